// Stand-in for the system extension com.huawei.android.app.HiViewEx (vendor framework class, not
// served by any registry). The stock platform has no HiView service: a reported event is
// written to the platform log and sent nowhere.
package com.huawei.android.app;

import android.content.Context;
import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public class HiViewEx {
    private static final String TAG = "HiViewEx";

    public static HiEventEx byJson(int eventId, JSONObject json) {
        return new HiEventEx(eventId, json);
    }

    public static void report(HiEventEx event) {
        if (event != null) {
            Log.i(TAG, "not sent (no HiView service): " + event);
        }
    }

    /** An event built from JSON, with the reporting app's name and version added on request. */
    public static class HiEventEx {
        private final int eventId;
        private final JSONObject json;

        HiEventEx(int eventId, JSONObject json) {
            this.eventId = eventId;
            this.json = json == null ? new JSONObject() : json;
        }

        public HiEventEx putAppInfo(Context context) {
            if (context != null) {
                try {
                    json.put("PNAMEID", context.getPackageName());
                    json.put("PVERSIONID", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
                    Log.w(TAG, "putAppInfo: " + e.getMessage());
                }
            }
            return this;
        }

        @Override
        public String toString() {
            return eventId + " " + json;
        }
    }
}
