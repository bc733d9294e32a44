/*
 * Reads Android system properties by calling SystemProperties.get(String, String) through
 * ReflectiveInvoker. get() is the single entry point; the two boolean checks call it with their
 * own defaults and compare the result with fixed strings.
 */
package com.huawei.hiai.pdk.util;

import android.text.TextUtils;

public class SystemPropertiesUtil {
    /**
     * Returns def in three cases: the reflective call throws, the result is not a String, or the
     * result is empty. Otherwise it returns the property value.
     */
    public static String get(String key, String def) {
        String value = null;
        try {
            ReflectiveInvoker invoker = ReflectiveInvoker.Factory.create("android.os.SystemProperties");
            invoker.instantiate(new Object[0]);
            invoker.selectMethod("get", String.class, String.class);
            Object result = invoker.invoke(key, def);
            if (result instanceof String) {
                value = (String) result;
            } else {
                HiaiLog.error("SystemPropertiesUtil", "it's not instanceof String");
                return def;
            }
        } catch (Exception e) {
            HiaiLog.error("SystemPropertiesUtil", "getPropError");
        }
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        return value;
    }

    public static boolean isLogUserType() {
        String logUserType = get("ro.logsystem.usertype", "1");
        HiaiLog.info("SystemPropertiesUtil", "logUserType is:" + logUserType);
        // Only "3" or "5" count as true. The default "1", used when the property is missing, gives
        // false.
        if ("3".equals(logUserType) || "5".equals(logUserType)) {
            return true;
        }
        return false;
    }

    public static boolean isDebugOn() {
        String debugOnFlag = get("persist.sys.huawei.debug.on", "0");
        HiaiLog.info("SystemPropertiesUtil", "debugOnFlag is:" + debugOnFlag);
        // Only exactly "1" turns debug on. The default "0" keeps it off.
        if ("1".equals(debugOnFlag)) {
            return true;
        }
        return false;
    }
}
