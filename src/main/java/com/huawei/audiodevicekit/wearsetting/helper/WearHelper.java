/*
 * Stores and reads one integer wear state per device in the default shared preferences. The
 * preference key is a salted SHA-256 hash of the mac joined with a fixed suffix, and the salt
 * comes from DeviceIdUtils for that mac. Both methods first check the mac and the derived key,
 * then log a warning and stop if either check fails. On failure the read returns -1, which is also
 * the value when nothing was stored, so callers cannot tell an unset state from a bad mac.
 */
package com.huawei.audiodevicekit.wearsetting.helper;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

/**
 * wearhelper
 *
 */
public class WearHelper {
    private static final String TAG = "WearHelper";

    private static final String WEAR_STATE = "wear_state";

    /**
     * getSPWearState
     *
     * @param mac mac
     * @return int
     */
    public static int getWearState(String mac) {
        // -1 is the result for an invalid mac, an empty key or a missing entry.
        int wearState = -1;
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "getSPWearState but mac is error");
            CompressLogger.instance().log(4, 0x152c, TAG, "getSPWearState but mac is error");
            return wearState;
        }
        // The key must be built exactly as in setWearState, or reads will miss values written
        // earlier.
        String wearStateKey = CryptoUtils.sha256WithSalt(mac + WEAR_STATE, DeviceIdUtils.getSalt(mac));
        if (StringUtils.isEmpty(wearStateKey)) {
            LogUtils.logWarning(TAG, "getSPWearState but saltKey is empty");
            CompressLogger.instance().log(4, 0x152d, TAG, "getSPWearState but saltKey is empty");
            return wearState;
        }
        // An entry that was never written yields the default -1.
        wearState = SpUtils.getDefault().getIntOrDefault(wearStateKey, -1);
        Object[] objects = {wearState};
        LogUtils.logInfo(TAG, "getSPWearState wearState: %s", objects);
        CompressLogger.instance().log(3, 0x152e, TAG, "getSPWearState wearState: %s", objects);
        return wearState;
    }

    /**
     * setSPWearState
     *
     * @param mac  mac
     * @param wear wear
     */
    public static void setWearState(String mac, int wear) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "setSPWearState but mac is error");
            CompressLogger.instance().log(4, 0x152f, TAG, "setSPWearState but mac is error");
            return;
        }
        // Same key derivation as getWearState, so a value written here is found by a later read
        // for the same mac.
        String wearStateKey = CryptoUtils.sha256WithSalt(mac + WEAR_STATE, DeviceIdUtils.getSalt(mac));
        if (StringUtils.isEmpty(wearStateKey)) {
            LogUtils.logWarning(TAG, "setSPWearState but saltKey is empty");
            CompressLogger.instance().log(4, 0x1530, TAG, "setSPWearState but saltKey is empty");
            return;
        }

        SpUtils.getDefault().putInt2(wearStateKey, wear);
    }
}
