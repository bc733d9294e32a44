package com.huawei.audiodevicekit.kitutils.device;

/**
 * Connection changes of a device, posted with DeviceBus.postConnectionEvent.
 */
public enum DeviceConnectionEvent {
    CONNECT_BLUETOOTH,
    DISCONNECT_BLUETOOTH,
    DISCONNECT_BR_BLUETOOTH,
    CONNECT_ICONNECT,
    DISCONNECT_ICONNECT,
    CONNECT_MSG_DEVICE_INFO,
    CONNECT_MSG_QUERY_DEVICE_INFO
}
