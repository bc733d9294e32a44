/*
 * Runs a single UI task for a request and turns its one HomePageCallback result into
 * ProcessCallback events. startUiTask pairs a new UiCallback with a single-task dispatcher; the
 * plugin reports through onTaskResult, which sends onProcess and then onComplete. A plugin that
 * fails to load is reported through the same onTaskResult with code -1, and isComplete always
 * answers true.
 */
package com.huawei.diagnosis.task;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pluginsdk.HomePageCallback;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.pluginsdk.ResultHead;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * health ui task manager
 * <p>
 */
public class UiTaskManager extends BaseDetectionDispatcher {
    public UiTaskManager(Context context) {
        super(context);
    }

    /**
     * Only a HomePageCallback receives the load failure; any other callback gets nothing.
     */
    @Override
    protected void onLoadFailed(ResultCallback callback, String funcId, int type) {
        if (callback instanceof HomePageCallback) {
            ((HomePageCallback) callback).onTaskResult(funcId, -1, "load plugin fail");
        }
    }

    public void startUiTask(DetectionRequest request) {
        UiCallback uiCallback = new UiCallback(request.getProcessCallback());
        TaskDispatcher dispatcher = new TaskDispatcher(1, request, context, uiCallback);
        ArrayList<FutureTask<Integer>> result = new ArrayList<>(1);

        startTask(request, uiCallback, dispatcher, result);
    }

    /**
     * Overridden with an empty body, so no scene result is sent for UI tasks.
     */
    @Override
    public void sendSceneResult(int type, ResultCallback callback) {

    }

    @Override
    protected boolean isComplete() {
        return true;
    }

    /**
     * ui callback
     * <p>
     */
    private class UiCallback implements HomePageCallback {
        private ProcessCallback callback;

        UiCallback(ProcessCallback callback) {
            this.callback = callback;
        }

        /**
         * The exception info goes to onProcess and then, with the result code as text, to
         * onComplete; a code of -1 arrives as "-1".
         */
        @Override
        public void onTaskResult(String funcId, int result, String excepInfo) {
            Log.i("DiagnosisUiTaskManager", "onStartTaskComplete  taskId = " + funcId + " , code = " + result);
            callback.onProcess(funcId, excepInfo);
            callback.onComplete(String.valueOf(result), excepInfo);
        }

        @Override
        public void onMessage(String msg) {
            callback.onCancel(msg);
        }

        @Override
        public void onResult(ResultHead head) {
        }

        /**
         * Only calls finishTask with the pid; no result is sent from here.
         */
        @Override
        public void onTaskDone(int pid) {
            Log.i("DiagnosisUiTaskManager", "onTaskDone:" + pid);
            finishTask(pid);
        }
    }
}
