/*
 * Captures the device's triple-click setting once, replaces it with a guidance value, and can
 * later write the captured setting back. The model is a TripleClickPresenter created with this
 * object as its SlideSettingCallback. resetFunction clears currentFunction and asks the model for
 * settings. onSlideSettingResult stores the first successful result and then calls
 * setTripleClickPlayStop. A failed result re-requests, but retryCount only grows, so at most three
 * retries happen over the presenter's life.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.bean.GuidanceBean;
import com.huawei.audiodevicekit.gestureguidance.model.SlideSettingContract;
import com.huawei.audiodevicekit.gestureguidance.model.TripleClickPresenter;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * triple click setting
 *
 */
public class TripleClickSettingPresenter extends ModelUiPresenter<ContextView, SlideSettingContract> implements
        PresenterContract, SlideSettingContract.SlideSettingCallback {
    private static final String TAG = "TripleClickSettingPresenter";

    private ExtendedDataResult currentFunction = null; // 保存当前的三击功能

    private int retryCount = 0; // 获取设置结果失败重试次数

    /**
     * Supplies the isSupportTap check that decides which value setTripleClickPlayStop writes.
     */
    private final GuidanceBean guidanceBean;

    /**
     * triple click setting presenter
     */
    public TripleClickSettingPresenter(GuidanceBean guidanceBean) {
        this.guidanceBean = guidanceBean;
    }

    /**
     * set tripleClick function
     */
    private void setTripleClickFunction(int leftValue, int rightValue) {
        getModel().setSlideFunction(leftValue, rightValue);
    }

    /**
     * reset triple click setting
     */
    public void resetFunction() {
        // Clearing first lets the next successful result be captured as the new original.
        currentFunction = null;
        getModel().onSlideSettingsRequested();
    }

    @Override
    public void onSlideSettingResult(boolean success, ExtendedDataResult result) {
        if (success) {
            // Only the first success after a reset is stored, so resumeTripleClickFunction
            // restores the setting seen first and ignores later reports.
            if (currentFunction == null) {
                currentFunction = result;
                LogUtils.logDebug(TAG, "onCheckTripleClickFunctionResult->" + currentFunction.getLeftMode()
                        + ", " + currentFunction.getRightMode());
                setTripleClickPlayStop();
            }
        } else {
            // Example of four failures in a row: retryCount 0, 1 and 2 each call resetFunction and
            // then increment, and the fourth failure, seen at 3, is dropped.
            if (retryCount < 3) {
                resetFunction();
                retryCount++;
            }
        }
    }

    @Override
    public SlideSettingContract createModel() {
        return new TripleClickPresenter(this);
    }

    /**
     * 恢复三击的初始设置
     */
    public void resumeTripleClickFunction() {
        LogUtils.logDebug(TAG, "resumeTripleClickFunction--");
        // Does nothing until a successful result has been captured.
        if (currentFunction != null) {
            setTripleClickFunction(currentFunction.getLeftMode(), currentFunction.getRightMode());
        }
    }

    /**
     * 三击设置为暂停或继续
     */
    public void setTripleClickPlayStop() {
        LogUtils.logDebug(TAG, "setTripleClickPlayStop--");
        // Outside TAPPING on a device that supports tap, both sides get 0xFF. Otherwise both sides
        // get 0x02, but only once a setting has been captured.
        if ((GuidanceManager.getInstance().getState() != GuidanceState.TAPPING) && guidanceBean.isSupportTap()) {
            setTripleClickFunction(0xFF, 0xFF);
        } else {
            if (null != currentFunction) {
                setTripleClickFunction(0x02, 0x02);
            }
        }
    }
}
