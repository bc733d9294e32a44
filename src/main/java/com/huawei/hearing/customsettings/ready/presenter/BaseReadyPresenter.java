/*
 * Common base for the ready-step presenters, holding the fragment and the test model. Subclasses
 * supply listener wiring, the start of measurement and the next-button rules. navigateToAppraise
 * moves on by sending the appraise fragment's simple name through the model, which a settings
 * presenter's message callback turns into showFragment.
 */
package com.huawei.hearing.customsettings.ready.presenter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.customsettings.appraise.view.HearingCustomAppraiseFragment;
import com.huawei.hearing.tuning.HearingTestBase;
import com.huawei.hearing.customsettings.ready.view.HearingCustomReadyFragment;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;

public abstract class BaseReadyPresenter<M extends HearingTestBase> {
    private static final String logTag = "e";
    protected HearingCustomReadyFragment fragment;
    protected M model;

    public abstract void onNextClicked();

    public abstract void registerListener();

    public abstract void startMeasurement();

    public abstract void unRegisterListener();

    public BaseReadyPresenter(HearingCustomReadyFragment fragment, M m) {
        this.fragment = fragment;
        this.model = m;
    }

    public void onDestroy() {
        // Stops the model's audio but keeps its listeners; release removes those.
        this.model.stopAudio();
    }

    // Treated as connected when no current device is known or it is a Type-C device (type 8 or 11)
    public boolean isTypeCConnected() {
        int deviceType;
        boolean isConnected = true;
        AudioDevice currentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        // For example, type 8 gives true, type 3 gives false, and no current device gives true.
        if (!(currentDevice == null || (deviceType = currentDevice.getDeviceType()) == 8 || deviceType == 11)) {
            isConnected = false;
        }
        return isConnected;
    }

    public void navigateToAppraise() {
        this.model.notifyMessage(HearingCustomAppraiseFragment.class.getSimpleName());
    }

    public void release() {
        LogUtils.d(logTag, "unRegisterListener");
        this.model.removeAllListeners();
    }
}
