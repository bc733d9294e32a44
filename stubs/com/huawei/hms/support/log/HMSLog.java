// Stand-in for the HMS SDK class com.huawei.hms.support.log.HMSLog (HMS Core SDK, not served by
// any registry): writes to the platform log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
