package com.huawei.audiodevicekit.smartgreeting.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * SmartGreeting presenter interface.
 *
 */
public interface SmartGreetingPresenter extends PresenterContract {
    /**
     * Set smart greeting state.
     *
     * @param isOpen smart greeting state. true: open, false: close.
     */
    void setSmartGreetingState(boolean isOpen);

    /**
     * Request to get device language state.
     */
    void queryDeviceLanguage();

    /**
     * Request to get smart greeting state.
     */
    void queryGreetingState();

    /**
     * Set Device Language.
     *
     * @param language device language.
     */
    void setDeviceLanguage(String language);
}
