/*
 * Checks whether the audio self-check may run on this phone and starts it. selectDevice applies
 * each of its gates in turn and returns false at the first that fails: feature availability, API
 * level, Android SDK of at least 28, supported region, and device support when an id is given.
 * launchCheck validates a target MAC, stores it upper-cased, and opens PrivacyCheckActivity. The
 * static mac and deviceId are process-wide state that other code reads through the getters.
 */
package com.huawei.plugin.phone.audioui.detect;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.ux.activity.PrivacyCheckActivity;

import java.util.Locale;

public class DetectLauncher {
    private static final String TAG = "a";

    /**
     * Holds the last value passed to setMac, which launchCheck calls, and stays set until it is
     * replaced.
     */
    private static String mac = "";
    private static String deviceId = "";

    public static String getMac() {
        return mac;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * 判断设备是否符合要求
     *
     * @param context  上下文
     * @param deviceId 设备ID
     * @return 返回设备是否满足检测的条件
     */
    public static boolean selectDevice(Context context, String deviceId) {
        if (!com.huawei.plugin.phone.audioui.util.CommonUtils.isFeatureAvailable()) {
            Log.i(TAG, "not HarmonyOs");
            return false;
        }

        if (!com.huawei.plugin.phone.audioui.util.CommonUtils.isApiLevelAtLeast12()) {
            Log.i(TAG, "version not match");
            return false;
        }

        // Android 版本不能小于9
        int versionSdk = Build.VERSION.SDK_INT;
        if (versionSdk < 28) {
            Log.i(TAG, "version not match");
            return false;
        }

        if (!CommonUtils.isSupportedRegion()) {
            Log.i(TAG, "support china");
            return false;
        }

        // 设备ID为空时不需要进一步判断
        if (!StringUtils2.isBlank(deviceId)) {
            // 设备ID不为空时，需要判断是否是支持的设备
            if (!CommonUtils.isSupportedDevice(context, deviceId)) {
                // A non-blank id that fails the support check returns here, so the stored id is
                // left unchanged.
                return false;
            }
        }

        // This line is also reached with a blank id, so a blank value overwrites any id stored
        // earlier.
        DetectLauncher.deviceId = deviceId;
        return true;
    }

    public static void setMac(String mac) {
        DetectLauncher.mac = mac;
    }

    public static void launchCheck(Context context, String targetMac) {
        if (!DeviceFormatter.isEmpty(targetMac) && CommonUtils.isValidMac(targetMac)) {
            // Locale.ROOT keeps the upper-casing independent of the user's locale.
            setMac(targetMac.toUpperCase(Locale.ROOT));
            Intent intent = new Intent(context, PrivacyCheckActivity.class);
            try {
                // The MAC is already stored at this point, so it stays set even if the activity
                // cannot be found.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "ActivityNotFoundException");
            }
        } else {
            Log.e(TAG, "targetMac is not illegal or is empty");
        }
    }
}
