package com.huawei.audiodevicekit.gestureguidance.callback;

/**
 * What the guidance fragments ask of the activity that hosts them (BaseGuidanceActivity).
 */
public interface PracticeActivityCallback {
    String getProductId();

    String getSubModelId();

    /**
     * Take-out step done: shows the wear step and starts gesture listening.
     */
    void showPracticeFragment();

    /**
     * Wear step done: shows the product's practice.
     */
    void showIntroFragment();

    /**
     * Practice done: shows the product's next step, or the result when there is none.
     */
    void startPractice();

    void showResult(boolean leading, boolean success);
}
