/*
 * Keeps an optional extra-info string, set through a constructor, the setter, or the "extraInfo"
 * key of a JSON string.
 */
package com.huawei.diagnosis.pluginsdk.device;

import com.huawei.diagnosis.oal.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityInfo {
    private String extraInfo;

    public IdentityInfo(String module, String packageName, String fingerPrint) {
        this(module, packageName, fingerPrint, null);
    }

    public IdentityInfo(String module, String packageName, String fingerPrint, String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIdentity(String identity) {
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    /**
     * If the JSON cannot be parsed, extraInfo stays null; if it parses but lacks the key,
     * optString stores "".
     */
    public IdentityInfo(String jsonStr) {
        this(null, null, null);
        parseJson(jsonStr);
    }

    private void parseJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String module = jsonObject.optString("module");
            String packageName = jsonObject.optString("packageName");
            String fingerPrint = jsonObject.optString("fingerPrint");
            this.extraInfo = jsonObject.optString("extraInfo");
        } catch (JSONException e) {
            Logger2.error("IdentityInfo", "json parse exception");
        }
    }

    /**
     * Leaves extraInfo null.
     */
    public IdentityInfo() {
        this("", "", "HwDiagnosis", null);
    }
}
