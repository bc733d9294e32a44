/*
 * Writes Android log lines with an "HiAI_" tag prefix. Debug output is switched on once, when the
 * class is loaded, from two system properties; info and error output are never switched off.
 */
package com.huawei.hiai.pdk.util;

import android.util.Log;

public class HiaiLog {
    /**
     * This is set only in the static block, so property changes made after the class has loaded do
     * not affect debug output.
     */
    private static boolean debugEnabled = false;

    static {
        // Debug output needs both the debug switch and a matching log user type
        if (SystemPropertiesUtil.isDebugOn() && SystemPropertiesUtil.isLogUserType()) {
            debugEnabled = true;
        }
    }

    public static int debug(String module, String msg) {
        if (!debugEnabled) {
            // Returns -1 when debug is off, so callers can tell that nothing was written apart
            // from Log.d's own result.
            return -1;
        }
        return Log.d("HiAI_" + module, msg);
    }

    public static int error(String module, String msg) {
        return Log.e("HiAI_" + module, msg);
    }

    public static int info(String module, String msg) {
        return Log.i("HiAI_" + module, msg);
    }
}
