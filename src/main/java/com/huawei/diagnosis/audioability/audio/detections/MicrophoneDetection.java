/*
 * Runs the microphone check as a task item. It builds a `MicrophoneInfoCheck` from this item's
 * MAC, side, product id and context, runs it, logs the task id, then reports the result to
 * `TaskCallbackManager` and returns it.
 */
package com.huawei.diagnosis.audioability.audio.detections;

import com.huawei.diagnosis.audio.mic.MicrophoneInfoCheck;
import com.huawei.diagnosis.detection.item.AbstractItem;
import com.huawei.diagnosis.util.FileLogger;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;

/**
 * class: MicrophoneDetection
 */
public class MicrophoneDetection extends AbstractItem {
    private static final String TAG = "MicrophoneDetection";

    @Override
    public DetectionResult startTask() {
        FileLogger.logInfo(TAG, "enter MicrophoneDetection");
        MicrophoneInfoCheck microphoneInfoCheck = new MicrophoneInfoCheck(mMac, mSide, mDeviceProductId, mContext);
        DetectionResult result = microphoneInfoCheck.startDetection();
        // Logs the task id just before completion so the callback can be matched in the file log.
        FileLogger.logInfo(TAG, "completeCallback:" + mTaskId);
        TaskCallbackManager.getInstance().completeCallback(mTaskId, result);
        return result;
    }
}
