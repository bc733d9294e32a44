package com.huawei.audiodevicekit.aamsdk.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * AamSdkUtils
 */
public class AamSdkUtils {
    /**
     * get app version name
     *
     * @param context context
     * @param packageName packageName
     * @return version name
     */
    public static String getAppVersionName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Both a null PackageInfo and an unknown package give an empty string. A versionName
            // that is itself null is passed through.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 16384);
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
            return "";
        } catch (PackageManager.NameNotFoundException e) {
            AamSdkUtils.logError("AamSdkUtils", "getPackageInfo NameNotFoundException");
        }

        return "";
    }

    /**
     * blueTooth permission enabled in androidManifest Judging Bluetooth Status
     *
     * @param context context
     * @return result
     */
    public static boolean isBluetoothEnabled(Context context) {
        if (context == null) {
            return false;
        }
        if (!hasPermission(context, "android.permission.BLUETOOTH")) {
            return true;
        }
        // The default adapter is null on a device without Bluetooth, which reports false.
        BluetoothAdapter weChatbtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (weChatbtAdapter != null) {
            try {
                // A SecurityException from the adapter is swallowed and reported as disabled.
                return weChatbtAdapter.isEnabled();
            } catch (SecurityException ignored) {
            }
        }
        return false;
    }

    /**
     * check whether the permission is granted to this app
     *
     * @param context context
     * @param permission permission
     * @return result
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // A null context or a null PackageManager counts as not granted.
        return pm != null && pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * print error log
     *
     * @param tag tag
     * @param message error message
     */
    public static void logError(String tag, String message) {
        Log.println(Log.ERROR, tag, message);
    }

    /**
     * print info log
     *
     * @param tag tag
     * @param message info message
     */
    public static void logInfo(String tag, String message) {
        Log.println(Log.INFO, tag, message);
    }
}
