/*
 * Connects an angle-monitoring screen to AssessmentModelImpl and to the audio player. Screen
 * actions go to the model, which either sends a notification command to the device or subscribes
 * to device notifications. Model results come back through the Listener methods and are shown on
 * the UI unless it has been destroyed. Audio focus, playback and stopping go through
 * AudioPlayerUtils, reached with the UI's context.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHistoryStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HealthCervicalDataBean;
import com.huawei.audiodevicekit.cervicalvertebrae.callback.HealthDataCallback;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.AngleMonitorView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.HomeView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentModelImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.TrainingView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;

public class AssessmentPresenter extends ModelUiPresenter<AngleMonitorView, TrainingView> implements HomeView, TrainingView.Listener {
    /**
     * Captured in dismissDialog and reused by refreshUi, so refreshUi reaches the player without
     * asking the UI for its context.
     */
    private Context context;

    @Override
    public TrainingView createModel() {
        return new AssessmentModelImpl(this);
    }

    @Override
    public void dismissDialog() {
        if (isUiDestroy()) {
            return;
        }
        context = getUi().getContext();
        AudioPlayerUtils.getInstance(getUi().getContext()).requestAudioFocus();
    }

    @Override
    public void refreshUi() {
        AudioPlayerUtils.getInstance(context).stopAudio(true);
    }

    @Override
    public boolean isConnected() {
        // A destroyed UI reports true here, without asking the player.
        if (isUiDestroy()) {
            return true;
        }
        // Only audio modes 2 and 3 count as connected; any other mode returns false.
        int audioMode = AudioPlayerUtils.getInstance(getUi().getContext()).getAudioMode();
        return audioMode == 2 || audioMode == 3;
    }

    @Override
    public void onDurationSet(int duration) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setAngle(duration);
    }

    @Override
    public void showProgress() {
        // Registers under the tag "AssessmentPresenter" for the current device. Of the events the
        // model forwards, only angle data is used; the other callbacks are empty, so packets from
        // other commands are dropped here.
        getModel().updateSituation(getCurrentDeviceMac(), "AssessmentPresenter", new HealthDataCallback() {
            @Override
            public void onGlassAngleData(GlassAngleDataInfo info) {
                if (isUiDestroy()) {
                    return;
                }
                getUi().showAngleData(info);
            }

            @Override
            public void onHealthCervicalData(HealthCervicalDataBean bean) {}

            @Override
            public void onInfoChanged(GlassHistoryStatus status) {}

            @Override
            public void onStatusChanged(GlassHistoryStatus status) {}

            @Override
            public void onPacket(ReceiveDataEvent event) {}
        });
    }

    @Override
    public void showError(String token) {
        if (isUiDestroy()) {
            return;
        }
        AudioPlayerUtils.getInstance(getUi().getContext()).playAudioBlocking(token, false);
    }

    @Override
    public void setEnabled(boolean flag) {
        // The model reports success through onDurationSet and failure through onDurationQueried.
        getModel().setNotificationState(flag);
    }

    @Override
    public void onDurationQueried(int duration) {
        if (isUiDestroy()) {
            return;
        }
        // Per AssessmentModelImpl, this receives the error code of a failed notification-state
        // command, and the code is shown as the status.
        getUi().showStatus(duration);
    }
}
