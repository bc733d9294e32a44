/*
 * Model contract for making one PDL device the primary device, with a callback that receives the
 * new primary device.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface PdlPrimarySettingApi extends Model {

    void setDevicePrimary(PdlDeviceInfo deviceInfo);

    void unregisterListeners();

    interface PdlPrimarySettingCallback {
        void onPrimaryDeviceChanged(PdlDeviceInfo primaryDevice);
    }
}
