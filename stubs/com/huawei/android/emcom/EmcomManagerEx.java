// Stand-in for the system extension com.huawei.android.emcom.EmcomManagerEx (vendor framework
// class, not served by any registry). The stock platform has no emcom service: the stand-in
// keeps the last reported state and the callbacks per device, and sends nothing anywhere.
package com.huawei.android.emcom;

import android.emcom.IConnectCallback;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EmcomManagerEx {
    private static final EmcomManagerEx INSTANCE = new EmcomManagerEx();

    private final Map<String, String> states = new ConcurrentHashMap<>();
    private final Map<String, IConnectCallback> callbacks = new ConcurrentHashMap<>();

    public static EmcomManagerEx getInstance() {
        return INSTANCE;
    }

    public void notifyDeviceConnectState(String address, String deviceType, String state) {
        if (address != null && deviceType != null && state != null) {
            states.put(deviceType + "/" + address, state);
        }
    }

    public void registerDeviceStateManagerCb(String address, String deviceType, IConnectCallback callback) {
        if (address != null && deviceType != null && callback != null) {
            callbacks.put(deviceType + "/" + address, callback);
        }
    }

    public void unRegisterDeviceStateManagerCb(String address, String deviceType) {
        if (address != null && deviceType != null) {
            callbacks.remove(deviceType + "/" + address);
        }
    }

    /** The last state reported for the device (a JSON text), or null if none was reported. */
    public String getState(String address, String deviceType) {
        return states.get(deviceType + "/" + address);
    }
}
