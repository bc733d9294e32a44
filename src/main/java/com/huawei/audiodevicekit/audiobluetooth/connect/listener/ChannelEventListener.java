package com.huawei.audiodevicekit.audiobluetooth.connect.listener;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;

/**
 * Channel event listener.
 *
 */
public interface ChannelEventListener {
    /**
     * Channel connect.
     *
     * @param macAddress Device mac address
     * @param device     BaseBluetoothDevice
     */
    void onChannelCreated(String macAddress, BaseBluetoothDevice device);

    /**
     * Connection state changed.
     *
     * @param macAddress Device mac address
     * @param connected  channel boolean
     */
    void onAclChanged(String macAddress, boolean connected);

    /**
     * Channel remove.
     *
     * @param mac Device mac from be removed
     */
    void onChannelRemoved(String mac);
}
