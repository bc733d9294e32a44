/*
 * Derives a device characteristic string and a numeric system version. getDeviceCharacteristic
 * uses the build-characteristics property when DeviceInfo2 finds the extension class, mapping
 * "default" to "phone"; otherwise it infers tablet or phone from DeviceInfo2.isLargeScreen.
 * getSystemVersion reads one of two OsVersion sources as a double, chosen by a PlatformInfo check.
 */
package com.huawei.diagnosis.oal.log;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.oal.device.OsVersion;
import com.huawei.diagnosis.oal.device.PlatformInfo;

/**
 * Device type
 *
 */
public class DeviceType {
    private static final String TAG = "d";

    /**
    * Get device characteristic
    *
    * @return current device characteristic
    */
    public static String getDeviceCharacteristic() {
        if (!DeviceInfo2.supportsSystemPropertiesEx()) {
            // isLargeScreen needs DeviceInfo2.getInstance to have been called first; until then
            // this returns "phone".
            return DeviceInfo2.isLargeScreen() ? "tablet" : "phone";
        }
        // A missing property yields "default", which the next check turns into "phone".
        String characteristic =  SystemPropertiesEx.get("ro.build.characteristics", "default");
        if (characteristic != null && characteristic.equals("default")) {
            characteristic = "phone";
        }
        return characteristic;
    }

    /**
     * Get system version
     *
     * @return current system version
     */
    public static double getSystemVersion() {
        double currentVersion;
        if (PlatformInfo.isHarmonyOs()) {
            Logger2.info(TAG, "current system is HarmonyOS");
            currentVersion = OsVersion.getPlatformVersion().getVersionAsDouble();
        } else {
            OsVersion emuiVersion = OsVersion.getEmuiVersion();
            currentVersion = emuiVersion.getVersionAsDouble();
        }
        return currentVersion;
    }
}
