/*
 * Calls a practice screen makes on its presenter: start or retry the steps, pause them, release
 * them, and check for timeout.
 */
package com.huawei.audiodevicekit.gestureguidance.callback;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Steps of a product's gesture practice.
 */
public interface PracticePresenter extends PresenterContract {
    void startGuidance();

    void retryPractice();

    void pausePractice();

    void release();

    boolean isOverTime();
}
