/*
 * Model contract for the assessment guide: one wear-detection query whose int result comes back
 * through the callback.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface AssessmentGuideContract extends Model {
    interface Callback {
        void onWearDetectionQueried(int result);
    }

    void queryWearDetection();
}
