/*
 * Shared base for plugin tasks run as Callable<Integer>. The constructor copies task id, scene,
 * extra info and feature name from the PluginProvider, then calls setTaskParam so each subclass
 * can mark itself interactive through setTrueIfInteractionTask. Subclasses use
 * arePermissionsGranted as a gate in call() and getActivityTaskId as a fallback source for a
 * launch task id.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.Context;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.lifecycle.VariableUtil;

/**
 * 基础任务
 */
public abstract class BaseTask implements Callable<Integer> {
    private static final String TAG = "BaseTask";

    // VariableUtil的键值
    private static final String ACTIVITY_TASK_ID = "activityTaskId";

    /**
     * 应用上下文
     */
    protected Context mBaseContext;

    /**
     * 插件上下文
     */
    protected Context mPluginContext;

    /**
     * 任务ID
     */
    protected String mTaskId;

    /**
     * 任务场景
     */
    protected int mTaskScene;

    /**
     * 额外参数信息
     */
    protected String mExtraInfo;

    /**
     * 特性名称
     */
    protected String mFeatureName;

    /**
     * 任务所需要的参数
     */
    protected FlagCounter mTaskParam;

    /**
     * 权限检查器
     */
    protected PermissionsChecker mPermissionsChecker;

    public BaseTask(Context baseContext, Context pluginContext, PluginProvider provider) {
        mBaseContext = baseContext;
        mPluginContext = pluginContext;
        // With a null provider these fields keep their defaults: null strings and a scene of 0.
        if (provider != null) {
            mTaskId = provider.getTaskId();
            mTaskScene = provider.getTaskScene();
            mExtraInfo = provider.getExtraInfo();
            mFeatureName = provider.getFeatureName();
        }
        // setTaskParam and getTaskType are overridable and run here, before subclass field
        // initializers, so overrides must not depend on subclass fields.
        setTaskParam();
    }

    /**
     * 检查权限是否被授予
     *
     * @return 是否授予
     */
    protected boolean arePermissionsGranted() {
        // No checker means no check, so the task is allowed to run.
        if (mPermissionsChecker == null) {
            return true;
        }
        return mPermissionsChecker.isPermissionGranted(mTaskId);
    }

    /**
     * 从VariableUtil获取Activity的任务ID
     *
     * @return 任务ID，不存在时为0
     */
    protected int getActivityTaskId() {
        int taskId = 0;
        JSONObject json = VariableUtil.getVariables();
        if (json != null) {
            // optInt yields 0 when the key is absent or not numeric, and callers treat 0 as no
            // task id.
            taskId = json.optInt(ACTIVITY_TASK_ID);
        }

        return taskId;
    }

    /**
     * 获取任务ID
     *
     * @return 任务ID
     */
    public String getTaskId() {
        return mTaskId;
    }

    /**
     * 获取任务参数
     *
     * @return 任务参数
     */
    public FlagCounter getTaskParam() {
        return mTaskParam;
    }

    /**
     * 取消任务
     */
    public void onTaskCancel() {
        // 默认不处理，任务自行决定是否取消
        Logger2.debug(TAG, "onTaskCancel");
    }

    /**
     * 设置权限检查器
     *
     * @param permissionsChecker 权限检查器
     */
    public void setPermissionsChecker(PermissionsChecker permissionsChecker) {
        mPermissionsChecker = permissionsChecker;
    }

    /**
     * 设置任务参数，默认为非交互任务
     */
    protected void setTaskParam() {
        setTrueIfInteractionTask(false);
    }

    /**
     * 设置交互任务参数
     *
     * @param isInterTask 是否是交互任务
     */
    protected void setTrueIfInteractionTask(boolean isInterTask) {
        // The FlagCounter is created once and reused, so later calls only overwrite its flag and
        // count; the count carries getTaskType(), which is 0 unless overridden.
        if (mTaskParam == null) {
            mTaskParam = new FlagCounter(false);
        }
        mTaskParam.setFlag(isInterTask);
        mTaskParam.setCount(getTaskType());
    }

    /**
     * 获取任务的类型，默认为0
     *
     * @return 任务类型
     */
    protected int getTaskType() {
        return 0;
    }
}
