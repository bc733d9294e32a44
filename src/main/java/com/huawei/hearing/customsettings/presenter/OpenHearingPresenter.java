/*
 * Settings presenter backed by HearingEffectController. Opening turns the controller's switch on,
 * and the environment and device address are passed straight to it. No result listener is wired,
 * so attach has no effect and onResult is never reached through it.
 */
package com.huawei.hearing.customsettings.presenter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.hearing.tuning.HearingEffectController;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;

public class OpenHearingPresenter extends BaseSettingsPresenter<HearingEffectController> {
    private static final String logTag = "g";

    public OpenHearingPresenter(HearingCustomSettingsActivity activity, HearingEffectController hearingEffectController) {
        super(activity, hearingEffectController);
        LogUtils.d(logTag, "super(view, model)");
    }

    @Override
    public void openHearing() {
        LogUtils.d(logTag, "openHearing");
        this.model.setSwitch(true);
    }

    @Override
    public void setEnvironmentMode(int environment) {
        LogUtils.d(logTag, "setHearingSwitchEnvironment\uff1a " + environment);
        this.model.setEnvironment(environment);
    }

    @Override
    public void setDeviceMac(String mac) {
        // The only presenter that keeps the address; the base version ignores it.
        this.model.setCurrentDeviceMac(mac);
    }

    @Override
    public void setHearingListener(HearingControlPresenter.ResultListener resultListener) {
    }
}
