package com.huawei.audiodevicekit.smartgreeting.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * SmartGreeting stateChange view interface.
 *
 */
public interface SmartGreetingView extends ContextView {
    /**
     * Set Device Language result.
     *
     * @param isSuccess true: isSuccess, false: isFailure.
     */
    void onSetDeviceLanguageResult(boolean isSuccess);

    /**
     * Response to the results of obtaining the smart greeting mode.
     *
     * @param isOpen smart greeting state. true: open, false: close.
     */
    void onGreetingStateResult(boolean isOpen);

    /**
     * Set smart greeting state result.
     *
     * @param isSuccess true: isSuccess, false: isFailure.
     */
    void onSetSmartGreetingStateResult(boolean isSuccess);

    /**
     * Show Device Language.
     *
     * @param currentLanguage device language.
     * @param isOpen smart greeting state. true: open, false: close.
     */
    void showDeviceLanguage(String currentLanguage, boolean isOpen);
}
