/*
 * Mutable NetworkInfo holder whose connected flag is false until setConnected changes it.
 */
package com.huawei.audiodevicekit.datarouter.definition.mobile.bean;

import com.huawei.audiodevicekit.datarouter.base.manager.mobile.NetworkInfo;

/**
 * Network information
 */
public class NetworkInfoBean implements NetworkInfo {
    private boolean isConnected;

    @Override
    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }
}
