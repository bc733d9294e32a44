package com.huawei.audiodevicekit.utils.crypto;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.nio.charset.StandardCharsets;

/**
 * 字符串 AES-CBC 加解密工具，密文为十六进制字符串
 *
 */
public class AddressUtils {

    /**
     * 加密
     *
     * @param plainAddress 明文
     * @return 密文
     */
    public static String encrypt(String plainAddress) {
        return encrypt(plainAddress, false);
    }

    /**
     * 加密
     *
     * @param plainAddress 明文
     * @param isSelfkey 密钥选择标志
     * @return 密文
     */
    public static String encrypt(String plainAddress, boolean isSelfkey) {
        // Empty input is returned as it is, so an empty result may mean either empty input or a
        // failed encryption.
        if (StringUtils.isEmpty(plainAddress)) {
            return plainAddress;
        }

        try {
            // Output is the hex of a 16-byte random IV followed by the ciphertext. For example, a
            // 5-byte address pads to 16 bytes, giving 32 bytes or 64 hex characters. Length 0
            // tells AesCbcUtil to use the whole message and the whole key.
            return ArrayUtils.bytesToHex(
                    AesCbcUtil.encrypt(
                            StringUtils.getBytesDefaultCharset(plainAddress),
                            0,
                            android.util.Base64.decode(SecretKeyUtils.getWorkKeys(isSelfkey),
                                    android.util.Base64.URL_SAFE),
                            0));
        } catch (IllegalArgumentException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcCryptUtils", "bad-base64 IllegalArgumentException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7782, "AesCbcCryptUtils",
                    "bad-base64 IllegalArgumentException", logObjects);
            // Only IllegalArgumentException is caught here. Cipher failures inside AesCbcUtil come
            // back as an empty array, which hex-encodes to "".
            return "";
        }
    }

    /**
     * 解密
     *
     * @param encryptAddress 密文
     * @return 明文
     */
    public static String decrypt(String encryptAddress) {
        return decrypt(encryptAddress, false);
    }

    /**
     * 解密
     *
     * @param encryptAddress 密文
     * @param isSelfkey 密钥选择标志
     * @return 明文
     */
    public static String decrypt(String encryptAddress, boolean isSelfkey) {
        if (StringUtils.isEmpty(encryptAddress)) {
            return encryptAddress;
        }
        try {
            byte[] decryptedBytes =
                    AesCbcUtil.decrypt(
                            ArrayUtils.hexToBytes(encryptAddress),
                            0,
                            android.util.Base64.decode(SecretKeyUtils.getWorkKeys(isSelfkey),
                                    android.util.Base64.URL_SAFE),
                            0);

            // An empty array from AesCbcUtil decodes to "", which callers treat as failure.
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcCryptUtils", "decrypt UnsupportedEncodingException or bad base64",
                    logObjects);
            CompressLogger.instance().log(Log.WARN, 7783, "AesCbcCryptUtils",
                    "decrypt UnsupportedEncodingException"
                            + " or bad base64", logObjects);
            return "";
        }
    }

    /**
     * toStorageAddress: the form a MAC is stored in
     *
     * @param plainAddress MAC
     * @return encrypted address
     */
    public static String toStorageAddress(String plainAddress) {
        return encrypt(plainAddress);
    }

    /**
     * toNormalAddress: the MAC of a stored address
     *
     * @param storedAddress encrypted address
     * @return MAC
     */
    public static String toNormalAddress(String storedAddress) {
        return decrypt(storedAddress);
    }

    public static String normalizeAddress(String storedAddress) {
        return decrypt(storedAddress);
    }
}
