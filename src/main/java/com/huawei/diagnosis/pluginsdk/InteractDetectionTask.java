/*
 * Runs an interactive detection. performDetection starts an activity in the plugin package,
 * passing scene, task id and mDetectInfo as extras, then blocks on a one-shot latch until
 * detection completes. The constructor wraps the detection callback so that onDetectionComplete
 * counts the latch down before forwarding, and a failed launch also counts it down. Because
 * setTaskParam marks the task interactive, DetectionTask.call() does not report the placeholder
 * result, so the real result has to arrive through the wrapped callback.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交互式检测任务，需要拉起用户交互界面
 */
public abstract class InteractDetectionTask extends DetectionTask {
    public static final String DETECTION_NAME = "DETECTION_NAME";
    public static final String DETECT_INFO = "DETECT_INFO";
    public static final String DETECT_FLAG = "detctFlag";

    /**
     * Count of 1 and never reset: once counted down, later awaits on the same instance return at
     * once.
     */
    protected CountDownLatch mCountDownLatch = new CountDownLatch(1);

    // 私有日志标志
    private static final String TAG = "InteractDetectionTask";

    // taskId需要写入的键值
    private static final String STR_NAME = "name";
    private static final String STR_VALUE = "value";
    private static final String STR_TASKID = "taskid";
    private static final String KEY_LAUNCH_TASK_ID
            = "android.activity.launchTaskId";
    private static final int DEFAULT_EMPTY_VALUE = 0;

    // 检查用户是否授予START_TASKS_FROM_RECENTS权限
    private static final String START_TASKS_PERMISSION
            = "android.permission.START_TASKS_FROM_RECENTS";


    /**
     * 构造函数
     *
     * @param baseContext 上下文
     * @param pluginContext 上下文
     * @param resultCallback 回调
     * @param provider 私有插件参数
     */
    public InteractDetectionTask(Context baseContext, Context pluginContext, ResultCallback resultCallback,
                                 PluginProvider provider) {
        super(baseContext, pluginContext, resultCallback, provider);
        // Replaces the callback kept by DetectionTask, so every completion delivered through
        // mDetectionCallback releases the latch.
        mDetectionCallback = wrap(mDetectionCallback);
    }

    /**
     * 获取交互类名
     *
     * @return 类名
     */
    public abstract String getInteractActivity();

    /**
     * Scans a JSON array of name/value objects for the name taskid; for example
     * [{"name":"taskid","value":7}] gives 7, and a later taskid entry overrides an earlier one. A
     * null argument, or a value still 0 after the scan, including when a parse error stops it
     * early, falls back to the id stored in VariableUtil.
     */
    private int getActivityTaskId(String extra) {
        if (extra == null) {
            return getActivityTaskId();
        }

        int taskId = DEFAULT_EMPTY_VALUE;
        try {
            JSONArray jsonArray = new JSONArray(extra);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString(STR_NAME);
                if (STR_TASKID.equals(name)) {
                    taskId = jsonObject.getInt(STR_VALUE);
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "parse extra info error, JSONObject");
        }

        if (DEFAULT_EMPTY_VALUE == taskId) {
            // 从VariableUtil获取Activity的taskId
            taskId = getActivityTaskId();
        }
        return taskId;
    }

    // 包装原有的回调，增加对倒计时锁的控制
    private DetectionCallback wrap(final DetectionCallback callback) {
        return new DetectionCallback() {
            @Override
            public void onMessage(String message) {
                callback.onMessage(message);
            }

            @Override
            public void onDetectionStatus(String taskId, String status) {
                callback.onDetectionStatus(taskId, status);
            }

            @Override
            public void onResult(ResultHead result) {
                callback.onResult(result);
            }

            @Override
            public void onTaskDone(int pid) {
                callback.onTaskDone(pid);
            }

            @Override
            public void onDetectionComplete(String taskId, DetectionResult result) {
                // Counting down before forwarding releases the blocked performDetection even if
                // the forwarded call throws.
                mCountDownLatch.countDown();
                callback.onDetectionComplete(taskId, result);
            }
        };
    }

    @Override
    public DetectionResult performDetection() {
        Intent intent = new Intent();
        String packageName = mPluginContext.getPackageName();
        intent.setClassName(packageName, getInteractActivity());
        // The scene, task id and detect config travel under the public DETECT_FLAG, DETECTION_NAME
        // and DETECT_INFO keys.
        intent.putExtra(DETECT_FLAG, mTaskScene);
        intent.putExtra(DETECTION_NAME, mTaskId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DETECT_INFO, mDetectInfo);
        startActivityFromTaskId(intent);

        try {
            // Blocks the task thread with no timeout until the wrapped onDetectionComplete or a
            // launch failure counts the latch down. An interrupt is only logged and the empty
            // result is returned.
            mCountDownLatch.await();
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException");
        }
        return new DetectionResult();
    }

    @Override
    protected void setTaskParam() {
        setTrueIfInteractionTask(true);
    }

    /**
     * 从父Activity的taskId中拉起intent
     *
     * @param datIntent 参数
     */
    protected void startActivityFromTaskId(Intent datIntent) {
        // Unlike the home-page task, the activity is started from the plugin context, and the task
        // id is read from mExtraInfo on each launch rather than kept in a field.
        int granted = mBaseContext.checkSelfPermission(START_TASKS_PERMISSION);
        int activityTaskId = getActivityTaskId(mExtraInfo);
        Log.i(TAG, "mTaskId = " + mTaskId + ", granted = " + granted
                + ", activityTaskId = " + activityTaskId);
        try {
            if (activityTaskId > 0 && granted == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_LAUNCH_TASK_ID, activityTaskId);
                mPluginContext.startActivity(datIntent, bundle);
            } else {
                mPluginContext.startActivity(datIntent);
            }
        } catch (ActivityNotFoundException e) {
            // A missing activity is logged and the latch is counted down so the wait ends.
            Log.e(TAG, "start activity error");
            mCountDownLatch.countDown();
        }
    }
}
