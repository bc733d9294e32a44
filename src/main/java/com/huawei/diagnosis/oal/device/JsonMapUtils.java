/*
 * Converts between string maps and JSON, and edits lists stored as JSON array strings of
 * name/value/type items. The conversion methods return an empty result on null input, and they log
 * and skip JSON errors rather than throwing. updateValueInMap parses each map value as such an
 * array and has updateJsonArray copy it, with matching items rebuilt by buildJsonItem. It then
 * turns the collected result back into a map through jsonToMap.
 */
package com.huawei.diagnosis.oal.device;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.diagnosis.oal.log.Logger2;

/**
 * JSON and MAP transition tool class
 */

public class JsonMapUtils {
    private static final String TAG = "e";

    /**
     * convert map to json
     *
     * @param paramsMap map
     * @return json
     */
    public static JSONObject mapToJson(Map<String, String> paramsMap) {
        JSONObject jsonObj = new JSONObject();
        if (paramsMap == null) {
            Logger2.error(TAG, "map is null");
            return jsonObj;
        }
        // An entry whose put raises JSONException is logged and left out; the remaining entries
        // are still added.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry != null) {
                try {
                    jsonObj.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    Logger2.error(TAG, "get json from map : json exception");
                }
            }
        }
        return jsonObj;
    }

    /**
     * convert json to map
     *
     * @param json json
     * @return map
     */
    public static Map<String, String> jsonToMap(String json) {
        Map<String, String> paramsMap = new HashMap<>(3);
        if (json == null) {
            Logger2.error(TAG, "json object is null");
            return paramsMap;
        }
        try {
            // Malformed JSON leaves the empty map created above as the result.
            JSONObject jsonObj = new JSONObject(json);
            paramsMap = jsonObjectToMap(jsonObj);
        } catch (JSONException e) {
            Logger2.error(TAG, "get map from json : json exception");
        }
        return paramsMap;
    }

    /**
     * Transition jsonObject to HashMap
     *
     * @param jsonObj param
     * @return Map<String, String>
     */
    public static Map<String, String> jsonObjectToMap(JSONObject jsonObj) {
        Map<String, String> paramsMap = new HashMap<>(3);
        if (jsonObj == null) {
            Logger2.error(TAG, "json object is null");
            return paramsMap;
        }
        Iterator<String> iterator = jsonObj.keys();

        String key;
        String value;

        while (iterator.hasNext()) {
            key = iterator.next();
            try {
                // getString coerces non-string values, so a number 5 becomes "5" and a nested
                // object becomes its JSON text.
                value = jsonObj.getString(key);
                paramsMap.put(key, value);
            } catch (JSONException e) {
                Logger2.error(TAG, "get map from json : json exception");
            }
        }
        return paramsMap;
    }

    public static Map<String, String> parseExtraInfo(String extraInfo) {
        Map<String, String> map = new HashMap<>(3);
        if (TextUtils.isEmpty(extraInfo)) {
            return map;
        }
        try {
            // Expects an array of objects such as [{"name":"a","value":"1"}], which gives {a=1}. A
            // missing name or value maps as "", a later duplicate name overwrites an earlier one,
            // and entries read before a parse error are kept.
            JSONArray jsonArr = new JSONArray(extraInfo);
            int size = jsonArr.length();
            for (int i = 0; i < size; i++) {
                JSONObject innerJson = jsonArr.getJSONObject(i);
                map.put(innerJson.optString("name"), innerJson.optString("value"));
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse extra info error, JSONObject");
        }
        return map;
    }

    public static JSONObject buildJsonItem(String key, Object value, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", key);
            // Integers are stored through the int overload of put; all other values go through the
            // Object overload.
            if (value instanceof Integer) {
                json.put("value", ((Integer) value).intValue());
            } else {
                json.put("value", value);
            }
            json.put("type", type);
        } catch (JSONException e) {
            Logger2.error(TAG, "JSONException");
        }
        return json;
    }

    private static void updateJsonArray(String key, Object value, String type, JSONArray result, JSONArray src)
            throws JSONException {
        // Copies src into result in order, replacing each item whose "name" equals key with a
        // fresh item. An element that is not an object, or that lacks "name", throws JSONException
        // to the caller.
        int length = src.length();
        for (int i = 0; i < length; i++) {
            JSONObject innerJson = src.getJSONObject(i);
            String innerKey = innerJson.getString("name");
            if (key.equals(innerKey)) {
                result.put(buildJsonItem(innerKey, value, type));
            } else {
                result.put(innerJson);
            }
        }
    }

    public static Map<String, String> updateValueInMap(Map<String, String> map, String key, Object value, String type) {
        if ((map == null) || map.isEmpty()) {
            return map;
        }
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        JSONArray array = new JSONArray();
        JSONObject json = new JSONObject();
        String oraKey = "";
        String oraValue = "";
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (null != entry) {
                oraKey = entry.getKey();
                oraValue = entry.getValue();
            }
            try {
                // A new array for each entry keeps items from one entry out of the next.
                array = new JSONArray();
                // Each value must be JSON array text. If parsing or copying throws, the entry is
                // logged and left out of the result; an entry whose array ends up empty is also
                // left out.
                updateJsonArray(key, value, type, array, new JSONArray(oraValue));
                if (array.length() > 0) {
                    json.put(oraKey, array.toString());
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "JSONException");
            }
        }
        // Example: {k=[{"name":"a","value":1,"type":"int"}]} with key a, value 2 and type int
        // gives {k=[{"name":"a","value":2,"type":"int"}]}. The result is a new map, not the input
        // map.
        return jsonToMap(json.toString());
    }

    public static String joinList(List<String> msname, String separatorChar) {
        if (msname == null) {
            return "";
        }
        int size = msname.size();
        StringBuilder buffer = new StringBuilder();

        // Null elements become empty text and the separator goes only between items, so ["a",
        // null, "b"] with "," gives "a,,b" and an empty list gives "".
        for (int i = 0; i < size; i++) {
            String cell = msname.get(i);
            if (cell == null) {
                cell = "";
            }
            if (i == (size - 1)) {
                buffer.append(cell);
            } else {
                buffer.append(cell).append(separatorChar);
            }
        }
        return buffer.toString();
    }
}
