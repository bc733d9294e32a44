/*
 * Reads device identity strings from the platform. getSafeSerial returns either "unknown" or a
 * SHA-256 Base64 digest of the serial. getDisplayVersion reads a static DISPLAY field by
 * reflection, first from BuildEx and then from android.os.Build, and may finally replace its tail
 * with a patch version from SystemPropertiesEx, guarded by isSystemPropertiesExAvailable.
 */
package com.huawei.diagnosis.device2;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.country.CountryUtil;
import com.huawei.diagnosis.e.hash.ShaUtils;

import java.lang.reflect.Field;
import java.util.Optional;

/**
 * DeviceInfo
 *
 */
public class DeviceInfo2 {
    private static final String TAG = "Deviceinfo";

    /**
     * Get safe serial
     *
     * @return string value
     */
    public static String getSafeSerial() {
        String serial = Build.getSerial();

        // "unknown" is returned for an empty or "unknown" serial, or whenever
        // CountryUtil.isNotChinaOrHk() is true; only the remaining case is hashed.
        if (ValueChecks.isEmptyString(serial) || "unknown".equals(serial) || CountryUtil.isNotChinaOrHk()) {
            return "unknown";
        } else {
            // An empty hash result also falls back to "unknown", so the raw serial itself is never
            // returned.
            return ShaUtils.sha256Base64(serial).orElse("unknown");
        }
    }

    /**
     * Get DisPlay Version
     *
     * @return string.
     */
    public static String getDisplayVersion() {
        String displayVersion = "";
        try {
            Class<?> buildEx = ReflectUtils.forName("com.huawei.system.BuildEx").orElse(null);
            Field field = ReflectUtils.getDeclaredFieldOpt(buildEx, "DISPLAY").orElse(null);
            if (field != null) {
                // Passing null reads a static field; this happens only once a Field was found.
                Object value = field.get(null);
                Optional<String> result = CommonUtils2.safeCast(value, String.class);
                // A non-String or empty value leaves displayVersion null, which TextUtils.isEmpty
                // below treats as empty and so triggers the Build fallback.
                displayVersion = result.orElse(null);
            }
        } catch (IllegalAccessException e) {
            DeviceLogger.error(TAG, "occur illegal access error.");
        }
        // handle the situation of BuildEx without DISPLAY value.
        if (TextUtils.isEmpty(displayVersion) || "unknown".equals(displayVersion)) {
            // Runs when BuildEx gave null, "" or "unknown", retrying the same reflective read on
            // android.os.Build.
            try {
                Class<?> build = ReflectUtils.forName("android.os.Build").orElse(null);
                Field field = ReflectUtils.getDeclaredFieldOpt(build, "DISPLAY").orElse(null);
                if (field != null) {
                    Object value = field.get(null);
                    Optional<String> result = CommonUtils2.safeCast(value, String.class);
                    displayVersion = result.orElse(null);
                }
            } catch (IllegalAccessException e) {
                DeviceLogger.error(TAG, "occur illegal access error when get Build display.");
            }
        }
        if (isSystemPropertiesExAvailable()) {
            String patchDisplayVersion = SystemPropertiesEx.get("hwouc.hwpatch.version", "");
            if (!ValueChecks.isEmptyString(displayVersion) && !ValueChecks.isEmptyString(patchDisplayVersion)) {
                String[] result = displayVersion.split(" ");
                displayVersion = result[0] + " " + patchDisplayVersion;
            }
        }
        // Can still be null, "" or "unknown" when neither DISPLAY read produced a usable string.
        return displayVersion;
    }

    /**
     * Check whether SystemPropertiesEx can be loaded.
     *
     * @return true if the class is available.
     */
    public static boolean isSystemPropertiesExAvailable() {
        try {
            // NoClassDefFoundError is an Error, so it is listed beside the checked exception to
            // count as unavailable too.
            Class.forName("com.huawei.android.os.SystemPropertiesEx");
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            Log.e(TAG, "not support SystemPropertyEx");
            return false;
        }
        return true;
    }
}
