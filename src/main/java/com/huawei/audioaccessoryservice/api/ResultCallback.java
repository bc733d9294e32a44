package com.huawei.audioaccessoryservice.api;

import android.os.Bundle;

/**
 * Declare interface for receiving results
 */
public interface ResultCallback {
    /**
     * notifyResult
     *
     * @param methodId byte
     * @param data Bundle
     */
    void onResult(byte methodId, Bundle data);
}
