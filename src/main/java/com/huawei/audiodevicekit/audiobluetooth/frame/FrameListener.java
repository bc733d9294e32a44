package com.huawei.audiodevicekit.audiobluetooth.frame;

/**
 * onSend receives the session after framing, with its payload already cleared.
 */
public interface FrameListener {
    /**
     * Called when data is received.
     *
     * @param event the event data received
     */
    void onReceive(ReceiveDataEvent event);

    /**
     * Called when data is sent.
     *
     * @param session the session data being sent
     */
    void onSend(SendDataSession session);
}
