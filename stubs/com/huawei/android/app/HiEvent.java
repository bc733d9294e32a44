// Stand-in for the system extension com.huawei.android.app.HiEvent (vendor framework class, not
// served by any registry): one event for the system's HiView log, an id with named values.
package com.huawei.android.app;

import org.json.JSONException;
import org.json.JSONObject;

public class HiEvent {
    private final int eventId;
    private final JSONObject values = new JSONObject();

    public HiEvent(int eventId) {
        this.eventId = eventId;
    }

    public HiEvent putInt(String key, int value) {
        return put(key, value);
    }

    public HiEvent putString(String key, String value) {
        return put(key, value);
    }

    public HiEvent putHiEvent(String key, HiEvent value) {
        return put(key, value == null ? null : value.values);
    }

    private HiEvent put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            // a null key is dropped, as a null value is
        }
        return this;
    }

    @Override
    public String toString() {
        return eventId + " " + values;
    }
}
