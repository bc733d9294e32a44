/*
 * Registered through the router as the WearDetector service under the given alias. Whenever the
 * wear state changes, it closes AudioSettingActivity through the ActivityStackFacade plugin.
 */
package com.huawei.audiodevicekit.devicesettings.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicesettings.view.AudioSettingActivity;
import com.huawei.audiodevicekit.drouter.service.wearstate.WearDetector;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;

@Service(alias = "/devicesettings/service/DeviceSettingsApi", cache = 2, function = WearDetector.class)
public class DeviceSettingsService implements WearDetector {
    @Override
    public void onWearStateChanged() {
        Plugin.get(ActivityStackFacade.class).finishActivity(AudioSettingActivity.class);
    }
}
