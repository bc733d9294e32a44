package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Session screen callbacks. showRecord carries the level id, level name, score and a flag for a
 * great result.
 */
public interface SessionView extends PresenterContract {

    /**
     * show title
     *
     * @param coursesLevelInfoName string
     */
    void showTitle(String coursesLevelInfoName);

    /**
     * show record
     *
     * @param levelInfoId long
     * @param levelInfoName string
     * @param coursesScore int
     * @param isGreat boolean
     */
    void showRecord(long levelInfoId, String levelInfoName, int coursesScore, boolean isGreat);
}
