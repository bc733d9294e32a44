/*
 * Reads the long-hold functions of both earbuds through the model and writes them back on request.
 * onLongHoldQueried stores the left and right values and sets isLoaded, which resumeHoldFunc and
 * resetHoldFunc both require before doing anything. Both methods go through applyHoldFunc, which
 * sends only the sides whose stored value differs from the target of the chosen mode. Set results
 * are only logged.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.gestureguidance.model.LongHoldContract;
import com.huawei.audiodevicekit.gestureguidance.model.LongHoldPresenter;
import com.huawei.audiodevicekit.gestureguidance.contract.StepView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Setting for long hold of earphones.
 *
 */
public class LongHoldSettingPresenter extends ModelUiPresenter<StepView, LongHoldContract>
        implements PresenterContract, LongHoldContract.LongHoldCallback {
    /**
     * Extra queries allowed after failures, so there are at most four queries in total per
     * presenter.
     */
    private static final int RETRY_COUNT = 3;

    /**
     * Set on the first successful query and never cleared; it guards both resume and reset.
     */
    private boolean isLoaded;

    private int leftHoldFunc;

    private int rightHoldFunc;

    private int retryCount = 0;

    @Override
    public LongHoldContract createModel() {
        return new LongHoldPresenter(this);
    }

    @Override
    public void onLongHoldQueried(VoiceCommandNameMapper voiceCommandNameMapper) {
        if (isUiDestroy()) {
            return;
        }
        Object[] logArgs = {voiceCommandNameMapper.getLeftMode(), voiceCommandNameMapper.getRightMode()};
        LogUtils.i("LongHoldSettingPresenter", "onHoldFuncQuerySuccess left = %s right = %s", logArgs);
        CompressLogger.instance()
            .log(3, 5794, "LongHoldSettingPresenter", "onHoldFuncQuerySuccess left = %s right = %s", logArgs);
        isLoaded = true;
        leftHoldFunc = voiceCommandNameMapper.getLeftMode();
        rightHoldFunc = voiceCommandNameMapper.getRightMode();
        getUi().showProgress(leftHoldFunc, rightHoldFunc);
    }

    @Override
    public void onLongHoldQueryError(int error) {
        Object[] logArgs = {String.valueOf(error)};
        LogUtils.e("LongHoldSettingPresenter", "onHoldFuncQueryFail errorCode = %s", logArgs);
        CompressLogger.instance()
            .log(5, 5795, "LongHoldSettingPresenter", "onHoldFuncQueryFail errorCode = %s", logArgs);
        //try again
        if (retryCount < RETRY_COUNT) {
            retryCount++;
            queryHoldFunc();
        }
        // The query error reaches the view on every failure, including failures that were just
        // followed by a retry.
        if (!isUiDestroy()) {
            getUi().showQueryError(error);
        }
    }

    @Override
    public void onLongHoldSet(EarStatus earStatus) {
        Object[] logArgs = {earStatus.isSuccess()};
        LogUtils.i("LongHoldSettingPresenter", "onHoldFuncSettingSuccess result = %s", logArgs);
        CompressLogger.instance()
            .log(3, 5796, "LongHoldSettingPresenter", "onHoldFuncSettingSuccess result = %s", logArgs);
    }

    @Override
    public void onLongHoldSetError(int error) {
        Object[] logArgs = {String.valueOf(error)};
        LogUtils.e("LongHoldSettingPresenter", "onHoldFuncSettingFail errorCode = %s", logArgs);
        CompressLogger.instance()
            .log(5, 5797, "LongHoldSettingPresenter", "onHoldFuncSettingFail errorCode = %s", logArgs);
    }

    public void queryHoldFunc() {
        if (!isUiDestroy()) {
            getModel().queryLongHoldFunction();
        }
    }

    public void resumeHoldFunc(boolean canSet) {
        if (isUiDestroy() || !isLoaded) {
            return;
        }
        Object[] logArgs = new Object[0];
        LogUtils.i("LongHoldSettingPresenter", "resumeBothEarHoldFunc", logArgs);
        CompressLogger.instance().log(3, 5798, "LongHoldSettingPresenter", "resumeBothEarHoldFunc", logArgs);
        // Stored values outside 0 to 255 are replaced before sending, by 3 when canSet is true and
        // by 10 otherwise.
        boolean isLeftFuncValid = (leftHoldFunc >= 0) && (leftHoldFunc <= 0xFF);
        boolean isRightFuncValid = (rightHoldFunc >= 0) && (rightHoldFunc <= 0xFF);
        if (canSet) {
            applyHoldFunc(canSet, isLeftFuncValid ? leftHoldFunc : 3,
                isRightFuncValid ? rightHoldFunc : 3);
        } else {
            applyHoldFunc(canSet, isLeftFuncValid ? leftHoldFunc : 10,
                isRightFuncValid ? rightHoldFunc : 10);
        }
    }

    /**
     * Sends 3 to both sides when canSet is true and 10 otherwise, skipping any side whose stored
     * value is already the target.
     */
    public void resetHoldFunc(boolean canSet) {
        if (isUiDestroy() || !isLoaded) {
            return;
        }
        if (canSet) {
            applyHoldFunc(true, 3, 3);
        } else {
            applyHoldFunc(false, 10, 10);
        }
    }

    private void applyHoldFunc(boolean canSet, int newLeft, int newRight) {
        // A side needs sending when its stored value differs from 3 (canSet) or from 10
        // (otherwise). For example, canSet true with left 3 and right 5 calls
        // setLongHoldFunction(-1, newRight), where -1 marks the side left alone.
        boolean isLeftNeedSet;
        boolean isRightNeedSet;
        if (canSet) {
            isLeftNeedSet = leftHoldFunc != 3;
            isRightNeedSet = rightHoldFunc != 3;
        } else {
            isLeftNeedSet = leftHoldFunc != 10;
            isRightNeedSet = rightHoldFunc != 10;
        }

        if (isLeftNeedSet && isRightNeedSet) {
            getModel().setLongHoldFunction(newLeft, newRight);
        } else if (isRightNeedSet) {
            getModel().setLongHoldFunction(-1, newRight);
        } else if (isLeftNeedSet) {
            getModel().setLongHoldFunction(newLeft, -1);
        } else {
            // Both sides already hold the target, so nothing is sent.
            Object[] logArgs = new Object[0];
            LogUtils.i("LongHoldSettingPresenter", "setHoldFunc invalidation", logArgs);
            CompressLogger.instance().log(3, 5799, "LongHoldSettingPresenter", "setHoldFunc invalidation", logArgs);
        }
    }
}
