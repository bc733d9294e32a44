package com.huawei.audiodevicekit.utils.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 安全随机数 under the name the key and upload code imports; the work is done by
 * auth.crypto.random.SecureRandomUtils.
 */
public final class SecureRandomUtils {
    private SecureRandomUtils() {
    }

    /**
     * getSecureRandom
     *
     * @return a strong SecureRandom
     * @throws NoSuchAlgorithmException when the platform has none
     */
    public static SecureRandom getSecureRandom() throws NoSuchAlgorithmException {
        return SecureRandom.getInstanceStrong();
    }

    /**
     * randomBytes
     *
     * @param length 生成数据长度
     * @return random bytes, or an empty array when none could be made
     */
    public static byte[] randomBytes(int length) {
        return com.huawei.audiodevicekit.auth.crypto.random.SecureRandomUtils.generateRandomBytes(length);
    }
}
