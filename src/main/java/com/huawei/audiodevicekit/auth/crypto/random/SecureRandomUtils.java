/*
 * Fills a new array of the requested length from a strong SecureRandom. A non-positive length or
 * an unavailable strong algorithm gives an empty array instead.
 */
package com.huawei.audiodevicekit.auth.crypto.random;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 安全随机数工具类
 */
public class SecureRandomUtils {
    /**
     * 生成随机数
     *
     * @param digits 生成数据长度
     * @return 随机数或空数组
     */
    public static byte[] generateRandomBytes(int digits) {
        // A zero or negative length returns an empty array without touching the random source,
        // which also avoids a NegativeArraySizeException.
        if (digits <= 0) {
            return new byte[0];
        }
        byte[] random = new byte[digits];
        try {
            // getInstanceStrong picks the platform's strongest configured source, which on some
            // systems can block while gathering entropy. A fresh instance is obtained on every
            // call.
            SecureRandom.getInstanceStrong().nextBytes(random);
        } catch (NoSuchAlgorithmException e) {
            Object[] args = new Object[0];
            LogUtils.logInfo("SecureRandomUtils", "generateAsciiRandom fail! NoSuchAlgorithmException", args);
            CompressLogger.instance().log(3, 2386, "SecureRandomUtils",
                    "generateAsciiRandom fail! NoSuchAlgorithmException", args);
            // A missing strong algorithm is logged at info level and yields the same empty array
            // as a zero request, so callers cannot tell the two apart.
            return new byte[0];
        }
        return random;
    }
}
