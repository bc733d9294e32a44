package com.huawei.audiodevicekit.utils;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;

/**
 * HarmonyOsVersionUtils
 */
public class HarmonyOsVersionUtils {
    private static final String TAG = "HarmonyOsVersionUtils";

    /**
     * checkSystemVersionAbove
     *
     * @param version version
     * @return boolean boolean
     */
    public static boolean isHarmonyOsVersionAbove(float version) {
        String harmonyOsVersion = SystemUtils.getDisplayId();
        LogUtils.logInfo(TAG, "harmonyOsVersion: %s", harmonyOsVersion);
        CompressLogger.instance().log(3, 7757, TAG, "harmonyOsVersion: %s", new Object[] {harmonyOsVersion});

        if (TextUtils.isEmpty(harmonyOsVersion)) {
            return false;
        }

        int index = harmonyOsVersion.indexOf(".");
        if (index < 0) {
            return false;
        }
        float versionDisplay = 0;
        try {
            // Takes one character on each side of the first dot, so "3.0.1" gives "3.0", which is
            // 3.0. A dot at either end takes what is there. If parsing fails, versionDisplay stays 0.
            versionDisplay = Float.parseFloat(harmonyOsVersion.substring(Math.max(index - 1, 0),
                Math.min(index + 2, harmonyOsVersion.length())));
        } catch (NumberFormatException exp) {
            LogUtils.logWarning(TAG, "isHarmonyOsVersionAbove NumberFormatException");
            CompressLogger.instance()
                .log(4, 7758, TAG, "isHarmonyOsVersionAbove NumberFormatException", new Object[0]);
        }
        // The comparison is inclusive, so a version equal to the argument counts as above it.
        return versionDisplay >= version;
    }
}
