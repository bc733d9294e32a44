// Stand-in for the analytics SDK class com.huawei.hianalytics.core.log.HiLog (HiAnalytics SDK,
// not served by any registry): writes to the platform log; si and sw are info and warning
// lines whose text may hold sensitive data, written the same way.
package com.huawei.hianalytics.core.log;

import android.util.Log;

public class HiLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void si(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void sw(String tag, String msg) {
        Log.w(tag, msg);
    }
}
