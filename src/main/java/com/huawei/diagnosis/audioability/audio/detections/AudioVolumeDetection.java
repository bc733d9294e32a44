/*
 * Runs the volume log check as a task item. It builds a `VolumeLogDetection` from this item's MAC,
 * side, product id and context, runs it, reports the result to `TaskCallbackManager` under this
 * task's id, and returns it.
 */
package com.huawei.diagnosis.audioability.audio.detections;

import com.huawei.diagnosis.audio.mic.VolumeLogDetection;
import com.huawei.diagnosis.detection.item.AbstractItem;
import com.huawei.diagnosis.util.FileLogger;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;

/**
 * class: AudioVolumeDetection
 */
public class AudioVolumeDetection extends AbstractItem {
    private static final String TAG = "AudioVolumeDetection";

    @Override
    public DetectionResult startTask() {
        FileLogger.logInfo(TAG, "enter AudioVolumeDetection");
        VolumeLogDetection ldt = new VolumeLogDetection(mMac, mSide, mDeviceProductId, mContext);
        DetectionResult result = ldt.startDetection();
        // The callback fires after detection completes and carries the returned result.
        TaskCallbackManager.getInstance().completeCallback(mTaskId, result);
        return result;
    }
}
