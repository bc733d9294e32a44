/*
 * Compares dotted version strings and reads Android system properties by reflection on
 * android.os.SystemProperties. Each failure path returns a default instead of throwing: false, -1,
 * or the caller's default value.
 */
package com.huawei.hiai.tts.util;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class SystemPropertyUtil {
    public static boolean isVersionGreaterOrEqual(String version1, String version2) {
        TtsLog.info("SystemPropertyUtil", "firstVer:" + version1 + ", secondVer:" + version2);

        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return false;
        }
        long firInt = -1;
        long secondInt = -1;
        try {
            String[] vera = version1.split(" ")[0].split("\\.");
            String[] verb = version2.split(" ")[0].split("\\.");
            for (int i = 0; i < 4; i++) {
                if (i == 3) {
                    // 第四段只取前三位数字
                    firInt = Long.parseLong(vera[i].substring(0, 3));
                    secondInt = Long.parseLong(verb[i].substring(0, 3));
                } else {
                    firInt = Long.parseLong(vera[i]);
                    secondInt = Long.parseLong(verb[i]);
                }
                if (firInt > secondInt) {
                    return true;
                } else if (firInt < secondInt) {
                    return false;
                }
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) { // catch转换失败异常
            return false;
        }
        TtsLog.info("SystemPropertyUtil", "compareVersion firInt = " + firInt + ", secondInt = " + secondInt);
        // This line is reached only when all four parts tie, so the result here is always true.
        return firInt >= secondInt;
    }

    public static int getEmuiVersionCode() {
        TtsLog.info("SystemPropertyUtil", "getEMUIVersionCode");

        String emuiVersion = getSystemProperty("ro.build.version.emui", "");
        if (TextUtils.isEmpty(emuiVersion)) {
            return -1;
        }

        // Keeps only the digits, so "V_11.0.0" becomes "1100". A value with no digits, or one too
        // large for an int, ends in -1.
        String versionCodeStr = Pattern.compile("[^0-9]").matcher(emuiVersion).replaceAll("");
        versionCodeStr = versionCodeStr.trim();
        try {
            return Integer.parseInt(versionCodeStr);
        } catch (NumberFormatException e) {
            TtsLog.error("SystemPropertyUtil", "getVersionCode NumberFormatException");
            return -1;
        }
    }

    public static String getSystemProperty(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        Class<?> clazz = ReflectUtil.forName("android.os.SystemProperties").orElse(null);
        if (clazz == null) {
            return defaultValue;
        }
        Method method = ReflectUtil.getMethod(clazz, "get", String.class, String.class).orElse(null);
        if (method == null) {
            return defaultValue;
        }

        // The Class object is passed as the receiver because get is static. A result that is not a
        // String, or is empty, falls back to defaultValue.
        Object result = ReflectUtil.invokeMethod(clazz, method, key, defaultValue).orElse(null);
        String ret = result instanceof String ? (String) result : defaultValue;
        return !TextUtils.isEmpty(ret) ? ret : defaultValue;
    }

    public static boolean isNotChinaRegion() {
        return !"CN".equalsIgnoreCase(getSystemProperty("ro.product.locale.region", ""));
    }
}
