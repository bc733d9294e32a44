package com.huawei.audiodevicekit.kitutils.device;

/**
 * Capabilities a device reports, posted with DeviceBus.postDeviceCapability.
 */
public enum DeviceCapabilityEvent {
    MULTIPLE_CONNECTION_CAPABILITY
}
