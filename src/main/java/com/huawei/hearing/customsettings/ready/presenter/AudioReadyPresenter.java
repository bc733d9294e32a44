/*
 * Gates the readiness step for wired Type-C audio before the appraise screen. The current device
 * type sets isTypeCReady, on start and on each playing-state change once registerListener has run.
 * The model's noise callback sets isNoisy and isFitReady. updateButtonState enables the next
 * button only when the room is quiet and Type-C is ready. onNextClicked re-checks each condition
 * in turn and shows the first failing reason, or moves to the appraise fragment.
 */
package com.huawei.hearing.customsettings.ready.presenter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.tuning.HearingEffectController;
import com.huawei.hearing.customsettings.ready.view.HearingCustomReadyFragment;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;

public class AudioReadyPresenter extends BaseReadyPresenter<HearingEffectController> {
    /**
     * Unset until the first noise result. onNextClicked reaches it only after isNoisy has turned
     * false, and the same result sets this field.
     */
    private Boolean isFitReady;
    /**
     * Starts noisy so the button stays off until noise detection reports a quiet result.
     */
    private Boolean isNoisy = true;
    private Boolean isTypeCReady = false;
    private final AudioOperationManager.AudioStateListener deviceStateListener = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onAudioDevicesChanged2() {
        }

        @Override
        public void onPlayingStateChanged() {
            AudioReadyPresenter.this.refreshTypeCState();
        }
    };

    public AudioReadyPresenter(HearingCustomReadyFragment fragment, HearingEffectController hearingEffectController) {
        super(fragment, hearingEffectController);
        initNoiseListener();
    }

    @Override
    public void startMeasurement() {
        refreshTypeCState();
    }

    @Override
    public void onNextClicked() {
        // Order decides the message: Type-C ready but noisy gives the quiet-environment toast,
        // while quiet but not fit reaches showQuitDialog.
        if (!this.isTypeCReady) {
            this.fragment.showToast(R.string.m1_fit_level_tip);
        } else if (this.isNoisy) {
            this.fragment.showToast(R.string.hearing_appraise_quiet_environment);
        } else if (!isTypeCConnected()) {
            this.fragment.showToast(R.string.hearing_iscall_toast);
        } else if (!this.isFitReady) {
            this.fragment.showQuitDialog();
        } else {
            navigateToAppraise();
        }
    }

    @Override
    public void registerListener() {
        AudioOperationManager.getInstance().addListener(this.deviceStateListener);
    }

    @Override
    public void unRegisterListener() {
        AudioOperationManager.getInstance().removeListener(this.deviceStateListener);
    }

    public void refreshTypeCState() {
        AudioDevice currentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        if (currentDevice != null) {
            int deviceType = currentDevice.getDeviceType();
            // Device types 8 and 11 count as Type-C, as in isTypeCConnected. With no current
            // device, the flag and the button are left unchanged.
            if (deviceType == 8 || deviceType == 11) {
                this.isTypeCReady = true;
            } else {
                this.isTypeCReady = false;
            }
            updateButtonState();
        }
    }

    public final void initNoiseListener() {
        this.model.addSdkListener(i -> {
            LogUtils.d("setNoiseDetectionListener", "" + this.isNoisy);
            // 0 sets quiet and fit ready; 1 sets quiet but not fit ready, which sends next to the
            // quit dialog; any other value sets noisy.
            if (i == 0) {
                this.isNoisy = Boolean.FALSE;
                this.isFitReady = Boolean.TRUE;
            } else if (i == 1) {
                Boolean bool = Boolean.FALSE;
                this.isNoisy = bool;
                this.isFitReady = bool;
            } else {
                this.isNoisy = Boolean.TRUE;
                this.isFitReady = Boolean.FALSE;
            }
            updateButtonState();
        });
    }

    public void updateButtonState() {
        if (this.isNoisy || !this.isTypeCReady) {
            this.fragment.setButtonEnabled(false);
        } else {
            this.fragment.setButtonEnabled(true);
        }
    }
}
