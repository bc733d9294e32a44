/*
 * Starts a request with a callback that ignores every event, so nothing is reported back to a
 * caller. The dispatcher is sized for a single task and isComplete always answers true.
 */
package com.huawei.diagnosis.task;

import android.content.Context;

import com.huawei.diagnosis.beta.BetaDistributeMarker;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.pluginsdk.ResultHead;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * Silent task manager
 * <p>
 */
public class SilentTaskManager extends BaseDetectionDispatcher {
    public SilentTaskManager(Context ctx) {
        super(ctx);
    }

    /**
     * A new no-op callback and a single-task dispatcher are made on every call and passed with an
     * empty task list to startTask.
     */
    public void startSilentTask(DetectionRequest request, BetaDistributeMarker marker) {
        EmptyCallback dummyTaskCallback = new EmptyCallback();
        TaskDispatcher dispatcher = new TaskDispatcher(1, request, context, dummyTaskCallback);
        ArrayList<FutureTask<Integer>> toEnqueue = new ArrayList<>(1);
        startTask(request, dummyTaskCallback, dispatcher, toEnqueue);
    }

    @Override
    protected boolean isComplete() {
        return true;
    }

    private static class EmptyCallback implements ResultCallback {
        @Override
        public void onMessage(String message) {

        }

        @Override
        public void onResult(ResultHead head) {
        }

        @Override
        public void onTaskDone(int pid) {

        }
    }
}
