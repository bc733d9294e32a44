package com.huawei.audiodevicekit.datarouter.base.collector.device;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import java.util.Set;

/**
 * 设备连接状态的来源，由宿主的蓝牙层实现
 */
@Pluggable
public interface DeviceManager {
    /**
     * @param tag 注册标识
     * @param deviceListener 连接状态监听
     */
    void register(String tag, DeviceListener deviceListener);

    void unregister(String tag);

    /**
     * @return 当前已连接设备的地址
     */
    Set<String> getConnectedDevices();
}
