// Stand-in for the analytics SDK class com.huawei.hianalytics.SpHelper (HiAnalytics SDK, not served
// by any registry): the SDK's preference files. The application context is taken from the first
// getAppId call; until then writes have nowhere to go and are dropped.
package com.huawei.hianalytics;

import android.content.Context;

public class SpHelper {
    private static volatile Context appContext;

    /** The app id the SDK reports under: this application's package name. */
    public static String getAppId(Context context) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return context.getPackageName();
    }

    public static void putLong(String spName, String key, long value) {
        Context context = appContext;
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }

    public static void putString(String spName, String key, String value) {
        Context context = appContext;
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
