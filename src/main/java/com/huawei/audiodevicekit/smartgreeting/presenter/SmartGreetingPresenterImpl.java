/*
 * Connects the smart greeting screen to SmartGreetingModelImpl. Requests from the view go straight
 * to the model, and the model's results come back here through ModelCallback. Each result is
 * logged and, only if the view is not destroyed, forwarded to the matching view method on the main
 * thread. The model is built in createModel with the current device address, so it targets the
 * device that is current at that moment.
 */
package com.huawei.audiodevicekit.smartgreeting.presenter;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.smartgreeting.contract.SmartGreetingPresenter;
import com.huawei.audiodevicekit.smartgreeting.contract.SmartGreetingView;
import com.huawei.audiodevicekit.smartgreeting.model.SmartGreetingModel;
import com.huawei.audiodevicekit.smartgreeting.model.SmartGreetingModelImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * SmartGreeting Presenter Implementation.
 */
public class SmartGreetingPresenterImpl extends ModelUiPresenter<SmartGreetingView, SmartGreetingModel>
        implements SmartGreetingPresenter, SmartGreetingModel.ModelCallback {
    private static final String logTag = "e";

    @Override
    public void onDeviceLanguageResult(final String language) {
        LogUtils.logInfo(logTag, "onGetDeviceLanguageResult = %s", language);
        CompressLogger.instance().log(Log.DEBUG, 7051,
            logTag, "onGetDeviceLanguageResult = %s", language);
        // Results can arrive after the screen is gone, so the view is checked before posting to
        // avoid calling into a destroyed view.
        if (!isUiDestroy()) {
            // A language query carries no greeting state, so false is always passed as isOpen; the
            // view gets the real state only from onGreetingStateResult.
            ThreadUtils.runOnMainThread(() -> getUi().showDeviceLanguage(language, false));
        }
    }

    @Override
    public void onSetDeviceLanguageResult(final boolean isSuccess) {
        LogUtils.logInfo(logTag, "onSetDeviceLanguageResult = %s", isSuccess);
        CompressLogger.instance().log(Log.DEBUG, 7052,
            logTag, "onSetDeviceLanguageResult = %s", isSuccess);
        if (!isUiDestroy()) {
            ThreadUtils.runOnMainThread(() -> getUi().onSetDeviceLanguageResult(isSuccess));
        }
    }

    @Override
    public void onSetSmartGreetingStateResult(final boolean isSuccess) {
        LogUtils.logInfo(logTag, "onSetSmartGreetingStateResult = %s", isSuccess);
        CompressLogger.instance().log(Log.DEBUG, 7054,
            logTag, "onSetSmartGreetingStateResult = %s", isSuccess);
        if (!isUiDestroy()) {
            ThreadUtils.runOnMainThread(() -> getUi().onSetSmartGreetingStateResult(isSuccess));
        }
    }

    @Override
    public void setSmartGreetingState(boolean isOpen) {
        getModel().setSmartGreetingState(isOpen);
    }

    @Override
    public void queryDeviceLanguage() {
        getModel().queryDeviceLanguage();
    }

    @Override
    public SmartGreetingModel createModel() {
        // This presenter is passed as the callback, so every reply from the model is routed back
        // to the result methods above.
        return new SmartGreetingModelImpl(this, getCurrentDeviceMac());
    }

    @Override
    public void onGreetingStateResult(boolean isOpen) {
        LogUtils.logInfo(logTag, "onGetSmartGreetingStateResult = %s", isOpen);
        CompressLogger.instance().log(Log.DEBUG, 7053,
            logTag, "onGetSmartGreetingStateResult = %s", isOpen);
        if (!isUiDestroy()) {
            ThreadUtils.runOnMainThread(() -> getUi().onGreetingStateResult(isOpen));
        }
    }

    @Override
    public void queryGreetingState() {
        getModel().queryGreetingState();
    }

    @Override
    public void setDeviceLanguage(String language) {
        getModel().setDeviceLanguage(language);
    }
}
