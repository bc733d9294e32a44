/*
 * Sends a configuration-update request for one scene to the runner's "foundation" task, and the
 * base class's callback then picks which chained task runs next. The item name also keys the scene
 * payload and depends on withoutPrivacy. The device-info JSON passed along is the caller's extra
 * JSON with an operate_type flag added.
 */
package com.huawei.diagnosis.pipeline;

import android.os.Binder;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class ConfigUpdateTask extends PipeLineTask {
    private String scene;
    private int priority;
    private String extraJson;
    private boolean withoutPrivacy;

    public ConfigUpdateTask(MainService taskRunner, String scene, int priority, String extraJson, boolean
            withoutPrivacy) {
        super(taskRunner);
        this.scene = scene;
        this.priority = priority;
        this.extraJson = extraJson;
        this.withoutPrivacy = withoutPrivacy;
    }

    @Override
    public String getTaskName() {
        // The same name is used as the JSON key and as the request's only item, so the two always
        // agree.
        return this.withoutPrivacy ? "configupdate_without_privacy" : "configupdate";
    }

    @Override
    public void run() {
        JSONObject infoJson = new JSONObject();
        try {
            JSONObject taskJson = new JSONObject();
            taskJson.put("scene", this.scene);
            infoJson.put(getTaskName(), taskJson);
        } catch (JSONException e) {
            Logger2.error("ConfigUpdatePipeLineTask", "config update JSONException");
        }

        DetectionRequest detectionRequest = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(getTaskName()), JsonMapUtils.jsonObjectToMap(infoJson), this.priority);
        // Starts as the raw string so that, when extraJson does not parse as a JSON object, it is
        // forwarded unchanged instead of dropped.
        String operation = this.extraJson;
        try {
            JSONObject t = new JSONObject(this.extraJson);
            t.put("operate_type", 1);
            operation = t.toString();
        } catch (JSONException e) {
            Logger2.error("ConfigUpdatePipeLineTask", "parse json error");
        }
        dispatchRequest("foundation", detectionRequest, new OperateDeviceInfo(operation));
    }
}
