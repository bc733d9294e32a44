/*
 * Reports a failure code of -1 with an empty result straight to the client callback, accepting
 * either of two callback interfaces. The pipeline ends here, because this task never calls proceed
 * or dispatches to the runner.
 */
package com.huawei.diagnosis.pipeline;

import android.os.RemoteException;

import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.service2.MainService;

public class DefaultErrorTask extends PipeLineTask {
    /**
     * Held as Object because run picks the callback interface at runtime; any other type is only
     * logged.
     */
    private Object callback;

    public DefaultErrorTask(MainService taskRunner, Object callback) {
        super(taskRunner);
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (this.callback instanceof IDetectRepairCallback) {
                ((IDetectRepairCallback) this.callback).onComplete(String.valueOf(-1), "");
            } else if (this.callback instanceof TaskCallback) {
                ((TaskCallback) this.callback).onComplete(String.valueOf(-1), "");
            } else {
                Logger2.error("DefaultErrorPipeLineTask", "invalid callBack");
            }
        } catch (RemoteException e) {
            Logger2.error("DefaultErrorPipeLineTask", "RemoteException");
        }
    }

    @Override
    public String getTaskName() {
        return "defaultErrorTask";
    }
}
