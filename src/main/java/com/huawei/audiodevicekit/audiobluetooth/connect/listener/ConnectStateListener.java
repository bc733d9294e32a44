/*
 * Folds the per-device channel, disconnect-reason, state, socket and profile callbacks into two
 * abstract outcomes, notifyConnected and onReady. Disconnect reports pass through handleState,
 * which drops a repeat report arriving within 1500 ms of the last one forwarded, while connect
 * reports pass straight through. Channel and profile events also ask BluetoothDeviceManager about
 * the same address before counting as a disconnect.
 */
package com.huawei.audiodevicekit.audiobluetooth.connect.listener;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Connect state listener
 *
 */
public abstract class ConnectStateListener implements ConnectionEventListener {
    private static final String TAG = "ConnectStateListener";

    private final String deviceAddress;

    /**
     * Time of the last disconnect forwarded; starting at 0 means the first disconnect always
     * passes the 1500 ms check.
     */
    private long lastDisconnectTime = 0L;

    /**
     * ConnectStateListener
     *
     * @param deviceAddress : device address
     */
    public ConnectStateListener(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public abstract void notifyConnected(boolean state);

    public abstract void onReady(boolean ready);

    private void handleState(boolean state) {
        LogUtils.logInfo(TAG, "state == %s", state);
        CompressLogger.instance().log(3, 772,
            TAG, "state == %s", state);
        if (state) {
            notifyConnected(state);
            return;
        }
        // Example: a disconnect at 10000 ms is forwarded and stored; one at 11000 ms is dropped
        // (1000 is not above 1500); one at 11600 ms is forwarded. Math.abs also lets a clock moved
        // backwards be compared.
        long disconnectedTime = System.currentTimeMillis();
        LogUtils.logInfo(TAG, "state == %s, disconnectedTime == %s", state, lastDisconnectTime);
        CompressLogger.instance().log(3, 773,
            TAG, "state == %s, disconnectedTime == %s", state, lastDisconnectTime);
        // A disconnect is only reported once within 1500 ms
        if (Math.abs(disconnectedTime - lastDisconnectTime) > 1500L) {
            LogUtils.logInfo(TAG, "state ===== %s", state);
            CompressLogger.instance().log(3, 774,
                TAG, "state ===== %s", state);
            lastDisconnectTime = disconnectedTime;
            notifyConnected(state);
        }
    }

    @Override
    public void onChannelState(int state) {
        // A non-2 channel state is ignored while A2DP for this address still reports 2, so losing
        // one link does not report the device as gone.
        if (state != 2
                && BluetoothDeviceManager.getInstance().getA2dpConnectionState(deviceAddress) != 2) {
            handleState(false);
        }
    }

    @Override
    public void onDisconnectReason(String equipmentAddr, int reasonCode) {
        // Reason code 12 is excluded from disconnect reporting; every other code counts as a
        // disconnect.
        if (reasonCode != 12) {
            handleState(false);
        }
    }

    @Override
    public void onStateChanged(int state) {
        handleState(state == 3);
    }

    @Override
    public void onSocketState(int socketState) {
        // Any socket state other than 2 counts both as a disconnect and as a loss of readiness.
        if (socketState != 2) {
            handleState(false);
            onReady(false);
        }
    }

    @Override
    public void onProfileState(int hfpConnState) {
        if (hfpConnState != 2
                && BluetoothDeviceManager.getInstance().getHfpConnectionState(deviceAddress) != 2) {
            handleState(false);
        }
        // onReady runs on every profile event, true only when the reported state is 2, whether or
        // not a disconnect was reported above.
        onReady(hfpConnState == 2);
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
