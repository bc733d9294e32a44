package com.huawei.audiodevicekit.kitutils.device;

import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;

/**
 * Registry of devices by id, and the channel for posting state, control, capability, global and
 * connection events for them.
 */
public interface DeviceBus {

    /**
     * 添加设备
     *
     * @param deviceId 设备id
     */
    void addDevice(String deviceId);

    /**
     * 移除设备
     *
     * @param deviceId 设备id
     */
    void removeDevice(String deviceId);

    /**
     * 通过设备id获取设备
     *
     * @param deviceId 设备id
     * @return 设备
     */
    DataChannel getDevice(String deviceId);

    /**
     * 获取DeviceBus的实例
     *
     * @return DeviceBus的实例
     */
    static DeviceBus getInstance() {
        // The implementation comes from SpiLoader; this interface holds no state of its own.
        return SpiLoader.load(DeviceBus.class);
    }

    /**
     * post device state manage event
     *
     * @param event    {@link DeviceStateEvent}
     * @param state    the state of device
     * @param deviceId device id
     */
    void postDeviceState(DeviceStateEvent event, int state, String deviceId);

    /**
     * post device control event
     *
     * @param event    {@link DeviceStateEvent}
     * @param deviceId device id
     */
    void postDeviceEvent(DeviceStateEvent event, String deviceId);

    /**
     * post global event
     *
     * @param event {@link GlobalEvent}
     */
    void postGlobalEvent(GlobalEvent event);

    /**
     * post for receive device capability
     *
     * @param deviceId device id
     * @param event    {@link DeviceCapabilityEvent}
     */
    void postDeviceCapability(DeviceCapabilityEvent event, String deviceId);

    /**
     * 发送消息和数据给设备
     *
     * @param event    device connection event
     * @param deviceId device id
     * @param data     byte data to bluetooth device.
     */
    void postConnectionEvent(DeviceConnectionEvent event, String deviceId, byte[] data);

}
