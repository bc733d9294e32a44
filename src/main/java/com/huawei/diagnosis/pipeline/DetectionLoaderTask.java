/*
 * Decides whether the main page should be opened for detection before the rest of the pipeline
 * runs. It reads name/value entries from the extra JSON under the given key and records the
 * outcome, plus a detect class, in the process-wide FlagStore, which StartTask and
 * UpdatePluginTask read later. It then either dispatches a startMainPage request or passes
 * straight on to its successor.
 */
package com.huawei.diagnosis.pipeline;

import android.os.Binder;
import android.text.TextUtils;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.network.FlagStore;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;

public class DetectionLoaderTask extends PipeLineTask {
    private String key;
    private String configJson;
    private String extraInfo;
    private String detectClass = "";
    /**
     * Singleton shared with other tasks, so flags set here stay visible to them after this task
     * finishes.
     */
    private FlagStore detectionConfig;

    public DetectionLoaderTask(MainService taskRunner, String key, String configJson, String extraInfo) {
        super(taskRunner);
        this.key = key;
        this.configJson = configJson;
        this.extraInfo = extraInfo;
        this.detectionConfig = FlagStore.getInstance();
    }

    private void parseExtraInfo() {
        // Reset first, so an empty extra, a missing key, a missing entry or a parse failure leaves
        // both flags off.
        resetDetectionState();
        if (TextUtils.isEmpty(extraInfo)) {
            Logger2.error("LoadDetectionPipeLineTask", "parseExtraInfo: empty extra");
            return;
        }
        try {
            JSONObject extra = new JSONObject(this.extraInfo);
            if (!extra.has(this.key)) {
                return;
            }
            // The value under the key is read as a string and parsed as an array of objects such
            // as [{"name":"detectClass","value":"x"}].
            JSONArray infoJson = new JSONArray(extra.optString(this.key));
            for (int i = 0; i < infoJson.length(); i++) {
                JSONObject json = infoJson.getJSONObject(i);
                if (json == null || !json.has("name")) {
                    continue;
                }
                // The loop stops at the first entry named startDetect or detectClass that has a
                // value, so one run turns on at most one flag. For example, a startDetect entry
                // listed first sets verified and leaves detectClass empty, even if a detectClass
                // entry follows.
                if ("startDetect".equals(json.getString("name")) && json.has("value")) {
                    this.detectionConfig.setVerified(true);
                    Logger2.info("LoadDetectionPipeLineTask", "parse extra info , "
                        + "start detect value : " + this.detectionConfig.getVerified());
                    break;
                }
                if ("detectClass".equals(json.getString("name")) && json.has("value")) {
                    this.detectionConfig.setEnabled(true);
                    Logger2.info("LoadDetectionPipeLineTask", "parse extra info , detect class value : "
                        + this.detectionConfig.getEnabled());
                    this.detectClass = json.getString("value");
                    break;
                }
            }
        } catch (JSONException e) {
            // A malformed entry ends parsing. Setting a flag breaks out of the loop first, so when
            // this point is reached both flags are still in their reset, off state.
            Logger2.error("LoadDetectionPipeLineTask", "parse extra info , JSONException");
        }
    }

    private void resetDetectionState() {
        this.detectionConfig.setEnabled(false);
        this.detectionConfig.setVerified(false);
        this.detectClass = "";
    }

    private void startDetectionTask(OperateDeviceInfo operationDevice) {
        JSONObject infoJson = new JSONObject();
        try {
            JSONObject share = new JSONObject();
            // startDetect here carries the verified flag, so it is true only when a startDetect
            // entry was found.
            share.put("startDetect", this.detectionConfig.getVerified());
            share.put("detectClass", this.detectClass);
            infoJson.put("detectionLoaderTask", share);
        } catch (JSONException e) {
            Logger2.error("LoadDetectionPipeLineTask", "JSONException");
        }

        DetectionRequest detectionRequest = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(getTaskName()), JsonMapUtils.jsonObjectToMap(infoJson), 0);
        dispatchRequest("startMainPage", detectionRequest, operationDevice);
    }

    @Override
    public void run() {
        Logger2.debug("LoadDetectionPipeLineTask", "start: enter");
        parseExtraInfo();
        OperateDeviceInfo operateDevice = new OperateDeviceInfo(configJson);
        // Either flag triggers the main-page request, except when the device type is watch, which
        // always skips ahead.
        if ((this.detectionConfig.getVerified() || this.detectionConfig.getEnabled())
            && !"watch".equals(operateDevice.getDeviceType())) {
            startDetectionTask(operateDevice);
        } else {
            // Without a request there is no runner callback, so the successor is run directly here
            // with an empty result.
            proceed("");
        }
    }

    @Override
    public String getTaskName() {
        return "detectionLoaderTask";
    }
}
