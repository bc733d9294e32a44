/*
 * Runs one named runner task as a pipeline step and, when the chain ends at this step, reports the
 * last result to the client callback.
 */
package com.huawei.diagnosis.pipeline;

import android.os.RemoteException;

import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class OrderTask extends PipeLineTask {
    /**
     * detection request.
     */
    private DetectionRequest request;

    /**
     * task name.
     */
    private String taskName;

    private String configJson;

    private TaskCallback callback;

    public OrderTask(MainService taskRunner,
                     String taskName,
                     DetectionRequest request,
                     String configJson,
                     TaskCallback callback) {
        super(taskRunner);
        this.taskName = taskName;
        this.request = request;
        this.configJson = configJson;
        this.callback = callback;
    }

    @Override
    void onPipelineEnd(String result) {
        try {
            this.callback.onComplete("0", result);
        } catch (RemoteException e) {
            Logger2.error("OrderTaskPipeLineTask", "RemoteException");
        }
    }

    @Override
    public void run() {
        // The taskName field, not getTaskName, chooses the runner task.
        dispatchRequest(taskName, request, new OperateDeviceInfo(configJson));
    }

    @Override
    public String getTaskName() {
        return "OrderTaskPipeLineTask";
    }
}
