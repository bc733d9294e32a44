package com.huawei.audiodevicekit.utils.crypto;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 解密缓存
 */
public class DecryptCache  {
    private static final String TAG = "d";
    /**
     * The map is static, so every DecryptCache instance shares it.
     */
    private static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    private static volatile DecryptCache instance;

    private DecryptCache() {
        Object[] logObjects = new Object[0];
        LogUtils.logInfo(TAG, "CommonAesCbcDecryptUtils created!", logObjects);
        CompressLogger.instance().log(Log.DEBUG, 7717, TAG, "CommonAesCbcDecryptUtils created!", logObjects);
    }

    private String getCachedDecrypt(String keyId) {
        // Returns "" on empty input or while the map is still empty, which means the first lookup
        // always logs this error. Otherwise the result may be null for an unknown key.
        if (cache.isEmpty() || TextUtils.isEmpty(keyId)) {
            Object[] logObjects = new Object[0];
            LogUtils.logError(TAG, "getCacheDecryptData fail", logObjects);
            CompressLogger.instance().log(Log.WARN, 7720, TAG, "getCacheDecryptData fail", logObjects);
            return "";
        }
        return cache.get(keyId);
    }

    /**
     * 获取单例
     *
     * @return 实例
     */
    public static DecryptCache getInstance() {
        // Double-checked locking. It relies on instance being volatile so that no other thread
        // sees a partly built object.
        if (instance == null) {
            synchronized (DecryptCache.class) {
                if (instance == null) {
                    instance = new DecryptCache();
                }
            }
        }
        return instance;
    }

    /**
     * AES 解密密文.
     *
     * @param scrText 待解密数据密文
     * @return 解密结果
     */
    public String decryptWithCache(String scrText) {
        String result = getCachedDecrypt(scrText);// 解密缓存
        // A missed lookup gives either null or "", and isEmpty covers both.
        if (StringUtils.isEmpty(result)) {
            result = AddressUtils.decrypt(scrText);
            // Only non-empty results are stored, which also keeps null keys and values out of
            // ConcurrentHashMap. Failed ciphertexts are decrypted again on every call.
            if (!StringUtils.isEmpty(result)) {
                cache.put(scrText, result);// 加解密缓存
            } else {
                Object[] logObjects = new Object[0];
                LogUtils.logInfo(TAG, "decrypt fail", logObjects);
                CompressLogger.instance().log(Log.DEBUG, 7718, TAG, "decrypt fail", logObjects);
            }
        }
        if (StringUtils.isEmpty(result)) {
            Object[] logObjects = new Object[0];
            LogUtils.logInfo(TAG, "decrypt data is empty", logObjects);
            CompressLogger.instance().log(Log.DEBUG, 7719, TAG, "decrypt data is empty", logObjects);
        }
        return result;
    }
}
