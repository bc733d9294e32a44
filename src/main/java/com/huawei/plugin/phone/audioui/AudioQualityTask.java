/*
 * Audio quality check that runs either as an automatic log-based detection or through an
 * interactive screen, both started through AbilitySdkManager under fixed detection names.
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

/**
 * 音质检测
 *
 */
public class AudioQualityTask extends AbstractInteractDetectionTask {
    private static final String TAG = AudioQualityTask.class.getSimpleName();

    /**
     * <p>
     * 构造方法
     * </p>
     *
     * @param context 主进程Context
     * @param pluginContext 插件Context
     * @param detectionCallback 回调接口对象
     * @param pluginProvider PluginProvider接口对象
     */
    public AudioQualityTask(Context context, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    /**
     * This check needs no extra intent data and no separate detection callback, so both hooks are
     * left empty.
     */
    @Override
    public void addMoreData(Intent intent) {
    }

    @Override
    public void setDetectionCallBack() {
    }

    /**
     * 获取音质检测信息入口activity
     *
     * @return 音质检测信息入口activity
     */
    @Override
    public String getInteractActivity() {
        // Returns whatever the ability SDK gives for the interactive quality detection, started
        // with no extra data.
        return AbilitySdkManager.getInstance().startInteractionDetection("audio_audio_quality_ux", null);
    }

    /**
     * <p>
     * performDetection
     * </p>
     *
     * @return DetectionResult 音质检测结果
     */
    @Override
    public DetectionResult performDetection() {
        // Scene 1 is the automatic path. The status callback fires first, then a DetectionInfo
        // carrying the task id, plugin context and raw extra info goes to the log detection, and
        // its get() result is returned unchanged. Any other scene uses the superclass flow.
        if (mTaskScene == 1) {
            Log.i(TAG, "performDetection: " + getTaskId());
            mDetectionCallback.onDetectionStatus(getTaskId(), "");
            DetectionInfo.Builder builder = new DetectionInfo.Builder();
            builder.setName(mTaskId);
            builder.setContext(mPluginContext);
            builder.setDescription(mExtraInfo);
            DetectionInfo detectionInfo = builder.build();
            return AbilitySdkManager.getInstance()
                .startAutoDetection("audio_audio_quality_log", detectionInfo).get();
        }
        return super.performDetection();
    }
}
