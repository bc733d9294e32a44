package com.huawei.audiodevicekit.audiobluetooth.connect.listener;

/**
 * Monitor state.
 *
 */
public interface StateChangeListener {

    /**
     * Connect state parameter
     *
     * @param state connect state
     */
    void onStateChanged(int state);
}
