/*
 * Base for detection tasks. The constructor keeps the caller's callback when it is a
 * DetectionCallback and builds mDetectInfo from device details, the task scene and a stored
 * fault-tree path. call() checks permissions, runs the subclass's performDetection and reports the
 * result only for non-interactive tasks without a feature name. Interactive and feature tasks must
 * report on their own.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import diagnosis.DetectConfig;
import diagnosis.DeviceDetails;
import com.huawei.diagnosis.oal.device.DirUtils;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.oal.log.Logger2;

/**
 * 检测任务
 */
public abstract class DetectionTask extends BaseTask {
    private static final String TAG = "DetectionTask";
    // 默认的db地址
    private static final String DEFAULT_DB_PATH = "/data/log/log.db";
    private static final String UPDATE_PATH_FILE_NAME = "config_update_path";
    private static final String FILE_ID_FAULT_TREE = "diagnosisFaultTree";

    protected DetectConfig mDetectInfo;
    protected DetectionCallback mDetectionCallback;

    /**
     * 构造函数
     *
     * @param baseContext 上下文
     * @param pluginContext 上下文
     * @param resultCallback 回调
     * @param provider 插件私有参数
     */
    public DetectionTask(Context baseContext, Context pluginContext, ResultCallback resultCallback,
                         PluginProvider provider) {
        super(baseContext, pluginContext, provider);
        // Any other callback type leaves mDetectionCallback null, which suppresses the report in
        // call().
        if (resultCallback instanceof DetectionCallback) {
            mDetectionCallback = (DetectionCallback) resultCallback;
        } else {
            Logger2.error(TAG, "task callback is not detection task callback");
        }
        initDetectInfo();
    }

    private void initDetectInfo() {
        DeviceDetails.DeviceDetailsBuilder details = new DeviceDetails.DeviceDetailsBuilder(
                DeviceInfo2.getProductName(),
                DeviceInfo2.getHardwarePlatformLowerCase());
        details.cpuName(DeviceInfo2.getChipName());
        details.ramSize(DeviceInfo2.getMemoryLevel(mBaseContext));
        details.resolution(DeviceInfo2.getDeviceResolution(mBaseContext));
        details.batteryCapacity(DeviceInfo2.getBatteryCapacity());
        details.deviceType(DeviceInfo2.getEmptyValue());

        DeviceDetails deviceInfo = details.build();
        // Built with an empty string and null for the first two arguments, then the device details
        // and the task scene; logPath and resetLogPath then receive the fixed database path and
        // the app files directory.
        DetectConfig.DetectConfigBuilder detectInfoBuilder =
                new DetectConfig.DetectConfigBuilder("", null, deviceInfo, mTaskScene);
        detectInfoBuilder.logPath(DEFAULT_DB_PATH);
        detectInfoBuilder.resetLogPath(DirUtils.getAppFilesDir(mBaseContext));
        detectInfoBuilder.context(mPluginContext);
        mDetectInfo = detectInfoBuilder.build();

        // The fault-tree path comes from the config_update_path preferences file. When nothing is
        // stored the tree path is set to an empty string, and with a null base context it is not
        // set at all.
        if (mBaseContext != null) {
            SharedPreferences sharedPreferences = mBaseContext.getSharedPreferences(UPDATE_PATH_FILE_NAME,
                    Context.MODE_PRIVATE);
            String treePath = sharedPreferences.getString(FILE_ID_FAULT_TREE, "");
            mDetectInfo.setTreePath(treePath);
        }
    }

    /**
     * 执行诊断，包装结果并回调方法
     *
     * @return 检测结果
     */
    public abstract DetectionResult performDetection();

    /**
     * 获取检测任务的回调
     *
     * @return 回调方法
     */
    public DetectionCallback getCallback() {
        return mDetectionCallback;
    }

    /**
     * 是否有特性名称
     *
     * @return boolean
     */
    public boolean hasFeature() {
        return !TextUtils.isEmpty(mFeatureName);
    }

    @Override
    public Integer call() {
        // 先检查权限，如果权限检查器为空，则认为不需要校验
        if (!arePermissionsGranted()) {
            // -1 signals a permission refusal and performDetection is not run; 1 is returned
            // whenever detection ran.
            return -1;
        }

        // performDetection runs on the calling thread, so call() does not return until it
        // finishes.
        DetectionResult result = performDetection();

        // 非交互式任务并且非特性任务，需要回调检测结果
        if (!mTaskParam.getFlag() && !hasFeature() && mDetectionCallback != null) {
            mDetectionCallback.onDetectionComplete(mTaskId, result);
        }
        return 1;
    }
}
