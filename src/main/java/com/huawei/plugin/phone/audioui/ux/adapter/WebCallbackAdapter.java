/*
 * Implements the diagnosis task callback stub by writing an info log entry for progress,
 * cancellation and completion, with the status text included for progress and completion.
 */
package com.huawei.plugin.phone.audioui.ux.adapter;

import android.util.Log;

import com.huawei.diagnosis.api.TaskCallback;

/**
 * 任务回调适配类，打印回调日志.
 */
public class WebCallbackAdapter extends TaskCallback.TaskCallbackStub {
    private static final String TAG = "WebCallbackAdapter";
    @Override
    public void onProcess(String taskId, String status) {
        Log.i(TAG, "onProcess: status" + taskId + " str:" + status);
    }

    @Override
    public void onCancel(String taskId) {
        Log.i(TAG, "onCancel: " + taskId);
    }

    @Override
    public void onComplete(String taskId, String status) {
        Log.i(TAG, "onComplete status:" + taskId + " result:" + status);
    }
}
