/*
 * Decrypts AES-GCM data laid out as a 16-byte IV followed by ciphertext with its tag at the end.
 * Every crypto failure is thrown to the caller rather than caught, so a wrong key or altered data
 * surfaces as an exception, never as an empty result.
 */
package com.huawei.audiodevicekit.auth.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM算法工具类
 */
public class AesGcmUtils {
    /**
     * Used twice: as the IV length in bytes and, multiplied by Byte.SIZE, as the GCM tag length,
     * so 16 gives a 16-byte IV and a 128-bit tag.
     */
    private static final int TAG_SIZE = 16;

    /**
     * AES/GCM算法解密
     *
     * @param authData 解密数据
     * @param key      密钥
     * @return 解密数据
     * @throws InvalidAlgorithmParameterException 算法参数异常
     * @throws InvalidKeyException                密钥异常
     * @throws NoSuchAlgorithmException           算法异常
     * @throws BadPaddingException                填充数据异常
     * @throws IllegalBlockSizeException          块数据异常
     * @throws NoSuchPaddingException             无填充算法异常
     */
    public static byte[] decrypt(byte[] authData, byte[] key) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // 创建一个Cipher对象，指定算法和模式
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // 创建一个密钥对象
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

        // 初始化Cipher对象，设置为解密模式，IV取自数据的前16字节
        GCMParameterSpec parameterSpec = new GCMParameterSpec(TAG_SIZE * Byte.SIZE, authData, 0, TAG_SIZE);
        // GCMParameterSpec has already rejected authData shorter than 16 bytes with an
        // IllegalArgumentException before this init runs.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, parameterSpec);

        // Decrypts everything after the IV. In GCM the last 16 bytes of that span are the tag,
        // checked before any plaintext is returned; a mismatch throws AEADBadTagException, a
        // BadPaddingException. Example: 48 bytes in gives 16 IV, 16 ciphertext and 16 tag bytes,
        // and 16 plaintext bytes out.
        return cipher.doFinal(authData, TAG_SIZE, authData.length - TAG_SIZE);
    }
}
