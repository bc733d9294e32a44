/*
 * Holds one device's link state as separate atomic values: A2DP, HFP and SCO states, pending A2DP
 * and HFP states, the data-channel state, the last level sent to level listeners, SPP and iConnect
 * status, and flags. Each value is read and written on its own without locking, so several reads
 * together are not one consistent snapshot. Integer states start at -1, which matches no
 * BluetoothProfile state, so an unset profile counts as neither connected nor disconnected.
 */
package com.huawei.audiodevicekit.audiobluetooth.device.connection;

import android.bluetooth.BluetoothProfile;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 连接状态
 */
public class ConnectionState {
    private final AtomicInteger a2dpState = new AtomicInteger(-1);
    private final AtomicInteger a2dpPendingState = new AtomicInteger(-1);
    private final AtomicInteger hfpPendingState = new AtomicInteger(-1);
    private final AtomicInteger hfpState = new AtomicInteger(-1);
    private final AtomicInteger dataConnectionState = new AtomicInteger(-1);
    /**
     * Last level passed to level listeners; BaseBluetoothDevice.updateSignalLevel compares against
     * it so that only changes are announced.
     */
    private final AtomicInteger lastNotifiedState = new AtomicInteger(-1);
    // 数据通道
    private final AtomicBoolean dataConnected = new AtomicBoolean(false);
    private final AtomicInteger scoState = new AtomicInteger(-1);

    private final AtomicBoolean initialized = new AtomicBoolean(false);
    // SPP socket state: 0 broken, 1 connecting, 2 channels registering, 3 data channel ready
    private final AtomicInteger sppState = new AtomicInteger(-1);
    private final AtomicBoolean iConnectConnected = new AtomicBoolean(false);
    private final AtomicBoolean otaUpdating = new AtomicBoolean(false);

    public int getA2dpState() {
        return a2dpState.get();
    }

    public int getA2dpPendingState() {
        return a2dpPendingState.get();
    }

    public int getHfpPendingState() {
        return hfpPendingState.get();
    }

    public int getLastNotifiedState() {
        return lastNotifiedState.get();
    }

    public int getDataConnectionState() {
        return dataConnectionState.get();
    }

    public int getHfpState() {
        return hfpState.get();
    }

    public int getScoState() {
        return scoState.get();
    }

    public boolean isAnyConnected() {
        // True if either A2DP or HFP equals STATE_CONNECTED; pending states and the data channel
        // are ignored.
        return a2dpState.get() == BluetoothProfile.STATE_CONNECTED || hfpState.get() == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isDataConnected() {
        return dataConnected.get();
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    public void setA2dpState(int state) {
        a2dpState.set(state);
    }

    public void setA2dpPendingState(int state) {
        a2dpPendingState.set(state);
    }

    public void setHfpPendingState(int state) {
        hfpPendingState.set(state);
    }

    public void setLastNotifiedState(int state) {
        lastNotifiedState.set(state);
    }

    public void setDataConnectionState(int state) {
        dataConnectionState.set(state);
    }

    public void setHfpState(int state) {
        hfpState.set(state);
    }

    public void setDataConnected(boolean dataConnected) {
        this.dataConnected.set(dataConnected);
    }

    public void setInitialized(boolean initialized) {
        this.initialized.set(initialized);
    }

    public void setScoState(int scoState) {
        this.scoState.set(scoState);
    }

    public int getSppState() {
        return sppState.get();
    }

    public void setSppState(int state) {
        sppState.set(state);
    }

    /**
     * SPP 为主通道，仅数据通道就绪（状态 3）时可用
     */
    public boolean isSppActive() {
        // Only state 3 counts; the initial -1 and states 0 to 2 all return false.
        return sppState.get() == 3;
    }

    public boolean isIConnectConnected() {
        return iConnectConnected.get();
    }

    public void setIConnectConnected(boolean connected) {
        iConnectConnected.set(connected);
    }

    /**
     * iConnect 通道已连接时，数据经 dispatcher（IConnectDevice）收发，否则走 SPP
     */
    public boolean isReady() {
        // Reports only the iConnect flag; SPP state and the data-channel state do not affect it.
        return iConnectConnected.get();
    }

    public boolean isOtaUpdating() {
        return otaUpdating.get();
    }

    public void setOtaUpdating(boolean updating) {
        otaUpdating.set(updating);
    }

    @Override
    public String toString() {
        // Prints only the A2DP and HFP values; AtomicInteger.toString gives the current number.
        return "A2DP: " + a2dpState + " HFP: " + hfpState;
    }
}
