/*
 * Reads the app's package name through ContextHolder2, which must already hold a context, and maps
 * an empty name to "". isHiaiApp compares that name with the plugin host package.
 */
package com.huawei.hiai.tts.util;

import android.content.Context;
import android.text.TextUtils;

public class AppUtil {
    public static String getAppPackageName() {
        Context context = ContextHolder2.getContext();
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "";
        }

        TtsLog.info("AppUtil", "getAppPackageName packageName = " + packageName);
        return packageName;
    }

    public static boolean isHiaiApp() {
        return "com.huawei.hiai".equals(getAppPackageName());
    }
}
