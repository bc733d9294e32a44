/*
 * Receives one boolean connection-state update through setConnectState for each report.
 */
package com.huawei.audiodevicekit.uikit.callback;

/**
 * The ConnectStateListener
 */
public interface ConnectStateListener {
    void setConnectState(boolean isConnected);
}
