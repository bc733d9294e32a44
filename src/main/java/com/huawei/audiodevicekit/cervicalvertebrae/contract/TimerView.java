package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Timer callbacks keyed by a tag string. showTimer and updateTimer take the same tag and a long
 * value, and showTime takes a bare long.
 */
public interface TimerView extends PresenterContract {
    /**
     * show the timer
     *
     * @param tag String
     * @param numbers long
     */
    void showTimer(String tag, long numbers);

    /**
     * Update timer
     *
     * @param tag String
     * @param numbers long
     */
    void updateTimer(String tag, long numbers);

    /**
     * show time
     *
     * @param time long
     */
    void showTime(long time);
}
