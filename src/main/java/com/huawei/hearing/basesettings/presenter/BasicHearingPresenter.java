/*
 * Settings presenter that applies every change through HearingParamModel. The parent first
 * persists each switch or environment change, and the model then applies it only for
 * SETTINGS_SUPPORT_NORMAL.
 */
package com.huawei.hearing.basesettings.presenter;

import app.audio.util.ByteConvert;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;
import com.huawei.hearing.basesettings.HearingBaseSettingsActivity;
import com.huawei.hearing.basesettings.model.HearingParamModel;
import com.huawei.hearing.effect.EffectDeviceState;

/**
 * 基本听力层次结构
 *
 */
public class BasicHearingPresenter extends BaseSettingsPresenter<HearingParamModel> {
    public BasicHearingPresenter(HearingBaseSettingsActivity activity, HearingParamModel model) {
        super(activity, model);
    }

    @Override
    public void disableHearingSwitch() {
        super.disableHearingSwitch();
        model.setHearingSwitch(false);
    }

    @Override
    public void initEnvironment() {
        LogUtils.logDebug("MyBaseSettingsPresenter", "getHearingSwitchEnvironment");
        int environment = PreferenceUtils.get("hearing_environment_type", 0);
        // A stored 0 means nothing was saved, so all three flags are turned on and sent at once.
        // Otherwise bits 0, 1 and 2 fill the second, first and third flags, and nothing is sent.
        if (environment == 0) {
            environmentFlags.setSecond(true);
            environmentFlags.setFirst(true);
            environmentFlags.setThird(true);
            model.setHearingLevel(environmentFlags.toByte());
        } else {
            boolean[] type = ByteConvert.byteToBits((byte) environment);
            environmentFlags.setSecond(type[0]);
            environmentFlags.setFirst(type[1]);
            environmentFlags.setThird(type[2]);
        }
        SettingsSupportType supportType = EffectDeviceState.getInstance().getSupportType();
        if (supportType != SettingsSupportType.ACCESSORY_SUPPORT
                && supportType != SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) {
            // Outside the accessory support types, at least one of the first and third flags must
            // be on. Example: a stored value that leaves both off gets both turned on, keeps the
            // second flag, and the new level is sent.
            if (!environmentFlags.getThird() && !environmentFlags.getFirst()) {
                environmentFlags.setFirst(true);
                environmentFlags.setThird(true);
                model.setHearingLevel(environmentFlags.toByte());
            }
        }
        activity.updateEnhanceStates(environmentFlags);
    }

    @Override
    public void enableHearingSwitch() {
        super.enableHearingSwitch();
        model.setHearingSwitch(true);
        // Reloads the saved flags and refreshes the screen; a level is sent only in the default or
        // repair cases above.
        initEnvironment();
    }

    @Override
    public void saveEnvironmentType() {
        super.saveEnvironmentType();
        model.setHearingLevel(environmentFlags.toByte());
    }

    @Override
    public void setDeviceMac(String deviceMac) {
        model.setCurrentDeviceMac(deviceMac);
    }
}
