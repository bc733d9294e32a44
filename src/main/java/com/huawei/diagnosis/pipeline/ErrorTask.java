/*
 * Sends an errorTask request to the main page describing what failed. The payload holds the cloud
 * command and the sequence or transaction id for the current task, plus the name and result of the
 * task that ran just before. The base class records those previous values when another task
 * dispatches to this one, for example when it is chained as a failure successor.
 */
package com.huawei.diagnosis.pipeline;

import android.os.Binder;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class ErrorTask extends PipeLineTask {
    private Map<String, String> taskParams;
    private String extraJson;

    public ErrorTask(MainService taskRunner, Map<String, String> taskParams, String extraJson) {
        super(taskRunner);
        this.taskParams = taskParams;
        this.extraJson = extraJson;
    }

    @Override
    public void run() {
        JSONObject infoJson = new JSONObject();
        try {
            String taskName = taskParams.get("task_name");
            String taskNameJson = taskParams.get(taskName);
            JSONObject json;
            if (TextUtils.isEmpty(taskNameJson)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(taskNameJson);
            }
            String mqttCloudCmd = json.optString("mqttCloudCmd", "");
            // -1 marks a missing sequence id, in which case the payload carries transID instead.
            int mqttSeqId = json.optInt("mqttSeqId", -1);
            String transId = json.optString("transID", "");
            JSONObject taskJson = new JSONObject();
            taskJson.put("mqttCloudCmd", mqttCloudCmd);
            if (mqttSeqId != -1) {
                taskJson.put("mqttSeqId", mqttSeqId);
            } else {
                taskJson.put("transID", transId);
            }
            // These are null until a preceding task has dispatched here, so a task that runs first
            // has no previous name or result.
            taskJson.put("pre_task_name", getPreviousTaskName());
            taskJson.put("pre_task_result_info", getPreviousTaskResult());
            taskJson.put("task_name", taskName);
            // Put last, so a parse failure above leaves infoJson empty and the request carries no
            // errorTask payload.
            infoJson.put(getTaskName(), taskJson);
        } catch (JSONException e) {
            Logger2.error("ErrorPipeLineTask", "config update JSONException");
        }

        DetectionRequest request = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(getTaskName()), JsonMapUtils.jsonObjectToMap(infoJson));
        dispatchRequest("startMainPage", request, new OperateDeviceInfo(extraJson));
    }

    @Override
    public String getTaskName() {
        return "errorTask";
    }
}
