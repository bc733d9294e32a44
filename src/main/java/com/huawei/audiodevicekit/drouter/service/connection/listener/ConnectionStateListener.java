package com.huawei.audiodevicekit.drouter.service.connection.listener;

/**
 * The state arrives as a raw int. Its values are not defined in this interface.
 */
public interface ConnectionStateListener {

    /**
     * 设备状态更改回调
     * @param target 设备状态
     */
    void onStateChanged(int target);
}
