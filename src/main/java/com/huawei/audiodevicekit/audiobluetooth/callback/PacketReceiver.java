package com.huawei.audiodevicekit.audiobluetooth.callback;

import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;

/**
 * Interface for receiving packets of data.
 */
public interface PacketReceiver {

    /**
     * Callback method invoked when a new packet is received.
     *
     * @param event the ReceiveDataEvent containing the packet data and other relevant information
     */
    void onPacket(ReceiveDataEvent event);
}
