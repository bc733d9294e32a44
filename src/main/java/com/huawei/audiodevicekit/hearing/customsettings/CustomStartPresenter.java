/*
 * Presenter for the custom start fragment. It asks the shared manager to move the activity to the
 * ready page.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;

/**
 * custom start presenter.
 */
public class CustomStartPresenter extends FragmentMvpBinder<HearingCustomStartFragment, CustomSettingsManager> {
    public CustomStartPresenter(HearingCustomStartFragment fragment, CustomSettingsManager model) {
        super(fragment, model);
    }

    /**
     * jump to ready page.
     */
    public void navigateToReady() {
        // The class's simple name is the page key that the activity's listener passes to
        // switchFragment.
        model.notifyMessage(HearingCustomReadyFragment.class.getSimpleName());
    }
}
