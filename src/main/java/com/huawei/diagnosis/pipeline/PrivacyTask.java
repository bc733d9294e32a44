/*
 * Asks the main page to run a privacy check for a named task before the pipeline continues. The
 * operation-device JSON is placed in the payload and is also used as the request's device info. An
 * activity task id is copied from the extra JSON when one is given.
 */
package com.huawei.diagnosis.pipeline;

import android.os.Binder;
import android.text.TextUtils;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class PrivacyTask extends PipeLineTask {
    private String taskName;
    private String operationDevice;
    private String extraJson;

    public PrivacyTask(MainService taskRunner, String taskName, String operationDevice, String extraJson) {
        super(taskRunner);
        this.taskName = taskName;
        this.operationDevice = operationDevice;
        this.extraJson = extraJson;
    }

    @Override
    public void run() {
        JSONObject infoJson = new JSONObject();
        try {
            JSONObject taskJson = new JSONObject();
            taskJson.put("type", "check");
            // Requires a non-null taskName; the dialog is forced only for the task named
            // remotestartservice_sms.
            taskJson.put("always_show_dialog", this.taskName.equals("remotestartservice_sms"));
            taskJson.put("task_name", this.taskName);
            taskJson.put("operation_device", this.operationDevice);
            if (!TextUtils.isEmpty(this.extraJson)) {
                JSONObject json = new JSONObject(this.extraJson);
                // optInt gives 0 when the extra JSON has no activityTaskId.
                taskJson.put("activityTaskId", json.optInt("activityTaskId"));
            }
            // Put last, so a JSON failure above, including an unparsable extra JSON, leaves the
            // payload empty.
            infoJson.put(getTaskName(), taskJson);
        } catch (JSONException e) {
            Logger2.error("PrivacyPipeLineTask", "config update JSONException");
        }
        DetectionRequest request = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(getTaskName()), JsonMapUtils.jsonObjectToMap(infoJson));
        dispatchRequest("startMainPage",
            request, new OperateDeviceInfo(this.operationDevice));
    }

    @Override
    public String getTaskName() {
        return "privacyTask";
    }
}
