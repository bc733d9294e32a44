package com.huawei.audioaccessoryservice.api;

import android.os.Bundle;

/**
 * CommandHandler
 */
public interface CommandHandler {
    /**
     * Handle a command
     *
     * @param key String
     * @param methodId byte
     * @param args Bundle
     */
    void handle(String key, byte methodId, Bundle args);
}
