package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Training view fed with GlassAngleDataInfo samples. It also shows progress and the current
 * DbCoursesListInfo course, and takes recording, syncing and wearing flags. clearAngle resets the
 * shown angle.
 */
public interface GlassAnglePresenter extends ContextView {
    /**
     * show progress
     *
     * @param progress settings progress
     */
    void showProgress(int progress);

    /**
     * show the course of level info
     *
     * @param coursesLevelInfo DbCoursesListInfo
     */
    void showCourse(DbCoursesListInfo coursesLevelInfo);

    /**
     * set recording status
     *
     * @param isOpen recording or not
     */
    void setRecording(boolean isOpen);

    /**
     * set syncing status
     *
     * @param isSyncing syncing or not
     */
    void setSyncing(boolean isSyncing);

    /**
     * set wearing status
     *
     * @param isWearing wearing or not
     */
    void setWearing(boolean isWearing);

    /**
     * show angle data
     *
     * @param dataInfo data info
     */
    void updateStatus(GlassAngleDataInfo dataInfo);

    /**
     * clear angle
     */
    void clearAngle();
}
