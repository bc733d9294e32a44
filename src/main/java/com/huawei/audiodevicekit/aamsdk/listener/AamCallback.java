package com.huawei.audiodevicekit.aamsdk.listener;

import android.os.Bundle;

/**
 * Callback
 */
public interface AamCallback {

    /**
     * async called remoteListener
     *
     * @param method method
     * @param args   args
     */
    void onAsyncResult(byte method, Bundle args);

    /**
     * connection status change
     *
     * @param isConnected isConnected
     */
    void onConnectionChanged(boolean isConnected);
}
