package com.huawei.audiodevicekit.dualconnect.callback;

import com.huawei.audiodevicekit.utils.callback.Marker;

import java.util.ArrayList;

/**
 * interface for device chain
 *
 * @param <T> device type
 */
public interface DeviceCallback<T> extends Marker<T> {

    /**
     * change state
     *
     * @param deviceInfo device
     * @param state new state
     */
    void onStateChanged(T deviceInfo, int state);

    /**
     * change profile
     *
     * @param deviceInfo device
     * @param state new state
     */
    void onProfileChanged(T deviceInfo, int state);

    /**
     * update devices
     *
     * @param deviceInfo devices
     */
    void onDevicesUpdated(ArrayList<T> deviceInfo);

    /**
     * delete device
     *
     * @param deviceInfo device
     */
    void onDeviceRemoved(T deviceInfo);
}
