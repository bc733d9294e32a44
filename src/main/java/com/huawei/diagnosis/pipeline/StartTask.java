/*
 * Starts the client's requested runner task and passes the client callback directly, so the
 * outcome goes to the client rather than to a successor. For startMainPage it first checks the
 * previous task's result and the shared startDetect flag. When that result was -2 and the flag is
 * on, it switches startDetect off in the request.
 */
package com.huawei.diagnosis.pipeline;

import java.util.Map;

import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.network.FlagStore;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class StartTask extends PipeLineTask {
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

    private FlagStore detectionConfig;

    public StartTask(MainService taskRunner,
                     String taskName,
                     DetectionRequest request,
                     String configJson,
                     TaskCallback callback) {
        super(taskRunner);
        this.taskName = taskName;
        this.request = request;
        this.configJson = configJson;
        this.callback = callback;
        this.detectionConfig = FlagStore.getInstance();
    }

    @Override
    public void run() {
        if ("startMainPage".equals(taskName)) {
            String mMainPageResult = getPreviousTaskResult();
            // Both conditions are needed: a -2 result with the verified flag off leaves the
            // request's extra info untouched.
            if (String.valueOf(-2).equals(mMainPageResult) && this.detectionConfig.getVerified()) {
                // previous task returned -2: turn off startDetect
                Map<String, String> map = request.getItemExtraInfo();
                // Passes the map, key, new value and value type to JsonMapUtils and stores the
                // returned map back, which alters the caller's request object.
                Map<String, String> newMap = JsonMapUtils.updateValueInMap(map,
                    "startDetect", false, "boolean");
                request.setItemExtraInfo(newMap);
            }
        }
        taskRunner.startTask(taskName, request, new OperateDeviceInfo(configJson), this.callback);
    }

    @Override
    public String getTaskName() {
        return "StartTaskPipeLineTask";
    }
}
