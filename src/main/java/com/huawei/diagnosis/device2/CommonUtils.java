package com.huawei.diagnosis.device2;

import android.content.Context;
import android.os.Build;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.system.BuildEx;

/**
 * CommonUtils
 *
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";

    private static String osBrand;

    /**
     * Get app's private data path
     *
     * @param context Application context
     * @return result If the context is normal, return application's private data path
     * or else return empty string
     */
    public static String getDataDirPath(Context context) {
        // Returns "" when context is null. Paths built from it then start with the separator, e.g.
        // "/hwdetectrepair".
        String paths = "";
        if (context != null) {
            paths = context.getDataDir().getPath();
        }
        return paths;
    }

    /**
     * getOsVersion
     *
     * @return double
     */
    public static double getOsVersion() {
        // HarmonyOS reads the platform version, which gets a +10 major offset. Other systems read
        // the EMUI property.
        if (isHarmonyOs()) {
            DeviceLogger.info(TAG, "current system is HarmonyOS");
            return OsVersion.getPlatformVersion().getVersionAsDouble();
        } else {
            return OsVersion.getEmuiVersion().getVersionAsDouble();
        }
    }

    /**
     * get devices SN number. If it is empty, we will call the second method to get serial number.
     *
     * @return devices SN
     */
    public static String getSerialNumber() {
        // Three sources are tried in order, each only if the previous one gave null or "".
        String serialnumber = SystemPropertiesEx.get("ro.serialno");
        if (ValueChecks.isEmptyString(serialnumber)) {
            try {
                // Build.getSerial throws SecurityException without the needed phone-state
                // permission. The failure is only logged and the next source is tried.
                serialnumber = Build.getSerial();
            } catch (SecurityException e) {
                DeviceLogger.error(TAG, "Security exception");
            }
        }
        if (ValueChecks.isEmptyString(serialnumber)) {
            serialnumber = SystemPropertiesEx.get("ro.boot.serialno");
        }
        return serialnumber;
    }

    /**
     * Check whether the current system is HarmonyOS.
     *
     * @return true if the os brand is harmony.
     */
    public static boolean isHarmonyOs() {
        boolean isHarmonyOs = false;
        try {
            // Only a non-empty brand is cached. An empty one is fetched again on each call.
            if (ValueChecks.isEmptyString(osBrand)) {
                osBrand = BuildEx.getOsBrand();
            }
            DeviceLogger.info(TAG, "os brand:" + osBrand);
            isHarmonyOs = "harmony".equals(osBrand);
        } catch (NoSuchMethodError e) {
            DeviceLogger.error(TAG, "getOsBrand error");
        }
        return isHarmonyOs;
    }

    /**
     * Do nothing
     *
     * @param data Unused parameter
     */
    public static void doNothing(String data) {
    }
}
