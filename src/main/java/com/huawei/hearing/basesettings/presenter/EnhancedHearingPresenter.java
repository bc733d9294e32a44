/*
 * Settings presenter that drives the device through HearingDeviceModel's protocol commands.
 * registerDeviceListener makes this presenter the model's callback, and replies come back through
 * onDataChanged. Code 61 re-sends the environment flags and code 37 updates wear state on the UI
 * thread. onResume asks for the wear state, which decides whether the enhancement controls are
 * enabled.
 */
package com.huawei.hearing.basesettings.presenter;

import app.audio.util.ByteConvert;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;
import com.huawei.hearing.basesettings.HearingBaseSettingsActivity;
import com.huawei.hearing.basesettings.model.HearingDeviceModel;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * 增强听力层次结构
 *
 */
public class EnhancedHearingPresenter extends BaseSettingsPresenter<HearingDeviceModel> implements HearingDeviceModel.DataCallback {
    public EnhancedHearingPresenter(HearingBaseSettingsActivity activity, HearingDeviceModel model) {
        super(activity, model);
    }

    private void updateWearState(int leftWearState, int rightWearState) {
        if (activity == null) {
            return;
        }
        // State 1 on either side counts as worn; any other pair of values disables the enhancement
        // controls.
        if (leftWearState == 1 || rightWearState == 1) {
            earsInPlace = true;
            activity.setEnhanceEnabled(true);
        } else {
            earsInPlace = false;
            activity.setEnhanceEnabled(false);
        }
    }

    @Override
    public void onResume() {
        if (model instanceof HearingDeviceModel) {
            model.checkWearState();
        }
    }

    @Override
    public void disableHearingSwitch() {
        super.disableHearingSwitch();
        model.closeHearing();
    }

    @Override
    public void initEnvironment() {
        LogUtils.logDebug("MyBaseSettingsPresenter", "getHearingSwitchEnvironment");
        int environment = PreferenceUtils.get("hearing_environment_type", 0);
        // Same decoding and repair as in BasicHearingPresenter, except that the flags go out as a
        // hearing environment command.
        if (environment == 0) {
            environmentFlags.setSecond(true);
            environmentFlags.setFirst(true);
            environmentFlags.setThird(true);
            model.setHearingEnvironment(environmentFlags.toByte());
        } else {
            boolean[] type = ByteConvert.byteToBits((byte) environment);
            environmentFlags.setSecond(type[0]);
            environmentFlags.setFirst(type[1]);
            environmentFlags.setThird(type[2]);
        }
        SettingsSupportType supportType = EffectDeviceState.getInstance().getSupportType();
        if (supportType != SettingsSupportType.ACCESSORY_SUPPORT
                && supportType != SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) {
            if (!environmentFlags.getThird() && !environmentFlags.getFirst()) {
                environmentFlags.setFirst(true);
                environmentFlags.setThird(true);
                model.setHearingEnvironment(environmentFlags.toByte());
            }
        }
        activity.updateEnhanceStates(environmentFlags);
    }

    @Override
    public void onDataChanged(byte dataType, Object object) {
        switch (dataType) {
            case 61:
                // Reply to setHearingEnhanceEffect: once the enhance setting succeeds, the current
                // flags are sent.
                model.setHearingEnvironment(environmentFlags.toByte());
                break;
            case 37:
                if (object instanceof WearDetectionStatus) {
                    WearDetectionStatus wearDetectionStatus = (WearDetectionStatus) object;
                    // updateWearState changes activity views, so it is posted to the UI thread.
                    activity.runOnUiThread(() -> updateWearState(wearDetectionStatus.getLeftState(),
                        wearDetectionStatus.getRightState()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void enableHearingSwitch() {
        // Steps run in order: persist the switch, open it on the device, send the enhance effect,
        // reload the flags, then send the environment. The environment can be sent up to three
        // times: from initEnvironment in its default or repair cases, here, and on the code 61
        // reply.
        super.enableHearingSwitch();
        model.openHearing();
        model.setHearingEnhanceEffect();
        initEnvironment();
        model.setHearingEnvironment(environmentFlags.toByte());
    }

    @Override
    public void registerDeviceListener() {
        // Until this is called, every model reply is logged and dropped.
        model.setDataCallback(this);
    }

    @Override
    public void saveEnvironmentType() {
        super.saveEnvironmentType();
        // The parent stores the flags first; they are then sent to the device at once.
        model.setHearingEnvironment(environmentFlags.toByte());
        Map<String, String> attribute = new HashMap<String, String>(1);
        attribute.put("Scenario", String.valueOf(environmentFlags.toByte()));
    }

    @Override
    public void clearCallback() {
        // Replies still in flight after this are logged and discarded.
        model.clearDataCallback();
    }
}
