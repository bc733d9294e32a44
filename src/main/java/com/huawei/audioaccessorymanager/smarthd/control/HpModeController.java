/*
 * Records per device whether the headphone play mode has been written, so the content-provider
 * write is repeated until it succeeds once and is then skipped. onDeviceActive requires a
 * CodecConfigManager cache entry, reads a preference flag keyed by the hashed address, writes the
 * mode, and stores flag 1 only on a zero result. A bond callback, added by initialize and removed
 * by destroy, resets that flag and removes the codec cache for the address, so the next activation
 * writes again.
 */
package com.huawei.audioaccessorymanager.smarthd.control;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;
import app.cache.PreferenceUtils;

import com.huawei.audioaccessorymanager.smarthd.core.codec.CodecConfigManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetooth.events.BondListener;

public class HpModeController {
    /**
     * Also the key for the bond callback, so destroy removes exactly the callback that initialize
     * added.
     */
    private static final String TAG = "SHD_" + SmartHdManager.class.getSimpleName();

    /**
     * Only a stored 1 is reset; the codec cache entry is removed either way.
     */
    private BondListener.BondCallback hpModeListener = address -> {
        // 重置保存的标志位
        int value = getHpModeSetting(address);
        if (value == 1) {
            PreferenceUtils.put(SecretUtils.hashWithPrefix(address) + "HpModeSet", 0);
        }
        CodecConfigManager.getInstance().removeCache(address);
    };

    private int getHpModeSetting(String address) {
        return PreferenceUtils.get(SecretUtils.hashWithPrefix(address) + "HpModeSet", 0);
    }

    /**
     * Writes histenplaymode "2" with no selection and returns the provider's result; an
     * IllegalArgumentException maps to -1, so callers see it as a nonzero failure.
     */
    private int initHpModeProvider() {
        ContentResolver contentResolver = BaseUtils.getInstance().getContext().getContentResolver();
        ContentValues values = new ContentValues(1);
        values.put("histenplaymode", "2");
        try {
            int result = contentResolver.update(Uri.parse("content://com.huawei.imedia.sws.provider.HpModeProvider/swsheadphone"),
                    values, null, null);
            Object[] logArgs = {result};
            LogUtils.i(TAG, "initHistenPlayMode action result:%s", logArgs);
            CompressLogger.instance().log(3, 3514, TAG, "initHistenPlayMode action result:%s", logArgs);
            return result;
        } catch (IllegalArgumentException ignored) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "initHistenPlayMode IllegalArgumentException", logArgs);
            CompressLogger.instance().log(3, 3515, TAG, "initHistenPlayMode IllegalArgumentException", logArgs);
            return -1;
        }
    }

    /**
     * Example: a cached device with flag 0 whose write returns 0 gets flag 1, and every later
     * activation stops at the flag check; a result of -1 leaves the flag at 0, so the next
     * activation tries again.
     */
    public void onDeviceActive(String address) {
        if (!CodecConfigManager.getInstance().isDeviceCached(address)) {
            return;
        }
        // 如果已经成功设置过HpMode，则不需要再进行设置
        int setting = getHpModeSetting(address);
        if (setting == 1) {
            return;
        }
        // 初始化HpMode，返回值非0时不记录标志位
        if (initHpModeProvider() != 0) {
            return;
        }
        PreferenceUtils.put(SecretUtils.hashWithPrefix(address) + "HpModeSet", 1);
    }

    public void destroy() {
        LogUtils.d(TAG, "destroy");
        BondListener.getInstance().removeBondCallback(TAG);
    }

    public void initialize() {
        LogUtils.d(TAG, "init");
        BondListener.getInstance().addBondCallback(TAG, hpModeListener);
    }

}
