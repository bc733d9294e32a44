// Stand-in for the analytics SDK class com.huawei.hianalytics.framework.utils.JsonUtils (HiAnalytics
// SDK, not served by any registry): JSON helpers on Gson. The "NoException" forms answer null
// instead of throwing; the default A/B request is an empty JSON object (no experiment filter).
package com.huawei.hianalytics.framework.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String createABReqDefaultJson() {
        return new JsonObject().toString();
    }

    /**
     * Parses the text into the first type; the further types are the nested types it holds, which
     * Gson reads from the first type's fields.
     */
    public static <T> T toObjectNoException(String json, Class<T> type, Class<?>... nestedTypes) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJsonNoException(Object value) {
        try {
            return GSON.toJson(value);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
