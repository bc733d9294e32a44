/*
 * Hands a prepared detection request to the runner as a detection, a repair or a repair-info
 * query, chosen by a numeric task type. The client callback goes straight to the runner, so
 * results bypass the pipeline's success and failure chaining and no successor is run from here.
 */
package com.huawei.diagnosis.pipeline;

import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class DetectRepairTask extends PipeLineTask {
    /**
     * detection request.
     */
    private DetectionRequest request;

    /**
     * task type.
     */
    private int taskType;

    private String configJson;

    private IDetectRepairCallback callback;

    public DetectRepairTask(
            MainService taskRunner,
            int taskType,
            DetectionRequest request,
            String configJson,
            IDetectRepairCallback callback) {
        super(taskRunner);
        this.taskType = taskType;
        this.request = request;
        this.configJson = configJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Built once before the switch, so an unknown type still parses configJson but calls
        // nothing.
        OperateDeviceInfo operationDevice = new OperateDeviceInfo(configJson);
        Logger2.debug("DetectRepairPipeLineTask", "startDetectRepairTask: taskType " + taskType);
        // 1 starts detection, 2 starts repair and 3 asks for repair info; any other value is only
        // logged.
        switch (taskType) {
            case 1:
                taskRunner.startDetection(request, operationDevice, callback);
                break;
            case 2:
                taskRunner.startRepair(request, operationDevice, callback);
                break;
            case 3:
                taskRunner.getRepairInfo(request, operationDevice, callback);
                break;
            default:
                Logger2.error("DetectRepairPipeLineTask", "unknown type");
                break;
        }
    }

    @Override
    public String getTaskName() {
        return "DetectRepairPipeLineTask";
    }
}
