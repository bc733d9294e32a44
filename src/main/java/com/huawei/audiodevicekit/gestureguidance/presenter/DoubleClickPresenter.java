/*
 * Reads the device's double-tap and triple-tap key functions, then rewrites them depending on the
 * current guidance step, and can restore the values it read. Only the first successful read is
 * cached in doubleClickState, so a later resume always restores that first snapshot. A failed read
 * is retried until three retries have been made. Every write goes through the repository, and its
 * result is only logged.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.bean.GuidanceBean;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.model.DoubleClickContract;
import com.huawei.audiodevicekit.gestureguidance.model.DoubleClickRepository;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

public class DoubleClickPresenter extends ModelUiPresenter<ContextView, DoubleClickContract> implements
        PresenterContract, DoubleClickContract.DoubleClickCallback {
    private final GuidanceBean guidanceBean;
    /**
     * Counts failed reads. Retries stop once it reaches 3, so one check call leads to at most four
     * reads: the first attempt plus three retries.
     */
    private int getPresetFbFailCount = 0;
    /**
     * Holds the key functions from the first successful read. While it is null, both resume and
     * the tapping-step write do nothing.
     */
    private TouchKeyFunction doubleClickState = null;

    public DoubleClickPresenter(GuidanceBean bean) {
        guidanceBean = bean;
    }

    @Override
    public DoubleClickContract createModel() {
        return new DoubleClickRepository(this);
    }

    /**
     * Check Double Click
     */
    public void checkDoubleClickFunction() {
        // The true flag is passed through to the repository as given.
        getModel().getDoubleClickFunction(true);
    }

    /**
     * Resume Double Click
     */
    public void resumeDoubleClickFunction() {
        LogUtils.logDebug("resumeDoubleClickFunction--");
        // Until a read has succeeded there is nothing to restore, so the call is skipped.
        if (doubleClickState != null) {
            sendDoubleClickFunction(doubleClickState.getDoubleKey(),
                    doubleClickState.getTripleKey());
        }
    }

    /**
     * Set Double Click Play
     */
    public void setDoubleClickPlay() {
        LogUtils.logDebug("setDoubleClickPlay--");
        GuidanceState guidanceState = GuidanceManager.getInstance().getState();
        // outside the tapping step on tap-capable devices, clear both key functions
        if (guidanceState != GuidanceState.TAPPING && guidanceBean.isSupportTap()) {
            sendDoubleClickFunction(255, 255);
            return;
        }
        // This is reached in the tapping step, or on any device without tap support. Both keys are
        // set to 1, but only after a successful read has cached the originals, so
        // resumeDoubleClickFunction can restore them later.
        if (doubleClickState != null) {
            sendDoubleClickFunction(1, 1);
        }
    }

    private void sendDoubleClickFunction(int doubleKey, int tripleKey) {
        getModel().setDoubleClickFunction(doubleKey, tripleKey);
    }

    @Override
    public void onDoubleClickSet(boolean result) {
        LogUtils.logDebug("onSetDoubleClickFunctionResult->" + result);
    }

    @Override
    public void onDoubleClickGet(boolean result, TouchKeyFunction keyFunction) {
        if (result) {
            // Only the first successful result is stored and applied at once. Repeated successes
            // do not overwrite the snapshot or resend settings.
            if (doubleClickState == null) {
                doubleClickState = keyFunction;
                LogUtils.logDebug(
                        "onCheckDoubleClickFunctionResult->" + keyFunction.getDoubleKey()
                                + keyFunction.getTripleKey());
                setDoubleClickPlay();
            }
        } else {
            if (getPresetFbFailCount < 3) {
                checkDoubleClickFunction();
                // The counter is incremented after the call. This is fine because the read is
                // asynchronous and its failure arrives through this method again. For example,
                // three failures in a row raise it to 3, and a fourth failure triggers no further
                // retry.
                getPresetFbFailCount++;
            }
        }
    }
}
