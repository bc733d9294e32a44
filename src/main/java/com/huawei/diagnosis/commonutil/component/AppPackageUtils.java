/*
 * Reads an installed app's versionName through PackageManager, and getAppVersionName applies this
 * to the calling app's own package. Both methods return an empty string instead of throwing when
 * the context is null, the package name is empty or the package is not installed.
 */
package com.huawei.diagnosis.commonutil.component;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.diagnosis.device2.DeviceLogger;

/**
 * AppPackageUtils
 */

public class AppPackageUtils {
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        return getPackageVersionName(context, context.getPackageName());
    }

    /**
     * 获取packageName对应的版本号
     *
     * @param context     context
     * @param packageName packageName
     * @return versionName
     */
    public static String getPackageVersionName(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            DeviceLogger.error("AppPackageUtils", "packageVersionName invalid input");
            return "";
        }
        PackageInfo packageInfo;
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra package data. versionName is returned as stored and can be
            // null when the package declares none.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DeviceLogger.error("AppPackageUtils", "packageVersionName exception");
        }
        return versionName;
    }
}
