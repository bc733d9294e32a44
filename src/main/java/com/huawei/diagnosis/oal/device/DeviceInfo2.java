/*
 * Reads device identity strings: the serial number, shaped by a privacy type, and the build
 * display version. The display version comes from system properties, or in a separate method from
 * static DISPLAY fields read by reflection. The serial path first checks plugin support, then uses
 * OptbCheck to decide whether to block, hash or return the raw serial. The lower-case variant
 * builds on getDisplayVersion.
 */
package com.huawei.diagnosis.oal.device;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.oal.log.ReflectionUtils;
import com.huawei.diagnosis.util2.ObjectChecks;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Optional;

/**
 * Device Information
 */

public class DeviceInfo2 {
    public static String getSerialNumber(int privacyType) {
        String serial = Build.UNKNOWN;
        if (!com.huawei.diagnosis.oal.log.DeviceInfo2.isPluginSupported()) {
            return serial;
        }
        // Restricted types return an empty string before the serial is read. When OptbCheck
        // allows, types 0, 1, 3, 4 and 5 give "", type 2 gives the raw serial and other codes give
        // "". When it does not allow, types 0 and 5 give "", types 1, 3 and 4 give the SHA-256
        // URL-safe hash, and type 2 gives the raw serial.
        if (isSerialRestricted(privacyType)) {
            return "";
        }
        String newSerial = Build.getSerial();
        // An empty or unknown serial falls through to Build.UNKNOWN rather than to an empty
        // string.
        if (!ObjectChecks.isEmptyString(newSerial) && !Build.UNKNOWN.equals(newSerial)) {
            if (needsHashedSerial(privacyType)) {
                return ShaUtils.sha256UrlSafe(newSerial);
            }
            if (isTypeTwo(privacyType)) {
                return newSerial;
            }
            return "";
        }
        return serial;
    }

    public static String getDisplayVersion() {
        if (!com.huawei.diagnosis.oal.log.DeviceInfo2.supportsSystemPropertiesEx()) {
            return Build.DISPLAY;
        }
        // The first property wins; the standard ro.build.display.id is used only when the first is
        // empty, and it defaults to "".
        String buildDisplay = SystemPropertiesEx.get("ro.huawei.build.display.id");
        if (ObjectChecks.isEmptyString(buildDisplay)) {
            return SystemPropertiesEx.get("ro.build.display.id", "");
        }
        return buildDisplay;
    }

    public static String getBuildDisplayReflective() {
        String display = "";
        try {
            Optional<Class<?>> clazz = ReflectionUtils.loadClass("com.huawei.system.BuildEx");
            Optional<Field> field = ReflectionUtils.getDeclaredFieldSafely(clazz.orElse(null), "DISPLAY");
            if (field.isPresent()) {
                Optional<String> temp = SafeCastUtils.safeCast(field.get().get(null), String.class);
                display = temp.orElse(null);
            }
        } catch (IllegalAccessException e) {
            Log.e("Deviceinfo", "occur illegal access error.");
        }

        // A missing, non-String or unknown value from the first class triggers a second read of
        // android.os.Build.DISPLAY. The result can be null if that field's value is absent or not
        // a String.
        if (TextUtils.isEmpty(display) || Build.UNKNOWN.equals(display)) {
            try {
                Optional<Class<?>> clazz = ReflectionUtils.loadClass("android.os.Build");
                Optional<Field> field = ReflectionUtils.getDeclaredFieldSafely(clazz.orElse(null), "DISPLAY");
                if (field.isPresent()) {
                    Optional<String> temp = SafeCastUtils.safeCast(field.get().get(null), String.class);
                    display = temp.orElse(null);
                }
            } catch (IllegalAccessException e) {
                Log.e("Deviceinfo", "occur illegal access error when get Build display.");
            }
        }
        return display;
    }

    public static String getLowerCaseDisplayVersion() {
        String display = getDisplayVersion();
        // Locale.ENGLISH keeps lower-casing independent of the device locale.
        return ObjectChecks.isEmptyString(display) ? display : display.toLowerCase(Locale.ENGLISH);
    }

    private static boolean needsHashedSerial(int privacyType) {
        return !OptbCheck.isOptbAllowed() && (isTypeOneOrFour(privacyType) || privacyType == 3);
    }

    private static boolean isSerialRestricted(int privacyType) {
        if (OptbCheck.isOptbAllowed()) {
            return isTypeZeroOrFive(privacyType) || isTypeOneOrFour(privacyType)
                    || privacyType == 3;
        } else {
            return isTypeZeroOrFive(privacyType);
        }
    }

    private static boolean isTypeOneOrFour(int privacyType) {
        return privacyType == 1 || privacyType == 4;
    }

    private static boolean isTypeZeroOrFive(int privacyType) {
        return privacyType == 0 || privacyType == 5;
    }

    private static boolean isTypeTwo(int privacyType) {
        return privacyType == 2;
    }
}
