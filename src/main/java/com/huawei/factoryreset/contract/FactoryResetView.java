package com.huawei.factoryreset.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * FactoryResetView for check, dialog and error prompt
 */
public interface FactoryResetView extends ContextView {
    /**
     * show Resetting Doing View
     */
    void showDoingView();

    /**
     * show ResetDone View
     */
    void showDoneView();

    /**
     * show reset Dialog
     *
     * @param isRetryMode        true shows the reset confirmation, false shows the error prompt
     * @param resetErrorPromptId error code that selects the prompt text
     */
    void showResetDialog(boolean isRetryMode, int resetErrorPromptId);
}
