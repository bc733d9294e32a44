/*
 * Holds one result callback per task id and delivers that task's outcome to it. After addCallback
 * registers a callback, completeCallback either removes it and passes the result, or
 * cancelCallback notifies it and drops every registered callback. A DetectionCallback receives the
 * DetectionResult itself, while a HomePageCallback receives the result's extras as a JSON string
 * with code 0. A single instance is created through a holder class on the first getInstance call.
 */
package com.huawei.diagnosis.util;

import android.util.Log;

import com.huawei.diagnosis.pluginsdk.DetectionCallback;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.HomePageCallback;
import com.huawei.diagnosis.pluginsdk.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskCallbackManager {
    private Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * Wraps extras as {"extra": {...}}, for example {a=1} gives {"extra":{"a":1}}; if a put
     * throws, whatever was built so far is returned.
     */
    private String toJsonExtra(HashMap<String, Object> extras) {
        JSONObject result = new JSONObject();
        JSONObject jsonResult = new JSONObject();
        try {
            if (!extras.isEmpty()) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    jsonResult.put(entry.getKey(), entry.getValue());
                }
            }
            result.put("extra", jsonResult);
        } catch (JSONException e) {
            Log.i("TaskCallbackManager", "JSONException");
        }
        return result.toString();
    }

    public static TaskCallbackManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * An empty id, a null callback or an id already registered is ignored, so the first callback
     * for an id stays.
     */
    public void addCallback(String taskId, ResultCallback resultCallback) {
        if (EmptyChecker.isEmpty(taskId) || resultCallback == null) {
            return;
        }

        if (callbacks.containsKey(taskId)) {
            Log.e("TaskCallbackManager", "addCallback error");
            return;
        }
        callbacks.put(taskId, resultCallback);
    }

    /**
     * One-shot: the callback is removed before dispatch, so a second call for the same id returns
     * false. True is returned whenever a callback was found, even one of an unrecognized type.
     */
    public boolean completeCallback(String taskId, DetectionResult detectionResult) {
        if (EmptyChecker.isEmpty(taskId)) {
            return false;
        }
        Log.i("TaskCallbackManager", "completeCallback " + taskId);
        ResultCallback callback = callbacks.remove(taskId);
        if (callback == null) {
            Log.e("TaskCallbackManager", "callback is null");
            return false;
        }

        if (callback instanceof DetectionCallback) {
            Log.i("TaskCallbackManager", "DetectionTaskCallback");
            ((DetectionCallback) callback).onDetectionComplete(taskId, detectionResult);
        } else if (callback instanceof HomePageCallback) {
            Log.i("TaskCallbackManager", "DiagnosisTaskCallback");
            String extras = toJsonExtra(detectionResult.getExtras());
            ((HomePageCallback) callback).onTaskResult(taskId, 0, extras);
        } else {
            Log.w("TaskCallbackManager", "callback type error");
        }
        return true;
    }

    public void cancelCallback(String taskId) {
        if (EmptyChecker.isEmpty(taskId)) {
            return;
        }
        Log.i("TaskCallbackManager", "onTaskCancel " + taskId);
        ResultCallback callback = callbacks.get(taskId);
        if (callback == null) {
            Log.e("TaskCallbackManager", "callback is null");
            return;
        }

        if (callback instanceof DetectionCallback) {
            Log.i("TaskCallbackManager", "DetectionTaskCallback");
            ((DetectionCallback) callback).onMessage(taskId);
        } else if (callback instanceof HomePageCallback) {
            Log.i("TaskCallbackManager", "DiagnosisTaskCallback");
            ((HomePageCallback) callback).onMessage(taskId);
        } else {
            Log.w("TaskCallbackManager", "callback type error");
        }
        // Clears the callbacks of all tasks, not just this one, so other pending tasks can no
        // longer be completed or cancelled.
        callbacks.clear();
    }

    private TaskCallbackManager() {
    }

    private static class InstanceHolder {
        static final TaskCallbackManager instance = new TaskCallbackManager();
    }
}
