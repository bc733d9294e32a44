/*
 * Small org.json helpers that return empty values instead of throwing. They read the "data" object
 * of a response, the first element of an array field inside it, one string field, or a flat
 * key-to-text map.
 */
package com.huawei.plugin.phone.audioui.support;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析工具
 */
public class ResultUtils {
    private static final String TAG = "ResultUtils";

    /**
     * 提取出data数组字符串
     */
    public static String getFirstArrayItem(String response, String objName) {
        JSONObject jsonObject = getDataObject(response);
        // getDataObject returns null when the response has no "data" object. A missing field gives
        // "", which JSONArray rejects, so the result stays "".
        if (jsonObject == null) {
            return "";
        }
        String statusCodeStr = "";
        try {
            String dataString = jsonObject.optString(objName);
            JSONArray jsonArray = new JSONArray(dataString);
            if (jsonArray.length() > 0) {
                statusCodeStr = jsonArray.getString(0);
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }
        return statusCodeStr;
    }

    /**
     * 解析出data对象
     */
    public static JSONObject getDataObject(String response) {
        JSONObject jsonObject = new JSONObject();
        if (response == null) {
            Log.e(TAG, "response is null");
            return jsonObject;
        }
        try {
            // A null or unparsable response returns the empty object made above. Valid JSON
            // without an object under "data" returns null from optJSONObject, so callers see both
            // cases.
            jsonObject = new JSONObject(response);
            jsonObject = jsonObject.optJSONObject("data");
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }
        return jsonObject;
    }

    /**
     * 提取出指定键的字符串值;不处理嵌套数据结构解析
     */
    public static String getStringField(String json, String objName) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        JSONObject jsonObject;
        String returnStr = "";
        try {
            jsonObject = new JSONObject(json);
            // A missing key throws JSONException, so the result is "".
            returnStr = jsonObject.getString(objName);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }
        return returnStr;
    }

    /**
     * 提取出所有键值对;不处理嵌套数据结构解析
     */
    public static Map<String, String> parseToMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<String, String>();
        }
        JSONObject jsonObject;
        String valueString;
        Map<String, String> result = null;
        try {
            // Created before parsing, so invalid JSON returns an empty map rather than null.
            // Nested objects or arrays are stored as their JSON text through toString.
            result = new HashMap<String, String>(16);
            jsonObject = new JSONObject(json);
            Iterator<String> jsonKey = jsonObject.keys();
            while (jsonKey.hasNext()) {
                String key = jsonKey.next();
                valueString = jsonObject.get(key).toString();
                result.put(key, valueString);
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }
        return result;
    }
}
