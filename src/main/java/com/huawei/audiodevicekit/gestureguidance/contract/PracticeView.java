package com.huawei.audiodevicekit.gestureguidance.contract;

import com.huawei.audiodevicekit.gestureguidance.bean.PracticeFunctionBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 *  Practice view
 *
 */
public interface PracticeView extends ContextView {
    /**
     * Hide tip location
     *
     */
    void hideTips();

    /**
     * Finish the current step
     */
    void finishStep();

    /**
     * Get the state of Practice
     *
     * @return whether the practice is running
     */
    boolean isPracticeStarted();

    /**
     * Play video by name
     *
     * @param resName video name
     */
    void playVideo(String resName);

    /**
     * Set step text to tip
     *
     * @param resId step text resource
     */
    void setStep(int resId);

    /**
     * Show Fragment's step
     *
     * @param functionBean function bean
     */
    void showFunctionStep(PracticeFunctionBean functionBean);

    /**
     * Show Close cover tip
     */
    void showCloseCover();

    /**
     * Show dialog step if execute correctly or wrong
     *
     * @param isSuccess whether operation is successful
     * @param message text message to show
     * @param isFinish whether to finish
     * @param callback  callback to run
     */
    void showResultDialog(boolean isSuccess, String message, boolean isFinish, Runnable callback);

    /**
     * Show IdleState
     */
    void showIdleState();

    /**
     * Show wear tip
     */
    void showWearTip();
}
