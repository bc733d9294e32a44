package com.huawei.audiodevicekit.audiobluetooth.connect.listener;

/**
 * Monitor channel connect state.
 *
 */
public interface ConnectionEventListener extends StateChangeListener {

    /**
     * Connect bluetooth state.
     *
     * @param state channel connect state
     */
    void onChannelState(int state);

    /**
     * Disconnect reason.
     *
     * @param equipmentAddr equipmentAddr
     * @param reasonCode    code for the reason
     */
    void onDisconnectReason(String equipmentAddr, int reasonCode);

    /**
     * Bluetooth spp connect state.
     *
     * @param state socket state
     */
    void onSocketState(int state);

    /**
     * Profile connect state.
     *
     * @param state profile connect state
     */
    void onProfileState(int state);
}
