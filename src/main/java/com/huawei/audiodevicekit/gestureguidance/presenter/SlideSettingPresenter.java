/*
 * Saves the earbuds' double and triple key functions from the first successful query and at once
 * sets any non-zero side to 0. applyCurrentHold writes the saved values back, and reapplyHold
 * zeroes them again. Both go through applyHoldValues, which decides each side from the saved
 * values, not from a fresh query. Failed queries are retried up to RETRY_COUNT times.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.gestureguidance.model.ClickFunctionContract;
import com.huawei.audiodevicekit.gestureguidance.model.SlideSettingRepository;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Setting for slide of earphones.
 *
 */
public class SlideSettingPresenter extends ModelUiPresenter<ContextView, ClickFunctionContract>
        implements PresenterContract, ClickFunctionContract.ClickFunctionCallback {
    private static final int RETRY_COUNT = 3;

    private int retryCount = 0;

    /**
     * Null until the first successful query; later successful queries do not replace it.
     */
    private KeyFunctionNames holdFunc = null;

    @Override
    public ClickFunctionContract createModel() {
        return new SlideSettingRepository(this);
    }

    /**
     * Set results are ignored.
     */
    @Override
    public void onClickFunctionSet(boolean success) {
    }

    @Override
    public void onClickFunctionQueried(boolean success, KeyFunctionNames keyFunctionBase) {
        if (success) {
            if (holdFunc == null) {
                holdFunc = keyFunctionBase;
                // Zeroes the keys right after saving their values.
                applyHoldValues(0, 0);
            }
        } else {
            if (retryCount < RETRY_COUNT) {
                retryQuery();
                ++retryCount;
            }
        }
    }

    public void retryQuery() {
        getModel().queryClickFunction();
    }

    public void applyCurrentHold() {
        if (holdFunc != null) {
            // Saved values outside 0 to 255 are restored as 0.
            boolean isLeftFuncValid = (holdFunc.getDoubleKey() > -1) && (holdFunc.getDoubleKey() <= 0xFF);
            boolean isRightFuncValid = (holdFunc.getTripleKey() > -1) && (holdFunc.getTripleKey() <= 0xFF);
            applyHoldValues(isLeftFuncValid ? holdFunc.getDoubleKey() : 0,
                isRightFuncValid ? holdFunc.getTripleKey() : 0);
        }
    }

    public void reapplyHold() {
        if (holdFunc == null) {
            return;
        }
        applyHoldValues(0, 0);
    }

    private void applyHoldValues(int newLeft, int newRight) {
        // A side is sent only if its saved value is non-zero, and -1 is passed for the other side.
        // For example, saved double 2 and triple 0 give setClickFunction(newLeft, -1).
        boolean needSetLeft = holdFunc.getDoubleKey() != 0;
        boolean needSetRight = holdFunc.getTripleKey() != 0;
        if (needSetLeft && needSetRight) {
            getModel().setClickFunction(newLeft, newRight);
        } else if (needSetLeft) {
            getModel().setClickFunction(newLeft, -1);
        } else if (needSetRight) {
            getModel().setClickFunction(-1, newRight);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i("SlideSettingPresenter", "setHoldFunc invalidation", logArgs);
            CompressLogger.instance().log(3, 5746, "SlideSettingPresenter", "setHoldFunc invalidation", logArgs);
        }
    }
}
