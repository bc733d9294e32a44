package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

/**
 * Bluetooth state change listener
 *
 */
public interface BluetoothStateListener {

    /**
     * Notifies bluetooth status changed
     *
     * @param event   bluetooth related events
     * @param newState new bluetooth state
     */
    void onStateChanged(BluetoothEvent event, int newState);

}
