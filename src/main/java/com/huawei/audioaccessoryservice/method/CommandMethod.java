package com.huawei.audioaccessoryservice.method;

import android.os.Bundle;

/**
 * Command method
 */
public interface CommandMethod {
    /**
     * callMethod
     *
     * @param key   String
     * @param method byte
     * @param args   Bundle
     */
    void callMethod(String key, byte method, Bundle args);
}
