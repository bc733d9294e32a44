package com.huawei.diagnosis.device2;

import android.content.Context;

import com.huawei.android.os.SystemPropertiesEx;

/**
 * PlatformUtils
 *
 */
public class PlatformUtils {
    private static final String TAG = "PlatformUtils";

    /**
     * Determine whether it is car machine
     *
     * @return boolean
     */
    public static boolean isCarDevice() {
        // This reads through SystemPropertiesEx directly, while isTablet goes through reflection.
        // The "default" fallback never matches.
        String characteristics = SystemPropertiesEx.get("ro.build.characteristics", "default");
        return "car".equals(characteristics);
    }

    /**
     * Determine whether it is tablet
     *
     * @return boolean
     */
    public static boolean isTablet() {
        String characteristics = PropertiesReflectManager.getInstance()
            .getSystemProperty("ro.build.characteristics", "default");
        return "tablet".equals(characteristics);
    }

    /**
     * Determine whether is plugin mode
     *
     * @param context the context to get package name.
     * @return {@code true} if the package name is the plugin package. Otherwise return {@code false}
     */
    public static boolean isPluginMode(Context context) {
        if (context == null) {
            DeviceLogger.info(TAG, "isPlugin: context is null.");
            return false;
        }
        // An exact, case-sensitive package name match.
        boolean isPluginMode = "com.huawei.hwdiagnosis".equals(context.getPackageName());
        DeviceLogger.info(TAG, "isPlugin: isPluginMode = " + isPluginMode);
        return isPluginMode;
    }

    /**
     * is huawei brand
     *
     * @return true/false
     */
    public static boolean isHuaweiBrand() {
        String brand = PropertiesReflectManager.getInstance().getSystemProperty("ro.product.brand", "");
        // Case-insensitive, so "huawei" and "Huawei" also match. A missing property gives "" and
        // false.
        return "HUAWEI".equalsIgnoreCase(brand);
    }
}
