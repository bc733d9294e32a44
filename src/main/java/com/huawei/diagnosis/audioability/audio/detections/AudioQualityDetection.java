/*
 * Runs the quality log check as a task item. It builds a `QualityLogDetection` from this item's
 * MAC, side, product id and context, runs it, hands the result to `TaskCallbackManager` under this
 * task's id, and also returns it.
 */
package com.huawei.diagnosis.audioability.audio.detections;

import com.huawei.diagnosis.audio.mic.QualityLogDetection;
import com.huawei.diagnosis.detection.item.AbstractItem;
import com.huawei.diagnosis.util.FileLogger;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;

/**
 * class: AudioQualityDetection
 */
public class AudioQualityDetection extends AbstractItem {
    private static final String TAG = "AudioQualityDetection";

    @Override
    public DetectionResult startTask() {
        FileLogger.logInfo(TAG, "enter AudioQualityDetection");
        QualityLogDetection qualityLogDetection = new QualityLogDetection(mMac, mSide, mDeviceProductId, mContext);
        DetectionResult result = qualityLogDetection.startDetection();
        // Reports completion only after the detection has returned, using the same result object.
        TaskCallbackManager.getInstance().completeCallback(mTaskId, result);
        return result;
    }
}
