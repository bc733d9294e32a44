package com.huawei.audiodevicekit.audiobluetooth.connect.core.callback.state;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;

/**
 * Device callback that reports the data link (SPP state 3 = connected, 0 = disconnected) and the
 * audio profile (state 2 = connected) as plain connected/disconnected events. Registered through
 * BluetoothDeviceManager.addDeviceCallback.
 */
public abstract class BaseStateCallback implements ConnectionEventListener {
    protected final String mac;

    public BaseStateCallback(String mac) {
        this.mac = mac;
    }

    public void onConnectStateChanged(boolean isConnected) {
    }

    public void onA2dpStateChanged(boolean connected) {
    }

    @Override
    public void onStateChanged(int state) {
        // Connecting (1) and disconnecting (2) are passing states and are not reported.
        if (state == 3 || state == 0) {
            onConnectStateChanged(state == 3);
        }
    }

    @Override
    public void onProfileState(int state) {
        onA2dpStateChanged(state == 2);
    }

    @Override
    public void onChannelState(int state) {
    }

    @Override
    public void onDisconnectReason(String equipmentAddr, int reasonCode) {
    }

    @Override
    public void onSocketState(int state) {
    }
}
