/*
 * Pair of callbacks for a device, given by a string, connecting and disconnecting.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.device;

/**
 * 设备连接状态监听
 */
public interface DeviceListener {
    void onConnected(String device);

    void onDisConnected(String device);
}
