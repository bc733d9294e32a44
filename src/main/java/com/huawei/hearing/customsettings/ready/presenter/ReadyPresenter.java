/*
 * Gates the readiness step for wireless earbuds before the appraise screen by combining wear
 * detection with noise detection. startMeasurement asks the model to check wear. The result
 * arrives through onResult once registerListener has added this presenter under its tag. The
 * model's noise callback updates isNoisy and isFitReady. The next button is enabled only when both
 * buds are worn and the room is quiet. onNextClicked re-checks each condition and reports the
 * first failure, or records an event and moves to the appraise fragment.
 */
package com.huawei.hearing.customsettings.ready.presenter;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.hearing.customsettings.ready.view.HearingCustomReadyFragment;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import app.audio.util.focus.AudioManagerUtils;

public class ReadyPresenter extends BaseReadyPresenter<HearingControlPresenter> implements HearingControlPresenter.ResultListener {
    private Boolean isFitReady;
    private boolean isWearReady = false;
    private Boolean isNoisy = true;

    public ReadyPresenter(HearingCustomReadyFragment fragment, HearingControlPresenter hearingControlPresenter) {
        super(fragment, hearingControlPresenter);
        initNoiseListener();
    }

    private void updateWearState(int leftState, int rightState) {
        // Both sides must report exactly 1; left 1 and right 2 counts as not worn. When worn, the
        // button turns on only if the room is already quiet; when not worn, it always turns off.
        if (leftState == 1 && rightState == 1) {
            this.isWearReady = true;
            if (!this.isNoisy) {
                this.fragment.setButtonEnabled(true);
            }
        } else {
            this.isWearReady = false;
            this.fragment.setButtonEnabled(false);
        }
    }

    @Override
    public void startMeasurement() {
        this.model.checkWearState();
    }

    @Override
    public void onNextClicked() {
        // Active music or a call blocks the step before any other check, with the same toast used
        // for a missing Type-C connection.
        if (AudioManagerUtils.getInstance().isMusicActive() || AudioManagerUtils.getInstance().isInCallMode()) {
            this.fragment.showToast(R.string.hearing_iscall_toast);
        } else if (!this.isWearReady) {
            this.fragment.showToast(R.string.m1_fit_level_tip);
        } else if (this.isNoisy) {
            this.fragment.showToast(R.string.hearing_appraise_quiet_environment);
        } else if (!isTypeCConnected()) {
            this.fragment.showToast(R.string.hearing_iscall_toast);
        } else if (!this.isFitReady) {
            this.fragment.showQuitDialog();
        } else {
            BigDataReporter2.dotEvent("oper_key", "15301012");
            navigateToAppraise();
        }
    }

    @Override
    public void registerListener() {
        // The tag must match the one in unRegisterListener, or the presenter stays registered.
        this.model.addListener("HearingCustomReadyPresenter", this);
    }

    @Override
    public void onResult(byte cmdId, Object obj) {
        // Unlike BaseSettingsPresenter, the wear status updates the button here instead of
        // restarting testing.
        if (cmdId == 37 && (obj instanceof WearDetectionStatus)) {
            WearDetectionStatus wearDetectionStatus = (WearDetectionStatus) obj;
            LogUtils.d("HearingCustomReadyPresenter", "\u4f69\u6234\u68c0\u6d4b\u67e5\u8be2\u7ed3\u679c\uff1aleft" + wearDetectionStatus.getLeftState() + "right" + wearDetectionStatus.getRightState());
            updateWearState(wearDetectionStatus.getLeftState(), wearDetectionStatus.getRightState());
        }
    }

    @Override
    public void unRegisterListener() {
        LogUtils.d("HearingCustomReadyPresenter", "unRegisterListener");
        this.model.removeListener("HearingCustomReadyPresenter");
    }

    public final void initNoiseListener() {
        this.model.addSdkListener(i -> {
            LogUtils.d("setNoiseDetectionListener", "" + this.isNoisy);
            // Same mapping as AudioReadyPresenter, but enabling the button also needs isWearReady.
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
            if (this.isNoisy || !this.isWearReady) {
                this.fragment.setButtonEnabled(false);
            } else {
                this.fragment.setButtonEnabled(true);
            }
        });
    }
}
