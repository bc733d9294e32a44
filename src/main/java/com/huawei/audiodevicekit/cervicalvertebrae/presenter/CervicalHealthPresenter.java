/*
 * Relays a settings screen's actions to HomeDataModel and returns its results to the UI. Each
 * action method makes exactly one model call, and the model answers through HomeModel.Callback.
 * Every callback that touches the UI first returns if the UI is destroyed. Two callbacks chain
 * into further queries: a true onModeChanged queries the notification duration, and a true
 * onNotificationSupport queries the notification state, whose answer turns the notify setting on
 * only for state 1.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.contract.NeckExerciseView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.SettingsPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.HomeDataModel;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.HomeModel;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

public class CervicalHealthPresenter extends ModelUiPresenter<SettingsPresenter, HomeModel>
        implements NeckExerciseView, HomeModel.Callback {
    @Override
    public HomeModel createModel() {
        // Passes itself as the callback, so all model results come back through this presenter.
        return new HomeDataModel(this);
    }

    @Override
    public void setPaused(boolean flag) {
        getModel().setHealthCervicalSwitch(flag);
    }

    @Override
    public void showStep(final int age) {
        // The age is passed on unchanged; the UI sees it only when the model reports it saved
        // through onAgeSaved.
        getModel().saveAge(age);
    }

    @Override
    public void onAgeSaved(final int age) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setInterval(age);
    }

    @Override
    public void setMuted(boolean flag) {
        // flag goes to saveSex as is; onSexSaved later sets the light control from the saved
        // value.
        getModel().saveSex(flag);
    }

    @Override
    public void onSexSaved(boolean sex) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setLight(sex);
    }

    @Override
    public void resetExercise() {
        getModel().queryNotificationSupport();
    }

    @Override
    public void onSwitchChanged(boolean isEnabled) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setEnabledState(isEnabled);
    }

    @Override
    public void startExercise() {
        getModel().queryNotificationDuration();
    }

    @Override
    public void setCount(int count) {
        getModel().setNotificationDuration(count);
    }

    @Override
    public void onDurationQueried(int duration) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setTimeout(duration);
    }

    @Override
    public void stopExercise() {
        getModel().stopPolling();
    }

    @Override
    public void setCompleted(boolean flag) {
        getModel().setWearDetection(flag);
    }

    @Override
    public void onWearDetectionChanged(boolean flag) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setServiceClosed(flag);
    }

    @Override
    public void hideTutorial() {
        getModel().queryNotificationState();
    }

    @Override
    public void showTutorial() {
        getModel().clearCloudData();
    }

    @Override
    public void onNotificationState(int state) {
        if (isUiDestroy()) {
            return;
        }
        // Only state 1 counts as on; 0 or any other value switches the notify setting off.
        getUi().setNotify(state == 1);
    }

    @Override
    public void onDeviceStateChecked(boolean flag) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setSound(flag);
    }

    @Override
    public void onStateCheckTimeout() {
        if (isUiDestroy()) {
            return;
        }
        getUi().resetSettings();
    }

    @Override
    public void onModeChanged(boolean count) {
        // false is ignored. true re-queries the duration, whose answer arrives in
        // onDurationQueried. There is no UI check here because only a model call follows.
        if (count) {
            startExercise();
        }
    }

    @Override
    public void onCloudDataCleared(boolean success) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setAutoStart(success);
    }

    @Override
    public void onNotificationSupport(boolean checked) {
        // Only a supported result leads on to the state query; an unsupported one leaves the
        // setting as it was.
        if (checked) {
            hideTutorial();
        }
    }

    @Override
    public void hideDone() {
        getModel().startWearDetection();
    }

    @Override
    public void showDone() {
        getModel().loadUserInfo();
    }

    @Override
    public void onUserInfoLoaded(HealthUserInfo healthUserInfo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setUserInfo(healthUserInfo);
    }
}
