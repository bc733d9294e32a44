/*
 * Small JSON helpers over org.json: read an asset into a JSONObject, turn a string map into JSON
 * text, and add a string pair when key and value are both non-empty. Each helper logs JSON and IO
 * errors and carries on instead of throwing.
 */
package com.huawei.plugin.phone.audioui.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.util2.FileUtils;
import com.huawei.diagnosis.util2.ObjectChecks;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具类.
 */

public class JsonUtils2 {
    /**
     * 获取assets目录下json文件的json对象.
     *
     * @param context  context
     * @param fileName filename
     * @return jsonobject
     */
    public static JSONObject readJsonFromAssets(Context context, String fileName) {
        // Starting from an empty object means a null context, a missing asset or invalid JSON all
        // return {} rather than null.
        JSONObject jsonObject = new JSONObject();
        if (ObjectChecks.isNull(context)) {
            return jsonObject;
        }
        // try-with-resource
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            // The whole file is read into memory and decoded as UTF-8; try-with-resources closes
            // the stream on every path.
            String resultFileString = new String(FileUtils.readStreamToBytes(inputStream), StandardCharsets.UTF_8);
            jsonObject = new JSONObject(resultFileString);
        } catch (IOException e) {
            Log.e("JsonUtils", "getJsonFromFile IOException");
        } catch (JSONException e) {
            Log.e("JsonUtils", "getJsonFromFile JSONException");
        }
        return jsonObject;
    }

    /**
     * map转json字符串.
     *
     * @param map map
     * @return string
     */
    public static String mapToJsonString(Map<String, String> map) {
        // An empty map gives an empty string, not "{}".
        if (ObjectChecks.isEmptyMap(map)) {
            return "";
        }
        // map.entrySet() 不能对 null 进行操作，判空
        JSONObject json = new JSONObject();
        List<Map.Entry<String, String>> entryList = new ArrayList<>(map.entrySet());
        try {
            // A JSONException ends the loop, but the text of the entries put so far is still
            // returned.
            for (Map.Entry<String, String> entry : entryList) {
                // Entries whose key is null or empty are skipped.
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                // json.put(key,value)不能对null的key操作，判空。
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Log.e("JsonUtils", "JSONException");
        }
        return json.toString();
    }

    /**
     * 添加string类型的 key-value 到json对象里.
     *
     * @param json  jsonobject
     * @param key   key
     * @param value value
     */
    public static void putJsonValue(JSONObject json, String key, String value) {
        // All three checks must pass, otherwise the call does nothing, so an empty value never
        // overwrites an existing one.
        if (!TextUtils.isEmpty(key)
                && !TextUtils.isEmpty(value)
                && !ObjectChecks.isNull(json)) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                Log.e("JsonUtils", "JSONException");
            }
        }
    }
}
