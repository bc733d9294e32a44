/*
 * Model contract for showing a PDL device name, with a callback that reports whether a switch
 * succeeded.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface PdlDeviceNameApi extends Model {
    void showDeviceName(String name);

    void unregisterListeners();

    interface PdlDeviceNameCallback {
        void onSwitchResult(boolean isSuccess);
    }
}
