/*
 * Declares the model for the course video screen: getting a cover image for a CoursesVideoBean and
 * switching or querying wear detection. Callback receives the cover path or failure and the wear
 * results.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface CoursesVideoContract extends Model {
    interface Callback {
        void onCoverReady(String path);

        void onCoverFailed();

        void onWearStatus(int status);

        void onWearDetectionSet(Integer result);

        void onWearError(int errorCode);
    }

    void showCoverImage(CoursesVideoBean coursesVideoBean);

    void setWearDetection(boolean status);

    void queryWearDetectionStatus();
}
