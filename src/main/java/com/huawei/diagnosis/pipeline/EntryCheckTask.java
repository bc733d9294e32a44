/*
 * Forwards cloud-command identifiers for the current task to the main page as an entryCheck
 * request. The task_name param selects another params entry holding that task's JSON. The command,
 * plus either a sequence id or a transaction id, is copied from that JSON into the payload.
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

public class EntryCheckTask extends PipeLineTask {
    private Map<String, String> taskParams;
    private String extraJson;

    public EntryCheckTask(MainService taskRunner, Map<String, String> taskParams, String extraJson) {
        super(taskRunner);
        this.taskParams = taskParams;
        this.extraJson = extraJson;
    }

    @Override
    public void run() {
        JSONObject infoJson = new JSONObject();
        try {
            String taskName = taskParams.get("task_name");
            // A missing or empty entry yields an empty object, so every field below falls back to
            // its default.
            String taskNameJson = taskParams.get(taskName);
            JSONObject json;
            if (TextUtils.isEmpty(taskNameJson)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(taskNameJson);
            }
            String mqttCloudCmd = json.optString("mqttCloudCmd", "");
            int mqttSeqId = json.optInt("mqttSeqId", -1);
            String transId = json.optString("transID", "");

            JSONObject taskJson = new JSONObject();
            taskJson.put("task_name", taskName);
            taskJson.put("mqttCloudCmd", mqttCloudCmd);
            // A sequence id is sent in place of transID only when present; a stored value of -1
            // counts as absent, so transID is sent instead.
            if (mqttSeqId != -1) {
                taskJson.put("mqttSeqId", mqttSeqId);
            } else {
                taskJson.put("transID", transId);
            }
            // infoJson is filled only here, so any earlier parse failure sends the request with no
            // entryCheck payload.
            infoJson.put(getTaskName(), taskJson);
        } catch (JSONException e) {
            Logger2.error("EntryCheckPipeLineTask", "config update JSONException");
        }
        DetectionRequest request = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(getTaskName()), JsonMapUtils.jsonObjectToMap(infoJson));
        dispatchRequest("startMainPage",
            request, new OperateDeviceInfo(extraJson));
    }

    @Override
    public String getTaskName() {
        return "entryCheck";
    }
}
