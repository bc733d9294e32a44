/*
 * Router service exposing WearSettings: mode switches and callback registration go to the
 * QualityModeManager singleton, and queryStatus turns an EQ mode code into its name resource.
 */
package com.huawei.audiodevicekit.qualitymode.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.service.wear.WearSettings;
import com.huawei.audiodevicekit.drouter.service.wear.WearSettings.WearCallback;
import com.huawei.audiodevicekit.qualitymode.mode.EqualizerMode;

/**
 * QualityModeService
 */
@Service(cache = 2, alias = "/qualitymode/service/QualityModeHelper", function = WearSettings.class)
public class QualityModeService implements WearSettings {
    @Override
    public void setWearMode(String address) {
        QualityModeManager.getInstance().requestModeSwitch(address);
    }

    @Override
    public int queryStatus(int mode) {
        // An unknown code such as 7 returns the default EQ name resource.
        return EqualizerMode.getNameResIdByMode(mode);
    }

    @Override
    public void registerCallback(WearCallback callback) {
        QualityModeManager.getInstance().addListener(callback);
    }
}
