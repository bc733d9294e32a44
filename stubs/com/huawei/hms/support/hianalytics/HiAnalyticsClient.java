// Stand-in for the HMS SDK class com.huawei.hms.support.hianalytics.HiAnalyticsClient (HMS Core
// SDK, not served by any registry). There is no analytics server here: entry and exit of an
// API call are written to the platform log and sent nowhere; the entry hands out a new
// transaction id that the exit names.
package com.huawei.hms.support.hianalytics;

import android.content.Context;
import android.util.Log;
import java.util.UUID;

public class HiAnalyticsClient {
    private static final String TAG = "HiAnalyticsClient";

    public static String reportEntry(Context context, String apiName, int kitSdkVersion) {
        String transId = UUID.randomUUID().toString();
        Log.i(TAG, "not sent (no analytics server): entry " + apiName + " " + transId);
        return transId;
    }

    public static void reportExit(Context context, String apiName, String transId, String appId,
        int status, int statusCode, int kitSdkVersion) {
        Log.i(TAG, "not sent (no analytics server): exit " + apiName + " " + transId + " status "
            + status + " code " + statusCode);
    }
}
