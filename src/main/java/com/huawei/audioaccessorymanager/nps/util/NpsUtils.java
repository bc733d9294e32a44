/*
 * Gates NPS work on device info and keeps one JSON string per device in an encrypted cache.
 * isTaskAllowed refuses a missing device, an empty serial number or a listed model. loadNpsJson
 * and saveNpsJson use the same storage scheme. The key is the SHA-256 hex of the serial number,
 * and the value is StringCrypto ciphertext held in the cache that NpsTaskTrigger returns. When the
 * current cache has nothing, loadNpsJson falls back to an older DiskCache store and moves any data
 * it finds there into the current cache through saveNpsJson.
 */
package com.huawei.audioaccessorymanager.nps.util;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;
import app.cache.DiskCache;
import app.crypto.StringCrypto;

import com.huawei.audioaccessorymanager.nps.NpsTaskTrigger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * NPS工具类
 */
public class NpsUtils {
    /**
     * Models are matched exactly, by string, against DeviceInfo.getDeviceModel(). A null model
     * matches none of them, so it passes this check.
     */
    private static final List<String> UNSUPPORTED_MODELS = new ArrayList<String>() {
        {
            add("000125");
            add("000027");
            add("000039");
            add("000117");
            add("000137");
        }
    };

    /**
     * 是否可以执行nps相关操作
     *
     * @param deviceInfo 设备信息
     * @return boolean
     */
    public static Boolean isTaskAllowed(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            LogUtils.logDebug("NpsUtils", "deviceInfo == null, nps task ignored");
            return false;
        }
        // A device without a serial number is refused because the serial number is the storage key
        // that loadNpsJson and saveNpsJson use.
        if (TextUtils.isEmpty(deviceInfo.getDeviceSn())) {
            LogUtils.logDebug("NpsUtils", "sn is empty, nps task ignored");
            return false;
        }
        String deviceModel = deviceInfo.getDeviceModel();
        if (UNSUPPORTED_MODELS.contains(deviceModel)) {
            LogUtils.logDebug("NpsUtils", "notSupportDevice, nps task ignored=" + deviceModel);
            return false;
        }
        return true;
    }

    /**
     * 读取本地仓库数据
     *
     * @param sn 耳机的sn
     * @return 本地仓库数据
     */
    public static String loadNpsJson(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return "";
        }
        // A missing entry is looked up with an empty default and still passed to decrypt. Only a
        // non-empty decrypted result is returned here; anything else goes on to the old store.
        String strJson = StringCrypto.decrypt(
                NpsTaskTrigger.getInstance().getCache().get(SecretUtils.sha256Hex(sn), ""));
        if (!TextUtils.isEmpty(strJson)) {
            return strJson;
        }
        LogUtils.logError("NpsUtils", "strJson is empty");
        CompressLogger.instance().log(5, 2702, "NpsUtils", "strJson is empty", new Object[0]);
        // load data from the old storage.
        final String strOldJson = DiskCache.getDecryptedString(BaseUtils.getInstance().getContext(), sn);
        if (!TextUtils.isEmpty(strOldJson)) {
            // 结果不为空时，搬迁数据到当前仓
            saveNpsJson(sn, strOldJson);
            // 删除旧仓的数据
            DiskCache.getDefault(BaseUtils.getInstance().getContext()).remove(SecretUtils.sha256Hex(sn));
        }
        // Returns the old store's value unchanged, even when it is empty, so callers get that
        // value when neither store holds data.
        return strOldJson;
    }

    /**
     * 保存数据
     *
     * @param sn 耳机sn
     * @param jsonBean 数据bean
     */
    public static void saveNpsJson(String sn, String jsonBean) {
        // Checks the payload before the serial number. If either is empty, it logs a warning and
        // writes nothing, which leaves any earlier entry in place.
        if (TextUtils.isEmpty(jsonBean)) {
            LogUtils.logWarning("NpsUtils", "NULL nps bean");
            CompressLogger.instance().log(4, 2703, "NpsUtils", "NULL nps bean", new Object[0]);
            return;
        }
        if (TextUtils.isEmpty(sn)) {
            LogUtils.logWarning("NpsUtils", "Invalid device sn");
            CompressLogger.instance().log(4, 2704, "NpsUtils", "Invalid device sn", new Object[0]);
            return;
        }

        final String ciphertext = StringCrypto.encrypt(jsonBean);
        NpsTaskTrigger.getInstance().getCache().put(SecretUtils.sha256Hex(sn), ciphertext);
    }
}
