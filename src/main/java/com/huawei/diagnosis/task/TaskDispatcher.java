/*
 * Collects plugin tasks keyed by engine index and, when run, submits each to the shared
 * DetectionTaskExecutor, then empties its map and tells the callback that the request's pid is
 * done. A task must be added with addTask before run for it to be submitted, and a second addTask
 * with the same key replaces the earlier task. Entries keep insertion order, so tasks are
 * submitted in the order they were added.
 */
package com.huawei.diagnosis.task;

import android.content.Context;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pipeline.context.PluginFutureTask;
import com.huawei.diagnosis.repair.DetectionTaskExecutor;
import com.huawei.diagnosis.pluginsdk.ResultCallback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dispatcher for dispatching all detection or repair task.
 * <p>
 */
public class TaskDispatcher implements Runnable {
    private static final String TAG = TaskDispatcher.class.getSimpleName();
    private Map<String, PluginFutureTask<Integer>> tasks;
    private DetectionRequest request;
    private DetectionTaskExecutor store = DetectionTaskExecutor.getInstance();
    private ResultCallback callback;

    public TaskDispatcher(int size, DetectionRequest request, Context cxt, ResultCallback callback) {
        // Math.max keeps a negative size from making the LinkedHashMap constructor throw; access
        // order false keeps insertion order.
        tasks = new LinkedHashMap<>(Math.max(size, 0), 0.75f, false);
        this.request = request;
        this.callback = callback;
    }

    /**
     * Submission always comes before clearing, and onTaskDone fires once per run even when no
     * tasks were added.
     */
    private void dispatch() {
        checkTasks();
        finishTasks();
    }

    private void checkTasks() {
        for (Map.Entry<String, PluginFutureTask<Integer>> item : tasks.entrySet()) {
            if (item == null) {
                continue;
            }
            PluginFutureTask<Integer> engineTask = item.getValue();
            if (engineTask == null) {
                Logger2.error(TAG, "engineTask is null when dispatching");
                continue;
            }

            // A non-cancellable task goes to submitNonDetection; a cancellable one goes to
            // submitManual if stoppable, otherwise to submitAuto.
            if (!engineTask.isCancellable()) {
                store.submitNonDetection(engineTask);
            } else {
                if (engineTask.isStoppable()) {
                    store.submitManual(engineTask);
                } else {
                    store.submitAuto(engineTask);
                }
            }
        }
    }

    /**
     * Removes every entry holding a non-null task, then calls onTaskDone with the request pid
     * without waiting on the tasks. Entries with a null task are logged and left in the map.
     */
    private void finishTasks() {
        Iterator<Map.Entry<String, PluginFutureTask<Integer>>> iterator = tasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PluginFutureTask<Integer>> next = iterator.next();
            if (next == null) {
                continue;
            }
            PluginFutureTask<Integer> engineTask = next.getValue();
            if (engineTask == null) {
                Logger2.error(TAG, "engineTask is null when waiting for time out");
                continue;
            }

            iterator.remove();
        }

        callback.onTaskDone(request.getPid());
    }

    /**
     * Add new task to the dispatcher.
     *
     * @param engineIndex The engineIndex for specified task.
     * @param task        The task to process.
     */
    public void addTask(String engineIndex, PluginFutureTask<Integer> task) {
        tasks.put(engineIndex, task);
    }

    @Override
    public void run() {
        dispatch();
    }

}
