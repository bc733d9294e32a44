/*
 * Keeps one process-wide JSON object of string variables, created on the first setVariable;
 * getVariables returns null until then and afterwards the live object itself.
 */
package com.huawei.diagnosis.pluginsdk.lifecycle;

import com.huawei.diagnosis.oal.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json变量工具类
 *
 */
public class VariableUtil {
    /**
     * json变量
     */
    private static volatile JSONObject variables;

    /**
     * 获取json变量
     */
    public static JSONObject getVariables() {
        return variables;
    }

    /**
     * 设置变量
     */
    public static void setVariable(String key, String value) {
        if (variables == null) {
            variables = new JSONObject();
        }
        try {
            // A null value removes the key; a null key throws JSONException, which is only logged.
            variables.put(key, value);
        } catch (JSONException e) {
            Logger2.error("VariableUtil", "set variable failed");
        }
    }
}
