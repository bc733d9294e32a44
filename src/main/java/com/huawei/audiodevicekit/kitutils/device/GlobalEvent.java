package com.huawei.audiodevicekit.kitutils.device;

/**
 * Events of the phone's Bluetooth side, not of one device, posted with DeviceBus.postGlobalEvent.
 */
public enum GlobalEvent {
    BLUETOOTH_ADAPTER_READY,
    Bluetooth_ADAPTER_OFF,
    A2DP_PROFILE_READY,
    HFP_PROFILE_READY,
    GLOBAL_ICONNECT_INITIALIZED,
    NEARBY_SERVICE_CREATE,
    DUAL_CONN_SWITCH_STATE_ON,
    DUAL_CONN_SWITCH_STATE_OFF,
    DEVICE_OUT_LEFT_EARPHONES_BOX,
    DEVICE_OUT_RIGHT_EARPHONES_BOX
}
