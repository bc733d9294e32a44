/*
 * Event kinds BluetoothManager passes, with a state value, to its state listeners.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

public enum BluetoothEvent {
    A2DP_PROFILE_SERVICE_EVENT,
    HFP_PROFILE_SERVICE_EVENT,
    BLUETOOTH_ADAPTER_EVENT,
    INITIALIZATION_EVENT;
}
