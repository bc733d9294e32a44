/*
 * Shared presenter for the custom hearing settings screen, linking the activity to a hearing test
 * model. The constructor installs a callback on the model that forwards its messages and events to
 * the activity on the UI thread, as either a named fragment or an exit dialog of a
 * HearingExceptionType. attach hands this presenter to the subclass's setHearingListener so wear
 * results reach onResult. Subclasses decide how opening, environment changes and listener wiring
 * reach their model.
 */
package com.huawei.hearing.customsettings.presenter;

import android.os.Bundle;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingExceptionType;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.hearing.tuning.HearingTestBase;
import com.huawei.hearing.tuning.TestCallback;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;

public abstract class BaseSettingsPresenter<M extends HearingTestBase> implements HearingControlPresenter.ResultListener {
    private static final String logTag = "h";
    protected HearingCustomSettingsActivity activity;
    protected M model;

    public abstract void openHearing();

    public abstract void setEnvironmentMode(int environment);

    public abstract void setHearingListener(HearingControlPresenter.ResultListener resultListener);

    public BaseSettingsPresenter(HearingCustomSettingsActivity activity, M m) {
        this.activity = activity;
        this.model = m;
        // Called from the constructor, so the callback is in place before any subclass constructor
        // body runs.
        setListener();
    }

    private void setListener() {
        LogUtils.d(logTag, "setListener");
        M m = this.model;
        if (m != null) {
            m.setCallback(new TestCallback() {
                @Override
                public void onMessage(String message) {
                    // Null or empty messages are dropped. Other messages name the fragment to
                    // show, as navigateToAppraise and navigateToReady send a fragment class's
                    // simple name.
                    if (message != null && !message.isEmpty()) {
                        BaseSettingsPresenter.this.activity.runOnUiThread(
                                () -> BaseSettingsPresenter.this.activity.showFragment(message, new Bundle()));
                    }
                }

                @Override
                public void onStart() {
                    // Each model event maps to one dialog type: start to WEAR_EXCEPTION, finish to
                    // CONNECT_EXCEPTION, and test end to INTERRUPTION.
                    BaseSettingsPresenter.this.activity.runOnUiThread(
                            () -> BaseSettingsPresenter.this.activity.showExitDialog(HearingExceptionType.WEAR_EXCEPTION));
                }

                @Override
                public void onFinish() {
                    BaseSettingsPresenter.this.activity.runOnUiThread(
                            () -> BaseSettingsPresenter.this.activity.showExitDialog(HearingExceptionType.CONNECT_EXCEPTION));
                }

                @Override
                public void onTestEnd() {
                    BaseSettingsPresenter.this.activity.runOnUiThread(
                            () -> BaseSettingsPresenter.this.activity.showExitDialog(HearingExceptionType.INTERRUPTION));
                }
            });
        }
    }

    /**
     * Must be called after construction. A subclass whose setHearingListener is empty, such as
     * OpenHearingPresenter, never receives onResult.
     */
    public void attach() {
        setHearingListener(this);
    }

    public Boolean isHearingEnabled() {
        return this.model.isAudioEnabled();
    }

    public void onDestroy() {
        LogUtils.d(logTag, "onDestroy");
        // Audio is switched off before the reset, so the model is left disabled.
        this.model.setAudioEnabled(Boolean.FALSE);
        this.model.reset();
    }

    public void disconnect() {
        this.model.releaseSdk();
    }

    @Override
    public void onResult(byte cmdId, Object obj) {
        // Only command 37 carrying a WearDetectionStatus is handled; every other result is
        // ignored.
        if (cmdId == 37 && (obj instanceof WearDetectionStatus)) {
            final WearDetectionStatus wearDetectionStatus = (WearDetectionStatus) obj;
            if (wearDetectionStatus == null) {
                return;
            }
            LogUtils.d(logTag, "\u4f69\u6234\u68c0\u6d4b\u67e5\u8be2\u7ed3\u679c\uff1aleft" + wearDetectionStatus.getLeftState() + "right" + wearDetectionStatus.getRightState());
            // Passes true only when both sides are nonzero; for example, left 1 and right 0 gives
            // false.
            this.activity.runOnUiThread(() -> this.activity.restartTesting(
                    wearDetectionStatus.getLeftState() != 0 && wearDetectionStatus.getRightState() != 0));
        }
    }

    /**
     * Does nothing here; only OpenHearingPresenter passes the address on to its model.
     */
    public void setDeviceMac(String mac) {
    }

    public void setEnhanceLevel(int level) {
        this.model.setVolume(level);
    }

    public void setSwitchState(boolean enabled) {
        this.model.setAudioEnabled(enabled);
    }
}
