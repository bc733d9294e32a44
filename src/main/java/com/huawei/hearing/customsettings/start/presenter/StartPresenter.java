/*
 * Presenter for the first custom hearing settings screen, acting on the shared test model.
 * Pressing start closes hearing, an environment mode can be set, and navigateToReady moves on by
 * sending the ready fragment's simple name as a model message.
 */
package com.huawei.hearing.customsettings.start.presenter;

import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.tuning.HearingTestBase;
import com.huawei.hearing.customsettings.ready.view.HearingCustomReadyFragment;
import com.huawei.hearing.customsettings.start.view.HearingCustomStartFragment;

public class StartPresenter extends FragmentMvpBinder<HearingCustomStartFragment, HearingTestBase> {
    private static final String logTag = "a";

    public StartPresenter(HearingCustomStartFragment hearingCustomStartFragment, HearingTestBase hearingTestBase) {
        super(hearingCustomStartFragment, hearingTestBase);
    }

    public void onStartClicked() {
        // Only closes hearing; moving to the ready screen is a separate navigateToReady call.
        model.closeHearing();
    }

    public void setEnvironmentMode(int environment) {
        LogUtils.d(logTag, "setHearingSwitchEnvironment enhanceEffectModel" + environment);
        model.setEnvironment(environment);
    }

    public void navigateToReady() {
        model.notifyMessage(HearingCustomReadyFragment.class.getSimpleName());
    }
}
