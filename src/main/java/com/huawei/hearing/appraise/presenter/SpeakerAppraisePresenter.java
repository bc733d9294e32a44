/*
 * Specializes the appraisal for a HearingEffectController when sound comes from the phone speaker.
 * Finishing applies the gains, switches the model on and routes to one of two finish pages.
 * checkSound pauses the test only while the current output device is the speaker.
 */
package com.huawei.hearing.appraise.presenter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.customsettings.appraise.view.HearingCustomAppraiseFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.tuning.HearingEffectController;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;

public class SpeakerAppraisePresenter extends AppraiseBasePresenter<HearingEffectController> {
    private static final String TAG = AppraisePresenter.class.getSimpleName();

    /**
     * constructor
     *
     * @param view fragment
     * @param model HearingEffectController
     */
    public SpeakerAppraisePresenter(HearingCustomAppraiseFragment view, HearingEffectController model) {
        super(view, model);
    }

    private void applyResult() {
        model.setSwitch(true);
        // Same page choice as the earbud presenter: the plain finish page only when the gains are
        // valid and audio is disabled.
        if (model.isGainsValid() && !model.isAudioEnabled()) {
            model.notifyMessage(HearingCustomFinishFragment.class.getSimpleName());
        } else {
            model.notifyMessage(HearingCustomFinishWithApplyFragment.class.getSimpleName());
        }
    }

    /**
     * 上一步测试当前音频
     * checkSound
     */
    @Override
    public void checkSound() {
        if (isSpeakerPlaying()) {
            model.pauseTest();
        }
    }

    @Override
    public void finishAppraise() {
        // The base finish disables audio and stops the test before the gains are applied and a
        // page is chosen.
        super.finishAppraise();
        model.applyGains();
        applyResult();
    }

    /**
     * 检查当前是否是扬声器出声
     *
     * @return 当前是否是扬声器
     */
    public boolean isSpeakerPlaying() {
        // A null current device counts as not the speaker.
        AudioDevice audioDevice = AudioOperationManager.getInstance().getCurrentDevice();
        boolean isSpeakerOutput = false;
        // 设备类型2为扬声器
        if (audioDevice != null && audioDevice.getDeviceType() == 2) {
            isSpeakerOutput = true;
            LogUtils.logDebug(TAG, "扬声器出声");
        }
        return isSpeakerOutput;
    }
}
