package com.huawei.audiodevicekit.audiobluetooth.callback;

import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;

/**
 * Callback listener interface for receiving packet data events
 *
 */
public interface PacketCallback {
    /**
     * Called when a new packet is received.
     *
     * @param event the ReceiveDataEvent containing the packet information
     */
    void onPacket(ReceiveDataEvent event);
}
