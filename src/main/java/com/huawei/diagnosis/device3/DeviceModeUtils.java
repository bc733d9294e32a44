/*
 * Classifies the device from the ro.build.characteristics system property.
 */
package com.huawei.diagnosis.device3;

import com.huawei.android.os.SystemPropertiesEx;

/**
 * 设备分类的工具类
 */
public class DeviceModeUtils {

    /**
     * 是否平板设备
     */
    public static boolean isTablet() {
        // True only for exactly "tablet"; a missing property reads as "default" and gives false.
        return "tablet".equals(getCharacteristics());
    }

    private static String getCharacteristics() {
        return SystemPropertiesEx.get("ro.build.characteristics", "default");
    }
}
