package com.huawei.audiodevicekit.gestureguidance.contract;

import android.content.Intent;

import com.huawei.audiodevicekit.gestureguidance.bean.GuidanceBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 *  Guidance page presenter
 *
 */
public interface GuidancePresenter extends PresenterContract {
    /**
     * 退出活动
     */
    void exitGuidance();

    /**
     * Returns the guidance bean
     *
     * @return {@link GuidanceBean}
     */
    GuidanceBean getGuidanceBean();

    /**
     * Show next step
     */
    void showNextStep();

    /**
     * Start practice
     */
    void startPractice();

    /**
     * Returns whether the practice is running
     *
     * @return whether the practice is running
     */
    boolean isPracticeRunning();

    /**
     * Set the intent
     *
     * @param intent intent
     */
    void setIntent(Intent intent);
    /**
     * Resume the practice
     *
     */
    void resumePractice();
}
