package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Callbacks the presenter uses to drive the view: switch state, the connection query, the progress
 * dialog, errors and a UI refresh.
 */
public interface HomeView extends PresenterContract {
    /**
     * Set the switch to enabled
     *
     * @param isEnabled whether enabled
     */
    void setEnabled(boolean isEnabled);

    /**
     * Is there a connected device
     *
     * @return boolean
     */
    boolean isConnected();

    /**
     * Display Waiting Animation
     */
    void showProgress();

    /**
     * dismiss the waiting dialog if showing
     */
    void dismissDialog();

    /**
     * show error message
     *
     * @param msg message
     */
    void showError(String msg);

    /**
     * refresh UI layout
     */
    void refreshUi();
}
