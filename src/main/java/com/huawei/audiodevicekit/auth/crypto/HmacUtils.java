/*
 * Computes HMAC-SHA256 over a byte array, giving a 32-byte result on success and an empty array on
 * bad input or failure. Callers must check the length rather than catch exceptions.
 */
package com.huawei.audiodevicekit.auth.crypto;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC算法工具类
 */
public class HmacUtils {
    /**
     * HmacSHA256计算，参数无效或失败时返回空数组
     *
     * @param keyByte 密钥
     * @param data    数据
     * @return 计算结果或空数组
     */
    public static byte[] hmacSha256(byte[] keyByte, byte[] data) {
        // A null or empty key, or null data, short-circuits to an empty array. This keeps
        // SecretKeySpec from throwing on an empty key. Empty data is allowed and still yields a
        // 32-byte MAC.
        if (keyByte == null || keyByte.length == 0 || data == null) {
            return new byte[0];
        }
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            Key key = new SecretKeySpec(keyByte, "HMACSHA256");
            hmac.init(key);
            return hmac.doFinal(data);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // Failures go to both the regular log and the compressed logger, then map to the same
            // empty result as invalid input.
            Object[] args = {String.valueOf(e)};
            LogUtils.logError("HMAC", "hmac failed ! e = %s", args);
            CompressLogger.instance().log(5, 2376, "HMAC",
                    "hmac failed ! e = %s", args);
            return new byte[0];
        }
    }
}
