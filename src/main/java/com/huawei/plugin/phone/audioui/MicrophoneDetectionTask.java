/*
 * Runs the microphone check either as an interactive session or, when the task scene is 1, as an
 * automatic log check. Both paths go through AbilitySdkManager. getInteractActivity asks the
 * manager to start the "audio_micro_phone" interaction and returns the string it gets back.
 * performDetection chooses between the automatic path and the inherited interactive flow.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.diagnosis.ability.detection.AbilitySdkManager;
import com.huawei.diagnosis.ability.detection.DetectionInfo;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;

public class MicrophoneDetectionTask extends AbstractInteractDetectionTask {
    private static final String TAG = MicrophoneDetectionTask.class.getSimpleName();

    public MicrophoneDetectionTask(Context pluginContext, Context sdkContext,
                                   ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, detectionCallback, pluginProvider);
    }

    @Override
    public String getInteractActivity() {
        return AbilitySdkManager.getInstance().startInteractionDetection(
            "audio_micro_phone", null);
    }

    @Override
    public DetectionResult performDetection() {
        // Scene 1 builds a DetectionInfo from the task id, the plugin context and the task's extra
        // info. It returns whatever the "audio_micro_phone_log" auto detection yields through
        // get().
        if (mTaskScene == 1) {
            Log.i(TAG, "performDetection: " + getTaskId());
            mDetectionCallback.onDetectionStatus(getTaskId(), "");
            DetectionInfo.Builder builder = new DetectionInfo.Builder();
            builder.setName(mTaskId);
            builder.setContext(mPluginContext);
            builder.setDescription(mExtraInfo);
            DetectionInfo detectionInfo = builder.build();
            return AbilitySdkManager.getInstance()
                .startAutoDetection("audio_micro_phone_log", detectionInfo).get();
        }
        return super.performDetection();
    }

    @Override
    public void addMoreData(Intent intent) {

    }

    @Override
    public void setDetectionCallBack() {

    }
}
