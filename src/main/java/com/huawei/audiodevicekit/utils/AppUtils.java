/*
 * Static helpers that ask the package manager, global settings and activity manager about this app
 * or another installed package, plus one cached flag read from the Properties plugin. Several
 * lookups catch the not-found case and fall back to null, an empty string, false or 0 instead of
 * throwing. Some methods take the app context from AppContextHolder rather than a parameter, so
 * that holder must already hold a context before isAppForeground, getCurrentPackageName or the
 * metadata log line run. The commercial-version flag is resolved on the first call and reused
 * afterwards.
 */
package com.huawei.audiodevicekit.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.List;

/**
 * App相关的工具类.
 *
 */
public class AppUtils {
    /**
     * API level of Android P; getVersionCode switches to the long version code at or above this
     * level.
     */
    public static final int SDK_VERSION_P = 28;
    private static final int COMMERCIAL_VERSION_NONE = -1;
    private static final int COMMERCIAL_VERSION_TRUE = 1;
    /**
     * Three-state cache for isCommercialVersion2: -1 means not yet read, 1 commercial, 0 not
     * commercial; it is filled once and never reset in this class.
     */
    private static int commercialVersionState = COMMERCIAL_VERSION_NONE;

    /**
     * 判断SmartLearning是否打开
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isSmartLearningEnabled(Context context) {
        // A missing setting falls back to 0, so the feature counts as off unless the global value
        // is exactly 1.
        return Settings.Global.getInt(context.getContentResolver(), "smartlearning_enabled", 0) == 1;
    }

    /**
     * 获取配置参数
     *
     * @param context context
     * @param packageName packageName
     * @param value value
     * @return String
     */
    public static String getMetaDataValue(Context context, String packageName, String value) {
        // Stays null when the package is unknown, has no meta-data bundle or lacks the key, and
        // each of those cases returns null.
        Object metaValue = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                metaValue = applicationInfo.metaData.get(value);
                if (metaValue != null) {
                    // Any stored type is turned into text, so an integer meta-data entry of 5
                    // comes back as "5"; this is also what lets the String cast on return hold.
                    metaValue = metaValue.toString();
                    // The log names the running app's package from getCurrentPackageName, not the
                    // packageName being queried.
                    LogUtils.d("AppUtils", "getMetaDataValue packgename=" + getCurrentPackageName()
                            + ",value =" + metaValue);
                }
            }
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtils.d("AppUtils", "getMetaDataValue faild");
        }
        return metaValue == null ? null : (String) metaValue;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        // A null context gives an empty name instead of an exception; any Throwable caught below
        // also ends in the empty string.
        if (context == null) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // Uses this app's own ApplicationInfo, so unlike getAppLabel there is no package
            // lookup that can miss.
            return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.i("jdoe", "getgetAppName >> e:%s", e.toString());
            CompressLogger.instance().log(3, 820, "jdoe", "getgetAppName >> e:%s", new Object[] {e.toString()});
        }
        return "";
    }

    /**
     * 获取AppLable
     *
     * @param context context
     * @param packageName packageName
     * @return String
     */
    public static String getAppLabel(Context context, String packageName) {
        // Returned unchanged, still empty, when the package is not installed.
        String name = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            name = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtils.d("AppUtils", "NameNotFoundException");
        }
        return name;
    }

    /**
     * 获取包名
     *
     * @return String
     */
    public static String getCurrentPackageName() {
        // Reads the package from the shared app context, so AppContextHolder must have been given
        // a context first.
        Context context = AppContextHolder.getAppContext();
        return context.getPackageName();
    }

    /**
     * 获取WindowManager
     *
     * @param context context
     * @return WindowManager
     */
    public static WindowManager getWindowManager(Context context) {
        if (context == null) {
            LogUtils.d("AppUtils", "getBluetoothManager context is null");
            return null;
        }
        // Asks the application context rather than the given one, and gives null if the service is
        // missing or of another type.
        Object object = context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        return (object instanceof WindowManager) ? (WindowManager) object : null;
    }

    /**
     * 打开当前app设置页面
     *
     * @param activity activity
     * @param packageName packageName
     */
    public static void openAppSettings(Activity activity, String packageName) {
        // Builds a package: URI for the app details settings screen, e.g. com.example gives
        // package:com.example, and the activity starts it at once.
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivity(intent);
    }

    /**
     * 判断当前app是否在前台
     *
     * @return boolean
     */
    public static boolean isAppForeground() {
        // Same check with the debug logging switched on.
        return isAppForeground(true);
    }

    /**
     * 判断当前app是否在前台
     *
     * @param needDebug boolean
     * @return boolean
     */
    public static boolean isAppForeground(boolean needDebug) {
        // Returns false when the activity service or the running-process list can't be obtained or
        // the list is empty.
        Object object = AppContextHolder.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = (object instanceof ActivityManager)
                ? (ActivityManager) object : null;
        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager
                .getRunningAppProcesses();
        if (processInfoList == null || processInfoList.isEmpty()) {
            return false;
        }

        boolean isForeground = false;
        String packageName = AppContextHolder.getAppContext().getPackageName();
        if (needDebug) {
            LogUtils.d("AppUtils", "isAppForeground-packageName: " + packageName);
        }

        // Only a process whose name equals the package name is judged, and the loop stops at the
        // first such match whether or not it is in front.
        for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
            if (TextUtils.equals(process.processName, packageName)) {
                if (needDebug) {
                    LogUtils.d("AppUtils", "appProcesses-loop: " + process.processName);
                    LogUtils.d("AppUtils", "importance: " + process.importance);
                }
                // Foreground, visible and top-sleeping importance all count as in front; any other
                // importance, such as a cached or service process, gives false.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || process.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                        || process.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING) {
                    isForeground = true;
                    break;
                } else {
                    break;
                }
            }
        }
        return isForeground;
    }

    /**
     * 判断app是否安装
     *
     * @param context Context
     * @param packageName String
     * @return boolean
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null context or empty package name returns false without asking the package manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic info; a NameNotFoundException means not installed and
            // leaves packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("AppUtils", "isAppInstalled NameNotFoundException");
            CompressLogger.instance().log(5, 821, "AppUtils", "isAppInstalled NameNotFoundException", new Object[0]);
        }
        return packageInfo != null;
    }

    /**
     * 判断是否商业版本
     *
     * @return boolean
     */
    public static boolean isCommercialVersion2() {
        // Only the first call asks the Properties plugin; later calls reuse the stored 0 or 1.
        if (commercialVersionState == COMMERCIAL_VERSION_NONE) {
            commercialVersionState =
                    Plugin.get(Properties.class).isCommercialVersion() ? COMMERCIAL_VERSION_TRUE : 0;
            LogUtils.i("AppUtils", "isCommercialVersion %s", commercialVersionState);
            CompressLogger.instance().log(3, 823, "AppUtils", "isCommercialVersion %s",
                    new Object[] {commercialVersionState});
        }
        return commercialVersionState == COMMERCIAL_VERSION_TRUE;
    }

    /**
     * 获取应用的版本code
     *
     * @param context Context
     * @return 版本code
     */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long code is read and cast to int, keeping its low 32 bits; older
            // levels read the int field directly.
            if (Build.VERSION.SDK_INT >= SDK_VERSION_P) {
                versionCode = (int) packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the method still returns 0, the same value as for a null context.
            e.printStackTrace();
        }
        return versionCode;
    }
}
