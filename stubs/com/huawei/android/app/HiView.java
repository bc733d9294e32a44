// Stand-in for the system extension com.huawei.android.app.HiView (vendor framework class, not
// served by any registry). The stock platform has no HiView service: a reported event is kept
// (received()), written to the platform log and sent nowhere.
package com.huawei.android.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class HiView {
    private static final String TAG = "HiView";

    private static final List<String> RECEIVED = new ArrayList<>();

    public static void report(HiEvent event) {
        if (event != null) {
            synchronized (RECEIVED) {
                RECEIVED.add(event.toString());
            }
            Log.i(TAG, "not sent (no HiView service): " + event);
        }
    }

    /** The events reported so far, each as its id and values. */
    public static List<String> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }
}
