/*
 * Base for interactive detection tasks that hand the work to an activity and block until it
 * finishes. The constructor registers mDetectionCallback with TaskCallbackManager under mTaskId
 * and parses the device fields from mExtraInfo. performDetection reports a start status, builds an
 * explicit intent, lets the subclass add data and install its callback, starts the activity and
 * waits on mCountDownLatch. If no activity is found, it completes the registered callback instead.
 */
package com.huawei.plugin.phone.audioui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.InteractDetectionTask;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 交互式检测插件结果，与UI交互界面
 *
 */

public abstract class AbstractInteractDetectionTask extends InteractDetectionTask {
    public static final String ERROR_INFO = "ERRINFO";
    private static final String TAG = "AbstractInteractDetectionTask";
    private static final String TASK_ID = "task_id";
    private static final String TITLE = "title";
    private static final String STR_EMPTY = "";
    protected String mMac = "";
    protected DeviceType mDeviceType;
    protected int mSide;
    protected String mDeviceProductId = "";

    public AbstractInteractDetectionTask(Context mainApplicationContext, Context applicationContext,
                                         ResultCallback callback, PluginProvider loaderWrapper) {
        super(mainApplicationContext, applicationContext, callback, loaderWrapper);
        TaskCallbackManager.getInstance().addCallback(mTaskId, mDetectionCallback);
        parseExtraInfo();
    }

    /**
     * Runs only when the activity cannot be started. It completes the callback registered for
     * mTaskId with an empty DetectionResult, so that callback still gets a result without any UI,
     * and returns that same object.
     */
    private DetectionResult onDetectComplete() {
        DetectionResult result = new DetectionResult();
        if (null != mDetectionCallback) {
            TaskCallbackManager.getInstance().completeCallback(mTaskId, result);
        }
        return result;
    }

    /**
     * Empty extras or invalid JSON leave the empty-string, 0 and null defaults, which
     * performDetection then puts into the intent.
     */
    private void parseExtraInfo() {
        if (TextUtils.isEmpty(mExtraInfo)) {
            Log.e(TAG, "extraInfo is null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(mExtraInfo);
            mMac = jsonObject.optString("mac");
            mSide = jsonObject.optInt("side");
            mDeviceProductId = jsonObject.optString("deviceProductId");
            mDeviceType = DeviceType.getDeviceType(jsonObject.optString("DeviceType"));
        } catch (JSONException exception) {
            Log.e(TAG, "JSONException");
        }
    }

    /**
     * Runs the callable on AbstractRemoteDetectionTask.REMOTE_EXECUTOR and blocks the caller until
     * it finishes; if the callable throws or the wait is interrupted, the pre-built empty
     * DetectionResult is returned instead.
     */
    protected DetectionResult getDetectionResult(Callable<DetectionResult> callable) {
        FutureTask<DetectionResult> uiThreadResultFuture = new FutureTask<DetectionResult>(callable);
        AbstractRemoteDetectionTask.REMOTE_EXECUTOR.execute(uiThreadResultFuture);
        DetectionResult result = new DetectionResult();
        try {
            result = uiThreadResultFuture.get();
        } catch (ExecutionException exception) {
            Log.e(TAG, "ExecutionException");
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException");
        }
        return result;
    }

    public void onDetectStart() {
        if (mDetectionCallback != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(TASK_ID, getTaskId());
                jsonObject.put(TITLE, STR_EMPTY);
                mDetectionCallback.onDetectionStatus(getTaskId(), jsonObject.toString());
            } catch (JSONException e) {
                Log.e(TAG, "JSONException");
            }
        }
    }

    @Override
    public DetectionResult performDetection() {
        onDetectStart();
        // When a subclass returns false from isSupportManualDetection, no activity starts, and an
        // empty result comes back right after the start status.
        if (!isSupportManualDetection()) {
            return new DetectionResult();
        }
        Intent intent = new Intent();
        AudioUtils.putExtrasFromJson(intent, mExtraInfo);
        // Extras from putExtrasFromJson go in first, so the explicit putExtra calls after it win
        // for any key that both set.
        intent.setClassName(mPluginContext.getPackageName(), getInteractActivity());
        intent.putExtra("detctFlag", mTaskScene);
        intent.putExtra("DETECTION_NAME", mTaskId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mac", mMac);
        intent.putExtra("side", mSide);
        intent.putExtra("deviceProductId", mDeviceProductId);
        // Without parsed extras the type is sent as TWS, the value getDeviceType gives an unknown
        // name; the activity's getDeviceType would throw on a missing extra.
        intent.putExtra("DeviceType", (mDeviceType == null ? DeviceType.TWS : mDeviceType).toString());
        // addMoreData and setDetectionCallBack run before the activity starts, so the extras are
        // final and the subclass callback is in place before the UI can report anything.
        addMoreData(intent);
        setDetectionCallBack();
        try {
            startActivityFromTaskId(intent);
        } catch (ActivityNotFoundException exception) {
            Log.e(TAG, "ActivityNotFoundException");
            return onDetectComplete();
        }
        try {
            // Blocks until mCountDownLatch is counted down elsewhere; the returned DetectionResult
            // is always a new empty object, so outcomes reach callers through the callback, not
            // through this return value.
            mCountDownLatch.await();
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException");
        }
        return new DetectionResult();
    }

    protected boolean isSupportManualDetection() {
        return true;
    }

    public abstract void setDetectionCallBack();

    @Override
    public abstract String getInteractActivity();

    public abstract void addMoreData(Intent intent);
}
