package com.huawei.audiodevicekit.drouter.api.media;

import android.os.Bundle;

/**
 * Status callback shared by all devices; addr tells them apart.
 */
public interface StatusCallback {
    /**
     * Callback with a status code and status data when status changed
     *
     * @param addr device address
     * @param statusCode status code
     * @param bundle status data
     */
    void onStatus(String addr, byte statusCode, Bundle bundle);
}
