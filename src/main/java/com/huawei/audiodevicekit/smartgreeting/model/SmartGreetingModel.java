package com.huawei.audiodevicekit.smartgreeting.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * SmartGreeting model interface.
 *
 */
public interface SmartGreetingModel extends Model {
    /**
     * Set smart greeting state.
     *
     * @param isOpen smart greeting state.
     */
    void setSmartGreetingState(boolean isOpen);

    /**
     * Query device language.
     */
    void queryDeviceLanguage();

    /**
     * Set Device Language.
     *
     * @param language device language.
     */
    void setDeviceLanguage(String language);

    /**
     * Query greeting state.
     */
    void queryGreetingState();

    /**
     * Presenter callback.
     *
     */
    interface ModelCallback {
        /**
         * Device language result.
         */
        void onDeviceLanguageResult(String language);

        /**
         * Set Device Language result.
         */
        void onSetDeviceLanguageResult(boolean isSuccess);

        /**
         * Smart greeting state result.
         */
        void onGreetingStateResult(boolean isOpen);

        /**
         * Set smart greeting state result.
         */
        void onSetSmartGreetingStateResult(boolean isSuccess);
    }
}
