/*
 * Only logs that it started; it neither dispatches a request nor calls proceed, so a pipeline
 * reaching it stops here.
 */
package com.huawei.diagnosis.pipeline;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.service2.MainService;

public class EmptyTask extends PipeLineTask {
    public EmptyTask(MainService taskRunner) {
        super(taskRunner);
    }

    @Override
    public void run() {
        Logger2.info("EmptyPipeLineTask", "emptyTask started.");
    }

    @Override
    public String getTaskName() {
        return "emptyTask";
    }
}
