/*
 * Implements the diagnosis task callback stub with handlers that only write an info log entry for
 * progress, cancellation and completion; each entry carries the task id, and the status argument
 * is not logged.
 */
package com.huawei.plugin.phone.audioui.ux.adapter;

import android.util.Log;

import com.huawei.diagnosis.api.TaskCallback;

/**
 * 默认任务回调适配类，仅打印日志.
 */
public class DefaultTaskCallbackAdapter extends TaskCallback.TaskCallbackStub {
    private static final String TAG = "DefaultTaskCallbackAdap";
    @Override
    public void onProcess(String taskId, String status) {
        Log.i(TAG, "onProcess status: " + taskId);
    }

    @Override
    public void onCancel(String taskId) {
        Log.i(TAG, "onCancel status: " + taskId);
    }

    @Override
    public void onComplete(String taskId, String status) {
        Log.i(TAG, "onComplete status: " + taskId);
    }
}
