/*
 * Accumulates string headers and JSON payload objects in two maps, keeps a running size, and
 * renders both maps as one JSON object with "header" and "payload" keys.
 */
package app.content.model;

import android.util.ArrayMap;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentData {

    /**
     * Grows in putPayload by each payload's key count, or by 1 for a null payload; a payload
     * {"a":1,"b":2} adds 2.
     */
    private int valueCount = 0;

    private Map<String, String> header = new ArrayMap<>();

    private Map<String, Object> payload = new ArrayMap<>();

    public int getSize() {
        return this.header.keySet().size() + valueCount;
    }

    public ContentData putHeader(String key, String value) {
        this.header.put(key, value);
        return this;
    }

    public ContentData putPayload(String key, JSONObject value) {
        this.payload.put(key, value);
        if (value == null) {
            valueCount += 1;
        } else {
            valueCount += value.length();
        }
        return this;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("header", new JSONObject(header))
                .put("payload", new JSONObject(payload));
    }

}
