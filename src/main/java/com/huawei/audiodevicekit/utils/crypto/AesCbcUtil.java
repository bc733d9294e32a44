package com.huawei.audiodevicekit.utils.crypto;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 封装 AES/CBC/PKCS7Padding 算法
 * 调用方式为:
 * 加密:crypt(message, messageLen, key, keyLen, Cipher.ENCRYPT_MODE),返回初始向量与密文拼接的字节数组
 * 解密:crypt(recvData, 0, key, keyLen, Cipher.DECRYPT_MODE),返回解密后的字节数组
 *
 */
public class AesCbcUtil {
    /**
     * AES 密钥长度（字节）
     */
    private static final int AES_KEY_MAX_LENGTH = 16;

    /**
     * 初始向量长度（字节）
     */
    private static final int AES_IV_MAX_LENGTH = AES_KEY_MAX_LENGTH;

    /**
     * 解密，入参前16字节为初始向量
     *
     * @param message 初始向量与密文
     * @param messageLen 数据长度
     * @param key 密钥
     * @param keyLen 密钥长度
     * @return 明文字节
     */
    public static byte[] decrypt(byte[] message, int messageLen, byte[] key, int keyLen) {
        return crypt(message, messageLen, key, keyLen, Cipher.DECRYPT_MODE);
    }

    /**
     * 加密，加密结果和初始向量合为返回结果
     *
     * @param message 原文
     * @param messageLen 原文长度
     * @param key 密钥
     * @param keyLen 密钥长度
     * @return 初始向量与密文
     */
    public static byte[] encrypt(byte[] message, int messageLen, byte[] key, int keyLen) {
        return crypt(message, messageLen, key, keyLen, Cipher.ENCRYPT_MODE);
    }

    /**
     * Null message or key gives an empty array rather than an exception, and so does every cipher
     * error caught below.
     */
    private static byte[] crypt(byte[] message, int messageLen, byte[] key, int keyLen, int opmod) {
        if (message == null || key == null) {
            return new byte[0];
        }
        byte[] iv  = new byte[AES_IV_MAX_LENGTH];
        byte[] result = null;
        // keyLen of 0, a negative value, or more than key.length means the whole key is used. The
        // length is then capped at 16, so the cipher is always AES-128.
        int keyLength = clampLength(keyLen, key.length);
        int aesKeyLen = keyLength > AES_KEY_MAX_LENGTH ? AES_KEY_MAX_LENGTH : keyLength;

        // Sets the IV and returns where the payload starts: 0 when encrypting, 16 when decrypting.
        int msgStart = prepareIv(message, opmod, iv);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // This is a separate copy of the key, so the wipe in finally never touches the caller's
        // array.
        byte[] finalKey = padKey(key, aesKeyLen);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(
                    opmod,
                    new SecretKeySpec(finalKey, 0, AES_KEY_MAX_LENGTH, "AES"),
                    ivSpec);
            byte[] resultBytes =
                    cipher.doFinal(message, msgStart, clampLength(messageLen, message.length) - msgStart);
            result = resultBytes;
            if (opmod == Cipher.ENCRYPT_MODE) {
                // The IV goes in front of the ciphertext so that decrypt can read it back. For
                // example, 16 bytes of ciphertext produce a 32-byte result.
                byte[] returnValue = Arrays.copyOf(iv, resultBytes.length + AES_KEY_MAX_LENGTH);
                System.arraycopy(resultBytes, 0, returnValue, AES_KEY_MAX_LENGTH, resultBytes.length);
                result = returnValue;
            }
        } catch (InvalidAlgorithmParameterException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcUtil", "InvalidAlgorithmParameterException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7658, "AesCbcUtil",
                    "InvalidAlgorithmParameterException", logObjects);
        } catch (NoSuchPaddingException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcUtil", "NoSuchPaddingException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7659, "AesCbcUtil",
                    "NoSuchPaddingException", logObjects);
        } catch (NoSuchAlgorithmException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcUtil", "NoSuchAlgorithmException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7660, "AesCbcUtil",
                    "NoSuchAlgorithmException", logObjects);
        } catch (InvalidKeyException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcUtil", "InvalidKeyException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7661, "AesCbcUtil",
                    "InvalidKeyException", logObjects);
        } catch (BadPaddingException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcUtil", "BadPaddingException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7662, "AesCbcUtil",
                    "BadPaddingException", logObjects);
        } catch (IllegalBlockSizeException | IllegalArgumentException ex) {
            Object[] logObjects = new Object[0];
            LogUtils.logError("AesCbcUtil", "IllegalBlockSizeException | IllegalArgumentException",
                    logObjects);
            CompressLogger.instance().log(Log.WARN, 7663, "AesCbcUtil",
                    "IllegalBlockSizeException | "
                            + "IllegalArgumentException", logObjects);
        } finally {
            Object[] logObjects = new Object[0];
            LogUtils.logNotice("AesCbcUtil", "clean clean clean", logObjects);
            CompressLogger.instance().log(Log.INFO, 7657, "AesCbcUtil", "clean clean clean", logObjects);
            // Runs on both success and failure, so the padded key copy never outlives this call.
            Arrays.fill(finalKey, (byte) 0);
        }
        if (result == null) {
            result = new byte[0];
        }

        return result;
    }

    private static int prepareIv(byte[] message, int opmod, byte[] iv) {
        int msgStart = AES_KEY_MAX_LENGTH;
        if (opmod == Cipher.ENCRYPT_MODE) {
            msgStart = 0;
            fillRandomBytes(iv);
        } else {
            // Takes at most 16 bytes and stops early on a shorter message, so this copy cannot
            // overrun.
            for (int i = 0; i < AES_KEY_MAX_LENGTH && i < message.length; i++) {
                iv[i] = message[i];
            }
        }
        return msgStart;
    }

    /**
     * 密钥 key fill to 16 byte
     *
     * @param key key
     * @param aesKeyLen aesKeyLen
     * @return finalKey
     */
    private static byte[] padKey(byte[] key, int aesKeyLen) {
        byte[] finalKey = new byte[AES_KEY_MAX_LENGTH];
        for (int i = 0; i < AES_KEY_MAX_LENGTH; i++) {
            finalKey[i] = 0;
        }
        // aesKeyLen is already no more than both 16 and key.length. Shorter keys are followed by
        // zero bytes. For example, a 10-byte key fills bytes 0 to 9 and leaves 10 to 15 at zero.
        System.arraycopy(key, 0, finalKey, 0, aesKeyLen);
        return finalKey;
    }

    /**
     * 填充随机数
     *
     * @param iv 内容
     */
    private static void fillRandomBytes(byte[] iv) {
        try {
            SecureRandom random = SecureRandomUtils.getSecureRandom();
            random.nextBytes(iv);
        } catch (NoSuchAlgorithmException e) {
            Object[] logObjects = {String.valueOf(e.getMessage())};
            LogUtils.logError("AesCbcUtil", "NoSuchAlgorithmException: %s", logObjects);
            CompressLogger.instance().log(Log.WARN, 7664, "AesCbcUtil", "NoSuchAlgorithmException: %s",
                    logObjects);
        }
    }

    /**
     * check length Validity
     *
     * @param length length
     * @param max max
     * @return length
     */
    private static int clampLength(int length, int max) {
        // A non-positive or oversized length falls back to max. For example, (0, 40) gives 40,
        // (20, 40) gives 20, and (50, 40) gives 40.
        if (length <= 0 || length > max) {
            return max;
        } else {
            return length;
        }
    }
}
