/*
 * Implements NoiseControlModel over the router's HeadsetApi for the noise control service, passing
 * toggle events to the Callback given to the constructor; both methods log and return when the
 * service is null.
 */
package com.huawei.audiodevicekit.noisecontrol.repository;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.api.headset.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NoiseControlModelImpl implements NoiseControlModel {
    private static final String TAG = "g";
    private NoiseControlModel.Callback callback;
    private HeadsetApi service;

    public NoiseControlModelImpl(@NonNull Callback callback) {
        this.callback = callback;
        service = DRouterHelper.create(HeadsetApi.class, "/noisecontrol/service/NoiseControlService");
    }

    @Override
    public void queryNoiseControl() {
        if (service == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        // Returns nothing itself: it installs a toggle listener, and each enabled flag that
        // listener receives is passed to callback.onFlyModeChanged.
        service.setToggleListener(enabled -> callback.onFlyModeChanged(enabled));
    }

    @Override
    public void setNoiseControlEnabled(boolean isEnabled) {
        if (service == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        service.setAutoConnect(isEnabled);
    }
}
