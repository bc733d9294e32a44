/*
 * Converts a repair result string to and from a JSON object that holds it under the single key
 * "repairResult".
 */
package com.huawei.diagnosis.repair;

import com.huawei.diagnosis.oal.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修复结果工具类
 */
public class RepairResultUtils {
    /**
     * Returns "" when json is not a JSON object or has no repairResult key.
     */
    public static String parseRepairResult(String json) {
        String ret = "";
        try {
            JSONObject object = new JSONObject(json);
            ret = object.optString("repairResult");
        } catch (JSONException e) {
            // The failure is only logged, so callers see the "" set above.
            Logger2.error("RepairResultUtils", "json exception");
        }
        return ret;
    }

    /**
     * Wraps result as a one-key object, so "ok" becomes {"repairResult":"ok"}. It returns "" if
     * the put or toString throws JSONException.
     */
    public static String buildRepairResult(String result) {
        String ret = "";
        try {
            JSONObject object = new JSONObject();
            object.put("repairResult", result);
            ret = object.toString();
        } catch (JSONException e) {
            Logger2.error("RepairResultUtils", "json exception");
        }
        return ret;
    }
}
