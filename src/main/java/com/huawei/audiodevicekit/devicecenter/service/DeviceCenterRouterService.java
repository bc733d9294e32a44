/*
 * Passes ConnectionManager calls on to the DeviceCenterManager singleton. getConnectedDevice runs
 * a notify-and-reload pass, connectDevice registers the listener using the MAC as its tag, and
 * disconnectDevice removes that listener. None of these methods connects or disconnects a device;
 * the MAC serves only as a key.
 */
package com.huawei.audiodevicekit.devicecenter.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicecenter.manager.DeviceCenterManager;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionManager;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionDataListener;

/**
 * Implementation of ConnectionManager for device center
 */
@Service(
        alias = "/devicecenter/service/DeviceCenterRouterApi",
        cache = 2,
        function = {ConnectionManager.class}
)
public class DeviceCenterRouterService implements ConnectionManager {
    public DeviceCenterRouterService() {
    }

    @Override
    public void getConnectedDevice() {
        DeviceCenterManager.getInstance().refreshDevices();
    }

    @Override
    public void connectDevice(String deviceMac, ConnectionDataListener listener) {
        // A second call with the same MAC replaces the listener registered earlier.
        DeviceCenterManager.getInstance().addListener(deviceMac, listener);
    }

    @Override
    public void disconnectDevice(String deviceMac) {
        DeviceCenterManager.getInstance().removeListener(deviceMac);
    }
}
