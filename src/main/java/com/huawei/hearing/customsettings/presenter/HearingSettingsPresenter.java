/*
 * Settings presenter backed by HearingControlPresenter. Open and environment calls go straight to
 * it, and the result listener is wired by passing it to a wear state query.
 */
package com.huawei.hearing.customsettings.presenter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;

public class HearingSettingsPresenter extends BaseSettingsPresenter<HearingControlPresenter> {
    private static final String logTag = "f";

    public HearingSettingsPresenter(HearingCustomSettingsActivity activity, HearingControlPresenter hearingControlPresenter) {
        super(activity, hearingControlPresenter);
        LogUtils.d(logTag, "super(view, model)");
    }

    @Override
    public void setHearingListener(HearingControlPresenter.ResultListener resultListener) {
        // Passes the listener to queryWearState, so attach routes that query's wear result to
        // onResult.
        this.model.queryWearState(resultListener);
    }

    @Override
    public void openHearing() {
        this.model.openHearing();
    }

    @Override
    public void setEnvironmentMode(int environment) {
        LogUtils.d(logTag, "setHearingSwitchEnvironment enhanceEffectModel" + environment);
        this.model.setEnvironment(environment);
    }
}
