package com.huawei.audiodevicekit.drouter.api.headset.listener;

/**
 * 监听连接状态
 */
public interface ConnectStateListener {
    /**
     * 连接状态改变时调用该方法
     *
     * @param bConnect 连接标志
     */
    void onConnectStateChanged(boolean bConnect);
}
