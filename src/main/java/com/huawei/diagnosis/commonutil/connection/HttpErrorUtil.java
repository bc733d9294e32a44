/*
 * Builds the error string sent to clients in place of a server reply, such as
 * {"status":"error","error_code":2}. Only the code is written, so a NetError's message never
 * reaches the client.
 */
package com.huawei.diagnosis.commonutil.connection;

import com.huawei.diagnosis.device2.DeviceLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * a util for making http errors
 *
 */
public class HttpErrorUtil {
    public static String toJsonString(NetError netError) {
        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put("status", "error");
            returnObject.put("error_code", netError.getErrorCode());
        } catch (JSONException e) {
            DeviceLogger.error("HttpErrorUtil", "occur json error.");
        }
        return returnObject.toString();
    }
}
