/*
 * Turns an error code and text into a JSON string shaped {"code":...,"message":...} for failure
 * callbacks.
 */
package com.huawei.diagnosis.connector;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web connect error message.
 */
public class WebErrorMessages {
    /**
     * create the error message json.
     *
     * @return json.
     */
    public static String buildErrorJson(int code, String msg) {
        JSONObject errJson = new JSONObject();
        try {
            errJson.put("code", code);
            // org.json drops the key when msg is null, so buildErrorJson(-1, null) returns
            // {"code":-1}.
            errJson.put("message", msg);
        } catch (JSONException e) {
            Log.e("WebConnectErrorMessage", "get json error fail");
        }

        return errJson.toString();
    }
}
