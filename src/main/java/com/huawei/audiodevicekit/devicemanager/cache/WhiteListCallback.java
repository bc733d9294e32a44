/*
 * Immutable Marker passed by DeviceListManager.requestWhiteList to MarkerHandler.onMarker,
 * carrying that manager and the request's start time in milliseconds.
 */
package com.huawei.audiodevicekit.devicemanager.cache;

import com.huawei.audiodevicekit.drouter.api.marker.Marker;

public final class WhiteListCallback implements Marker {
    public final DeviceListManager manager;

    public final long startTime;

    public WhiteListCallback(DeviceListManager manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }
}
