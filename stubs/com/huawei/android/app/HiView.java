// Stand-in for the system extension com.huawei.android.app.HiView (vendor framework class, not
// served by any registry). The stock platform has no HiView service: a reported event is
// written to the platform log and sent nowhere.
package com.huawei.android.app;

import android.util.Log;

public class HiView {
    private static final String TAG = "HiView";

    public static void report(HiEvent event) {
        if (event != null) {
            Log.i(TAG, "not sent (no HiView service): " + event);
        }
    }
}
