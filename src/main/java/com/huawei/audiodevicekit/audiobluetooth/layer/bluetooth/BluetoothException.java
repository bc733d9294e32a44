/*
 * Thrown when BluetoothManager is not initialized or the A2DP proxy is absent.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

public class BluetoothException extends Exception {

    public BluetoothException(String msg) {
        super(msg);
    }
}
