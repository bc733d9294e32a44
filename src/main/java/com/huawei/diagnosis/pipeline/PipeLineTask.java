/*
 * Base of a task pipeline in which each task does its work in run and hands a result to a success
 * or failure successor linked by chain. The runner's callback completes a request sent through
 * dispatchRequest and picks the branch from the status code. The next task receives this task's
 * name and result, and its run is then called on the same thread. When the chosen successor is
 * null, onPipelineEnd on the current task closes the pipeline.
 */
package com.huawei.diagnosis.pipeline;

import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public abstract class PipeLineTask {
    MainService taskRunner;
    PipeLineTask successor;
    private PipeLineTask failureSuccessor;
    private String previousTaskName;
    private String previousTaskResult;

    PipeLineTask(MainService taskRunner) {
        this.taskRunner = taskRunner;
    }

    private void recordPreviousResult(String taskName, String result) {
        this.previousTaskName = taskName;
        this.previousTaskResult = result;
    }

    public String getPreviousTaskName() {
        return previousTaskName;
    }

    public String getPreviousTaskResult() {
        return previousTaskResult;
    }

    void onPipelineEnd(String result) {
        Logger2.info("IPipeLineTask", "onComplete");
    }

    /**
     * Returns nextTask so links can be built in one expression: a.chain(b, err).chain(c, err)
     * gives a then b then c, with err as the failure target of both a and b.
     */
    public PipeLineTask chain(PipeLineTask nextTask, PipeLineTask failureTask) {
        this.successor = nextTask;
        this.failureSuccessor = failureTask;
        return nextTask;
    }

    void proceed(String result) {
        dispatchTo(this.successor, result);
    }

    void dispatchTo(PipeLineTask nextTask, String result) {
        if (nextTask != null) {
            // Recorded before run so that tasks such as ErrorTask can read the predecessor's
            // outcome inside run.
            nextTask.recordPreviousResult(getTaskName(), result);
            nextTask.run();
        } else {
            onPipelineEnd(result);
        }
    }

    void dispatchRequest(String taskName, DetectionRequest request, OperateDeviceInfo operationDevice) {
        // With no runner, nothing is sent and no callback fires, so neither successor runs and
        // onPipelineEnd is not called.
        if (this.taskRunner == null) {
            return;
        }
        // Expects the request to hold at least one item; the first item is used only for logging.
        Logger2.info("IPipeLineTask", request.getItems().get(0) + " start");
        this.taskRunner.startTask(taskName, request, operationDevice, new TaskCallback.TaskCallbackStub() {
            @Override
            public void onCancel(String result) {
                Logger2.warn("IPipeLineTask", getTaskName() + " finished: fail");
                dispatchTo(PipeLineTask.this.failureSuccessor, result);
            }

            @Override
            public void onProcess(String code, String result) {
            }

            @Override
            public void onComplete(String code, String result) {
                Logger2.info("IPipeLineTask", request.getItems().get(0) + " finished: status: " + code);
                // Only the exact code "-1" takes the failure branch; any other code continues on
                // the success branch.
                if ("-1".equals(code)) {
                    dispatchTo(PipeLineTask.this.failureSuccessor, result);
                } else {
                    dispatchTo(PipeLineTask.this.successor, result);
                }
            }
        });
    }

    public abstract String getTaskName();

    public abstract void run();
}
