/*
 * Static checks on the host app, installed packages and the OS, plus a resource id lookup. The
 * package checks pass the caller's own package name together with the package being looked for,
 * and the OS version checks set a different minimum for HarmonyOS than for other systems.
 */
package com.huawei.plugin.phone.audioui.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.diagnosis.device2.CommonUtils2;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.oal.device.PlatformInfo;
import com.huawei.diagnosis.util2.StringUtils2;

public class CommonUtils {
    /**
     * 权限检测.
     *
     * @param context 上下文
     * @return 是否已授权
     */
    public static boolean isPermissionGranted(Context context) {
        // Checks the named permission for the caller's own package.
        return context.getPackageManager()
                .checkPermission("com.huawei.diagnosis.DETECT_REPAIR", context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns 0 for a blank type or name or a null context. Otherwise it looks the name up in the
     * caller's package; only when that gives 0 and the package name starts with
     * "com.huawei.smarthome" does it ask the ResourceUtils proxy, and the result stays 0 when the
     * proxy is null.
     */
    public static int fetchResourceIdByName(Context context, String type, String name) {
        if (StringUtils2.isBlank(type) || StringUtils2.isBlank(name)) {
            Log.e("CommonUtils", "fetchResourceIdByName input is null !");
            return 0;
        }
        if (context == null) {
            Log.e("CommonUtils", "fetchResourceIdByName context is null !");
            return 0;
        }
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0 && (isSmartHomeApp(context))) {
            ResourceUtils.ResourceIdProvider resourceProxy = ResourceUtils.getResourceProxy();
            if (resourceProxy != null) {
                id = resourceProxy.getIdentifier2(type, name);
                Log.i("CommonUtils", "fetchResourceIdByName from RePluginResourceProxy ! id = " + id);
            } else {
                Log.e("CommonUtils", "fetchResourceIdByName fail ! id == 0 and resourceProxy is null ");
            }
        }
        return id;
    }

    /**
     * 判断是否安装了小基物管服务.
     *
     * @param context context
     * @return true 安装了
     */
    public static boolean isAudioAccessoryInstalled(Context context) {
        return DeviceFormatter.isPackageInstalled(context.getPackageName(),
                "com.huawei.audioaccessorymanager");
    }

    /**
     * ft是否打开.
     *
     * @return 是否打开
     */
    public static boolean isFeatureAvailable() {
        // Returns true only when PlatformInfo reports HarmonyOS; a NoClassDefFoundError, thrown
        // when that class cannot be loaded, becomes false.
        try {
            if (PlatformInfo.isHarmonyOs()) {
                return true;
            }
        } catch (NoClassDefFoundError noClassDefFoundError) {
            return false;
        }

        return false;
    }

    /**
     * 获取API版本.
     *
     * @return boolean runHm os是否大于等于12
     */
    public static boolean isApiLevelAtLeast12() {
        int osVersion = (int) com.huawei.diagnosis.device2.CommonUtils.getOsVersion();
        return osVersion >= 12;
    }

    public static boolean isDiagnosisInstalled(Context context) {
        return DeviceFormatter.isPackageInstalled(
                context.getPackageName(), "com.huawei.hwdiagnosis");
    }

    /**
     * 判断是否是smarthome调用.
     *
     * @param context context
     * @return true为是
     */
    public static boolean isSmartHomeApp(Context context) {
        return context.getPackageName().startsWith("com.huawei.smarthome");
    }

    /**
     * HarmonyOS needs version 13 or higher and other systems 12 or higher, so version 12 gives
     * false on HarmonyOS but true elsewhere.
     */
    public static boolean isSupportedOsVersion() {
        int osVersion = (int) com.huawei.diagnosis.device2.CommonUtils.getOsVersion();
        if (isFeatureAvailable()) {
            // 鸿蒙系统版本小于13时不支持
            return osVersion >= 13;
        }
        return osVersion >= 12;
    }
}
