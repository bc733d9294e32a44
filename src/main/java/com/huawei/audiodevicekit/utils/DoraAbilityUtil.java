/*
 * Reads feature flags from other installed apps' manifest meta-data and keeps per-device prompt
 * counters and "clicked" flags in SpUtils default storage. checkShowTimes first asks
 * isAlreadyClicked, then builds a counter key and bumps it. Both the counter key and the clicked
 * key come from builders that share one rule: in accessory-manager product mode the key is a
 * salted SHA-256 of mac plus suffix, otherwise it is deviceId concatenated with the suffix. The
 * two support checks call getMetaData on three package names and combine the answers.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

public class DoraAbilityUtil {
    private static final String TAG = "DoraAbilityUtil";

    /**
     * Returns the meta-data value stored under mateDataKey in pkgName's manifest, as a string, or
     * null when the package is not installed, has no meta-data bundle, or lacks that key.
     */
    public static String getMetaData(Context context, String pkgName, String mateDataKey) {
        PackageManager pm = context.getPackageManager();
        String value = null;
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                Object object = info.metaData.get(mateDataKey);
                if (object != null) {
                    // The value is converted with toString, so a boolean true or an integer 1 in
                    // the manifest comes back as "true" or "1".
                    value = object.toString();
                    LogUtils.d(TAG, "getMetaDataValue packgename=" + pkgName + ",value =" + value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d(TAG, "getMetaDataValue faild");
        }
        return value;
    }

    /**
     * Returns true for at most the first three calls per device and key, and never once the
     * matching click flag is set. Example: with no stored count, calls return true, true, true
     * (count 1, 2, 3), then false from the fourth call (count 4). A clicked device returns before
     * the counter is read, so its count stays unchanged. An empty key also returns false without
     * storing anything.
     */
    public static boolean checkShowTimes(String deviceId, String mac, String clickKeySuffix, String preTimesKey) {
        boolean isClicked = isAlreadyClicked(deviceId, mac, clickKeySuffix);
        if (isClicked) {
            LogUtils.i(TAG, "isAlreadyClicked! return false");
            CompressLogger.instance().log(3, 7807, TAG, "isAlreadyClicked! return false");
            return false;
        }
        String timesKey = buildTimesKey(deviceId, mac, preTimesKey);
        if (TextUtils.isEmpty(timesKey)) {
            return false;
        }

        int showTimes = SpUtils.getDefault().getIntOrDefault(timesKey, 0);
        showTimes++;
        LogUtils.i(TAG, "showTime = %s", showTimes);
        CompressLogger.instance().log(3, 7808, TAG, "showTime = %s", showTimes);
        // The incremented count is saved before the limit is tested, so each call that gets this
        // far uses up one showing, even the calls that return false.
        SpUtils.getDefault().putInt(timesKey, showTimes);
        return showTimes <= 3;
    }

    /**
     * Builds the storage key for the show counter. It uses the same scheme as buildClickKey, so
     * with the same suffix the two keys match and only their value types differ.
     */
    private static String buildTimesKey(String deviceId, String mac, String preTimesKey) {
        String timesKey = null;
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            // This check only logs; the hash is still built from mac and preTimesKey either way.
            if (TextUtils.isEmpty(preTimesKey) || !BluetoothUtils.checkMac(mac)) {
                LogUtils.i(TAG, "timesKey is null or mac is invalid!");
                CompressLogger.instance().log(3, 7810, TAG, "timesKey is null or mac is invalid!");
            }

            // The salt comes from DeviceIdUtils for this mac. An empty result from the hash is
            // caught by the isEmpty test in checkShowTimes.
            timesKey = CryptoUtils.sha256WithSalt(mac + preTimesKey, DeviceIdUtils.getDeviceId(mac));
        } else {
            timesKey = deviceId + preTimesKey;
        }
        return timesKey;
    }

    /**
     * Reads the stored boolean under the built click key. It returns false when no flag is stored
     * or when the key comes out empty.
     */
    public static boolean isAlreadyClicked(String deviceId, String mac, String clickKey) {

        String realClickedKey = buildClickKey(deviceId, mac, clickKey);
        if (TextUtils.isEmpty(realClickedKey)) {
            return false;
        }
        return SpUtils.getDefault().getBooleanOrDefault(realClickedKey, false);
    }

    private static String buildClickKey(String deviceId, String mac, String clickedKey) {
        String realClickedKey = null;
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            if (TextUtils.isEmpty(clickedKey) || !BluetoothUtils.checkMac(mac)) {
                LogUtils.i(TAG, "clickedKey is null or mac is invalid!");
                CompressLogger.instance().log(3, 7809, TAG, "clickedKey is null or mac is invalid!");
            }

            realClickedKey = CryptoUtils.sha256WithSalt(mac + clickedKey, DeviceIdUtils.getDeviceId(mac));
        } else {
            realClickedKey = deviceId + clickedKey;
        }
        return realClickedKey;
    }

    /**
     * 检测指定的应用天枢是否支持audio外摆事件
     *
     * @param context   上下文
     * @return 支持与否
     */
    public static boolean isCustomEventSupported(Context context) {
        // Needs a non-empty value from all three packages. Any declared value counts, so even
        // "false" is treated as supported here.
        if (TextUtils.isEmpty(getMetaData(context, "com.huawei.hiai", "tws_hilink_event")) || TextUtils.isEmpty(
                getMetaData(context, "com.huawei.hilink.framework", "is_support_custom_event")) || TextUtils.isEmpty(
                getMetaData(context, "com.huawei.audioaccessorymanager", "is_support_custom_event"))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检测指定的应用天枢是否支持音频外摆功能
     *
     * @param context 上下文
     * @return 支持与否
     */
    public static boolean isOutBoxAudioPluginSupported(Context context) {
        // Stricter than isCustomEventSupported: each of the three packages must declare the flag
        // as exactly "true", and a missing package or key gives false.
        return TextUtils.equals(getMetaData(context, "com.huawei.hilink.framework", "is_support_out_box_audio_plugin"),
                "true")
                && TextUtils.equals(getMetaData(context, "com.huawei.hiai", "is_support_out_box_audio_plugin"),
                "true")
                && TextUtils.equals(getMetaData(context, "com.huawei.audioaccessorymanager",
                "is_support_out_box_audio_plugin"),
                "true");
    }
}
