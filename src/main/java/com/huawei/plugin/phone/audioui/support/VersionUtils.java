/*
 * Returns one of two fixed firmware version strings, chosen by whether
 * CommonUtils.isDiagnosisInstalled is true. getDefaultVersion returns the same string as the false
 * branch.
 */
package com.huawei.plugin.phone.audioui.support;

import android.content.Context;

import com.huawei.plugin.phone.audioui.util.CommonUtils;

/**
 * 获取版本号的工具类
 *
 */
public class VersionUtils {
    /**
     * 获取固件版本号
     *
     * @param context 上下文
     * @return 固件版本号
     */
    public static String getFirmwareVersion(Context context) {
        String firmwareVersion;
        if (CommonUtils.isDiagnosisInstalled(context)) {
            firmwareVersion = "13.0.0.748";
        } else {
            firmwareVersion = "11.1.0.210";
        }
        return firmwareVersion;
    }

    public static String getDefaultVersion() {
        return "11.1.0.210";
    }
}
