package com.huawei.audiodevicekit.kitutils.device;

/**
 * State changes of a device, posted with DeviceBus.postDeviceEvent / postDeviceState.
 */
public enum DeviceStateEvent {
    DEVICE_WEAR_ON,
    DEVICE_WEAR_OFF,
    DEVICE_AUDIO_CHANNEL_OCCUPY,
    DEVICE_AUDIO_CHANNEL_RELEASE,
    NOISE_CONTROL_STATE,
    FLIGHT_NOISE_REDUCTION_STATE,
    MULTIPLE_CONNECTION_CAPABILITY
}
