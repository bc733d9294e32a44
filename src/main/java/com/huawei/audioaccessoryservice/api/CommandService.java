package com.huawei.audioaccessoryservice.api;

import android.os.Bundle;

/**
 * CommandService
 */
public interface CommandService {
    /**
     * call sync method
     *
     * @param key String
     * @param methodId byte
     * @param args Bundle
     * @return Bundle
     */
    Bundle call(String key, byte methodId, Bundle args);

    /**
     * call async method
     *
     * @param key  String
     * @param methodId byte
     * @param args Bundle
     */
    void asyncCall(String key, byte methodId, Bundle args);
}
