/*
 * Derives a key from a byte string and a salt with PBKDF2 over HMAC-SHA256. Unlike the other
 * helpers here, it passes failures to the caller as exceptions.
 */
package com.huawei.audiodevicekit.auth.crypto;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2算法工具类
 */
public class Pbkdf2Utils {
    /**
     * 派生密钥
     *
     * @param macString 输入数据流
     * @param keySalt salt
     * @return PBKDF2算法派生密钥
     * @throws NoSuchAlgorithmException 无此算法异常
     * @throws InvalidKeySpecException  密钥异常
     */
    public static byte[] deriveKey(byte[] macString, byte[] keySalt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The input bytes are decoded as UTF-8 into password chars; malformed byte sequences
        // become the replacement character U+FFFD.
        char[] macChars = new String(macString, StandardCharsets.UTF_8).toCharArray();
        // A 128-bit length makes getEncoded return 16 bytes. PBEKeySpec throws
        // NullPointerException for a null salt and IllegalArgumentException for an empty one.
        PBEKeySpec pbeKeySpec = new PBEKeySpec(macChars, keySalt, 10, 128);
        SecretKeyFactory pbkdf2KeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        return pbkdf2KeyFactory.generateSecret(pbeKeySpec).getEncoded();
    }
}
