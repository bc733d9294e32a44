/*
 * Launches a home-page activity as an interactive task and reports the outcome through an optional
 * HomePageCallback. When call() runs, startMainPage builds an explicit intent for the class a
 * subclass supplies. putExtraInIntent then copies the typed entries of the extra-info JSON array
 * into the intent and settles mActivityTaskId. The activity is started into that existing task
 * only when the id is positive and the launch-from-recents permission is granted. mActivityTaskId
 * is shared between the two private methods, so putExtraInIntent must run before the launch
 * decision.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽象的首页任务
 */
public abstract class AbstractHomePageTask extends BaseTask {
    private static final String TAG = "AbstractHomePageTask";

    private static final String STR_NAME = "name";

    private static final String STR_TYPE = "type";

    private static final String STR_VALUE = "value";

    private static final String TYPE_INTEGER = "integer";

    private static final String TYPE_BOOLEAN = "boolean";

    private static final String TYPE_STRING = "string";

    private static final String STR_TASKID = "taskid";

    private static final String KEY_LAUNCH_TASK_ID = "android.activity.launchTaskId";

    // 是否有权限启动Activity到对应的任务栈
    private static final String START_TASKS_FROM_RECENTS = "android.permission.START_TASKS_FROM_RECENTS";

    private final static int RESULT_SUCCESS = 1;
    private static final int CODE_ERROR = -1;

    // Activity所在的任务ID
    private int mActivityTaskId = 0;

    /**
     * Stays null unless the constructor receives a HomePageCallback; with any other callback type
     * the launch result is not reported.
     */
    private HomePageCallback mTaskCallback;

    /**
     * 构造函数
     *
     * @param baseContext 上下文
     * @param pluginContext 上下文
     * @param resultCallback 回调
     * @param provider 插件参数相关
     */
    public AbstractHomePageTask(Context baseContext, Context pluginContext, ResultCallback resultCallback,
                                PluginProvider provider) {
        super(baseContext, pluginContext, provider);
        if (resultCallback instanceof HomePageCallback) {
            mTaskCallback = (HomePageCallback) resultCallback;
        }
    }

    /**
     * Expects extra info as a JSON array of objects with name, type and value keys. For example
     * [{"name":"taskid","type":"integer","value":12}] sets mActivityTaskId to 12 and also puts the
     * int extra taskid=12 on the intent. A JSONException stops the loop, so entries before the bad
     * one are kept and later ones are lost. A zero or missing taskid then falls back to the id
     * stored in VariableUtil.
     */
    private void putExtraInIntent(Intent intent) {
        //额外信息不存在，从VariableUtil中获取Activity的taskId
        if (mExtraInfo == null) {
            mActivityTaskId = getActivityTaskId();
            return;
        }

        try {
            // 解析额外信息参数
            JSONArray jsonArray = new JSONArray(mExtraInfo);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString(STR_NAME);
                if (STR_TASKID.equals(name)) {
                    mActivityTaskId = jsonObject.getInt(STR_VALUE);
                    Log.i(TAG, "performDetection mTaskId:" + mActivityTaskId);
                }
                String type = jsonObject.getString(STR_TYPE);
                // Only boolean, integer and string values are copied; any other type is logged and
                // left out of the intent.
                switch (type) {
                    case TYPE_BOOLEAN:
                        intent.putExtra(name, jsonObject.getBoolean(STR_VALUE));
                        break;
                    case TYPE_INTEGER:
                        intent.putExtra(name, jsonObject.getInt(STR_VALUE));
                        break;
                    case TYPE_STRING:
                        intent.putExtra(name, jsonObject.getString(STR_VALUE));
                        break;
                    default:
                        Log.i(TAG, "object:" + jsonObject);
                        break;
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse extra info error, JSONObject");
        }

        if (0 == mActivityTaskId) {
            mActivityTaskId = getActivityTaskId();
        }
    }

    @Override
    protected void setTaskParam() {
        setTrueIfInteractionTask(true);
    }

    /**
     * 获取启动首页的类名
     *
     * @return Class
     */
    protected abstract Class getActivityClassName();

    /**
     * 启动首页
     */
    private void startMainPage() {
        Intent intent = new Intent(mBaseContext, getActivityClassName());
        putExtraInIntent(intent);

        // The base context may not be an activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from a non-activity context; setFlags also replaces any flags set
        // earlier.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int granted = mBaseContext.checkSelfPermission(START_TASKS_FROM_RECENTS);

        Log.i(TAG, "mTaskId = " + mTaskId + ", mActivityTaskId = " + mActivityTaskId + ", granted = " + granted);
        try {
            // The launchTaskId option is added only when both conditions hold; otherwise the
            // activity starts as an ordinary new-task launch.
            if (mActivityTaskId > 0 && granted == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_LAUNCH_TASK_ID, mActivityTaskId);
                mBaseContext.startActivity(intent, bundle);
            } else {
                mBaseContext.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Failure is reported with code -1 and the class in the message, and the success
            // report below is skipped.
            if (mTaskCallback != null) {
                mTaskCallback.onTaskResult(getTaskId(), CODE_ERROR, "activity not found:" + this.getActivityClassName());
            }
            return;
        }

        // 成功拉起首页
        if (mTaskCallback != null) {
            mTaskCallback.onTaskResult(getTaskId(), 0, "success");
        }
    }

    @Override
    public Integer call() {
        // Returns 1 whether or not the launch succeeded; the real outcome reaches the caller only
        // through mTaskCallback.
        startMainPage();
        return RESULT_SUCCESS;
    }
}
