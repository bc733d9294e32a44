package com.huawei.diagnosis.device;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * String checks and log formatting used by the diagnosis code.
 */
public class DeviceFormatter {
    private DeviceFormatter() {
    }

    /**
     * is empty
     *
     * @param str string
     * @return true when null or empty
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * is empty value
     *
     * @param str string
     * @return true when null or empty
     */
    public static boolean isEmptyValue(String str) {
        return isEmpty(str);
    }

    /**
     * is blank
     *
     * @param str string
     * @return true when null, empty or only white space
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * is equal
     *
     * @param first first string
     * @param second second string
     * @return true when both are null or equal
     */
    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /**
     * is match
     *
     * @param first first string
     * @param second second string
     * @return true when both are null or equal
     */
    public static boolean isMatch(String first, String second) {
        return isEqual(first, second);
    }

    /**
     * is same value
     *
     * @param first first string
     * @param second second string
     * @return true when both are null or equal
     */
    public static boolean isSameValue(String first, String second) {
        return isEqual(first, second);
    }

    /**
     * is package installed: whether the running package is the given one
     *
     * @param currentPackage package name of the running app
     * @param packageName package name looked for
     * @return true when they are the same package
     */
    public static boolean isPackageInstalled(String currentPackage, String packageName) {
        return isEqual(currentPackage, packageName);
    }

    /**
     * format an address for the log, masked
     *
     * @param address device address
     * @return masked address
     */
    public static String format(String address) {
        return StringUtils.anonymize(address);
    }

    /**
     * format device info for the log, masked
     *
     * @param info device info
     * @return masked info
     */
    public static String formatDeviceInfo(String info) {
        return format(info);
    }
}
