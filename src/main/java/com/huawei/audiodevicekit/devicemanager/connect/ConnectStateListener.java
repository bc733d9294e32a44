package com.huawei.audiodevicekit.devicemanager.connect;

/**
 * Called before AamSdkManager.isConnected() reflects the new state.
 */
public interface ConnectStateListener {
    /**
     * 连接状态
     *
     * @param connected 是否连接
     */
    void onConnectStateChanged(boolean connected);
}
