/*
 * Wraps a callable as a FutureTask and keeps it as a BaseTask when it is one, so cancellation can
 * also be passed to the plugin. Both cancel and stop queries come from the FlagCounter and answer
 * false when there is none.
 */
package com.huawei.diagnosis.pipeline.context;

import com.huawei.diagnosis.pluginsdk.BaseTask;
import com.huawei.diagnosis.pluginsdk.FlagCounter;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PluginFutureTask<V> extends FutureTask<V> {
    private BaseTask plugin;
    private FlagCounter taskParam = null;

    public PluginFutureTask(Callable<V> callable, FlagCounter flagCounter) {
        super(callable);
        taskParam = flagCounter;
        // For any other callable, plugin stays null and cancelPlugin does nothing.
        if (callable instanceof BaseTask) {
            plugin = (BaseTask) callable;
        }
    }

    public boolean isCancellable() {
        if (taskParam == null) {
            return false;
        }
        return taskParam.isCountZero();
    }

    public boolean isStoppable() {
        if (taskParam == null) {
            return false;
        }
        return taskParam.getFlag();
    }

    public void cancelPlugin() {
        if (plugin != null) {
            plugin.onTaskCancel();
        }
    }
}
