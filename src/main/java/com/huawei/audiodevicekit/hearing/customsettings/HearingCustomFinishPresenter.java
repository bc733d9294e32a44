/*
 * Backs the test-finished page that does not apply the result. It can switch hearing off, return
 * the model's measured hearing data and pass an environment mode to the model. When the audio
 * manager path is supported, closing hearing first sends a bundle with the device MAC, the test
 * gains and a switch flag of 0, and then tells the model to close hearing as well.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.os.Bundle;

import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.hearing.service.HearingCapabilityService;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * The finish presenter for custom settings
 *
 */
public class HearingCustomFinishPresenter extends FragmentMvpBinder<HearingCustomFinishFragment, CustomSettingsManager> {
    private static final String TAG = "i0";

    /**
     * Instantiates a new finish presenter
     *
     * @param view the mvp view
     * @param model the mvp model
     */
    public HearingCustomFinishPresenter(HearingCustomFinishFragment view, CustomSettingsManager model) {
        super(view, model);
    }

    /**
     * Operation to close hearing
     */
    public void closeHearing() {
        // Reads fragment.getContext(), so the page must still be attached. The bundle path runs in
        // addition to the model call below, not instead of it.
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(fragment.getContext())) {
            Bundle testHearingGain = new Bundle();
            testHearingGain.putString("mac", getCurrentDeviceMac());
            testHearingGain.putIntArray("hearing_test_gains", HearingAidManager.getInstance().getGains());
            testHearingGain.putInt("hearing_switch_open", 0);

            // Command byte 59 carries the bundle; the returned bundle's setResult flag is only
            // logged and does not change what follows.
            Bundle out = AamSdkManager.getInstance().setBundle((byte) 59, testHearingGain);
            LogUtils.logDebug(TAG, "setEnhanceEffectToAudioManager closeHearing, setResult:" + out.getBoolean("setResult"));
        }
        // 0 switches hearing off; the same model call with 1 switches it on in the other finish
        // presenter.
        model.openHearing(0);
    }

    /**
     * get hearingGains
     *
     * @return double[]
     */
    public double[] getHearingGains() {
        return model.getHearingData();
    }


    /**
     * setEnvironmentModel
     *
     * @param enhanceEffectModel enhanceEffectModel
     */
    public void setEnvironmentModel(int enhanceEffectModel) {
        LogUtils.logDebug(TAG, "setHearingSwitchEnvironment enhanceEffectModel" + enhanceEffectModel);
        model.setHearingSwitchEnvironment(enhanceEffectModel);
    }
}
