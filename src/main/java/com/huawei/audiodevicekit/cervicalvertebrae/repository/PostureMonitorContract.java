/*
 * Declares the model behind posture monitoring: turning monitoring on or off, feeding in angle
 * data as CardContract values, starting, stopping, calibrating and refreshing the angle monitor,
 * and switching or querying wear detection.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.callback.CardContract;

public interface PostureMonitorContract extends Model {
    /**
     * Results come back here: angle data as GlassAngleDataInfo, the wear status and angle status
     * as ints, and monitoring and wear-detection changes as booleans.
     */
    interface Callback {
        void onCourseListLoaded(DbCoursesListInfo dbCoursesListInfo);

        void onMonitoringChanged(boolean start);

        void onAngleDataLoaded(GlassAngleDataInfo result);

        void onMonitorStarted();

        void onWearDetectionSet(Integer result);

        void onWearStatus(int leftGain);

        void onWearError(int errorCode);

        void onWearDetectionChanged(boolean status);

        void onAngleStatus(int status);
    }

    void setMonitoring(boolean startMonitoring);

    void onAngleUpdate(CardContract data);

    void onAngleDataReady(CardContract data);

    void startAngleMonitor();

    void stopAngleMonitor();

    void calibrateAngle();

    void setWearDetection(boolean status);

    void queryWearDetectionStatus();

    void refreshAngleStatus();
}
