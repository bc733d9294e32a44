/*
 * Decides whether a timed tip should appear again and keeps the related timestamps and flags in
 * SpUtils default storage. shouldShowTips returns true only after more than period milliseconds
 * have passed since a stored start time, and it stores that start time on the first call.
 * recordTipsTime overwrites the start time, clearTipsRecord deletes it, and setTipsState stores a
 * boolean. Keys are either plain concatenations or a salted SHA-256 of mac plus prefix, depending
 * on the product mode.
 */
package com.huawei.audiodevicekit.utils;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

public class TipsShowUtils {
    private static final String TAG = "TipsShowUtils";

    public static boolean shouldShowTips(String deviceId, String prefix, long period, String mac) {
        // Outside health and accessory-manager modes the record is keyed by deviceId. In those two
        // modes it is keyed by a hash of the mac.
        if (!ProductConfig2.getInstance().isHealth() && !ProductConfig2.getInstance().isAccessoryManager()) {
            LogUtils.i(TAG, "check by deviceId");
            CompressLogger.instance().log(3, 7804, TAG, "check by deviceId");
            // Only a non-empty deviceId that is not shaped like a Bluetooth address gets a timed
            // check. Any other deviceId falls through and returns false.
            if (!TextUtils.isEmpty(deviceId) && !BluetoothAdapter.checkBluetoothAddress(deviceId)) {
                long nowTime = System.currentTimeMillis();
                // The current time is the default value, so getting back exactly nowTime means
                // nothing was stored yet. This call then saves now as the start time and returns
                // false, because 0 is not greater than any non-negative period.
                long time = SpUtils.getDefault().getLongOrDefault(deviceId + prefix, nowTime);
                if (time == nowTime) {
                    SpUtils.getDefault().putLong(deviceId + prefix, nowTime);
                }
                // Example: start stored at 1,000,000, period 86,400,000 (one day), call at
                // 90,000,000 gives 89,000,000 > 86,400,000, so the tip shows. The start time is
                // not refreshed here, so later calls keep returning true until recordTipsTime or
                // clearTipsRecord runs.
                if ((nowTime - time) > period) {
                    LogUtils.i(TAG, "(nowTime - time) > period, return true");
                    CompressLogger.instance().log(3, 7805, TAG, "(nowTime - time) > period, return true");
                    return true;
                }
            }
            LogUtils.i(TAG, "deviceId is invalid, return false");
            CompressLogger.instance().log(3, 7806, TAG, "deviceId is invalid, return false");
            return false;
        }
        LogUtils.i(TAG, "check by mac");
        CompressLogger.instance().log(3, 7800, TAG, "check by mac");
        if (BluetoothAdapter.checkBluetoothAddress(mac)) {
            String key = mac + prefix;
            // The mac is salted with the value DeviceIdUtils returns for it. recordTipsTime and
            // clearTipsRecord build the same key, so with the same prefix all three touch one
            // entry.
            String keyValue = CryptoUtils.sha256WithSalt(key, DeviceIdUtils.getDeviceId(mac));
            long nowTime = System.currentTimeMillis();

            if (StringUtils.isEmpty(keyValue)) {
                LogUtils.i(TAG, "keyValue is empty, return false");
                CompressLogger.instance().log(3, 7801, TAG, "keyValue is empty, return false");
                return false;
            }
            long time = SpUtils.getDefault().getLongOrDefault(keyValue, nowTime);
            if (time == nowTime) {
                SpUtils.getDefault().putLong(keyValue, nowTime);
            }
            if ((nowTime - time) > period) {
                LogUtils.i(TAG, "(nowTime - time) > period, return true");
                CompressLogger.instance().log(3, 7802, TAG, "(nowTime - time) > period, return true");
                return true;
            }
        }
        LogUtils.i(TAG, "mac is invalid, return false");
        CompressLogger.instance().log(3, 7803, TAG, "mac is invalid, return false");
        return false;
    }

    /**
     * Always uses the mac-hashed key, whatever the product mode. Entries keyed by deviceId or by
     * the other plain keys are not removed here.
     */
    public static void clearTipsRecord(String mac, String prefix) {
        String key = mac + prefix;
        String keyValue = CryptoUtils.sha256WithSalt(key, DeviceIdUtils.getDeviceId(mac));
        if (!TextUtils.isEmpty(keyValue)) {
            SpUtils.getDefault().removeKey(keyValue);
        }
    }

    /**
     * In accessory-manager mode the flag goes under the hashed mac key. Otherwise it goes under
     * abilityMangerTipClicked plus prefix, and mac is ignored.
     */
    public static void setTipsState(String prefix, boolean tips, String abilityMangerTipClicked, String mac) {
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            String key = mac + prefix;
            String keyValue = CryptoUtils.sha256WithSalt(key, DeviceIdUtils.getDeviceId(mac));
            if (!StringUtils.isEmpty(keyValue)) {
                SpUtils.getDefault().putBoolean(keyValue, tips);
            }
        } else {
            SpUtils.getDefault().putBoolean(abilityMangerTipClicked + prefix, tips);
        }
    }

    /**
     * Writes nowTime as the new start time, which restarts the period that shouldShowTips
     * measures. The hashed key is used in health or accessory-manager mode; otherwise
     * hiHealthAbilityTipTime plus prefix is used.
     */
    public static void recordTipsTime(String prefix, long nowTime, String hiHealthAbilityTipTime, String mac) {
        if (ProductConfig2.getInstance().isHealth() || ProductConfig2.getInstance().isAccessoryManager()) {
            String key = mac + prefix;
            String keyValue = CryptoUtils.sha256WithSalt(key, DeviceIdUtils.getDeviceId(mac));
            if (!StringUtils.isEmpty(keyValue)) {
                SpUtils.getDefault().putLong(keyValue, nowTime);
            }
        } else {
            SpUtils.getDefault().putLong(hiHealthAbilityTipTime + prefix, nowTime);
        }
    }
}
