/*
 * Encrypts byte arrays with AES in CFB mode without padding, using a key and IV supplied by the
 * caller. encrypt gets a fresh cipher from getCipher on every call and runs it once with doFinal.
 * The setup and doFinal exceptions it catches are logged to both loggers and turned into an empty
 * array, so callers never handle a checked crypto exception.
 */
package com.huawei.audiodevicekit.utils.secret;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具
 */
public class AesUtils {

    /**
     * 加密数据
     */
    public static byte[] encrypt(byte[] data, SecretKeySpec cryptKey, byte[] iv) {
        try {
            Cipher cipher = getCipher(cryptKey, iv);
            // A null cipher means getCipher has already logged a setup failure, so an empty array
            // is returned instead of throwing.
            if (cipher == null) {
                Plugin.get(Logger.class).e("SecretUtils", "cipher is null");
                CompressLogger.instance().log(Log.WARN, 851, "SecretUtils", "cipher is null");
                return new byte[0];
            }
            // CFB with NoPadding works like a stream, so the output is as long as the input (5
            // bytes in gives 5 bytes out). An empty input also gives an empty result.
            return cipher.doFinal(data);
        } catch (IllegalBlockSizeException e) {
            Plugin.get(Logger.class).e("SecretUtils", "IllegalBlockSizeException: %s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(Log.WARN, 852, "SecretUtils", "IllegalBlockSizeException: %s", String.valueOf(e.getMessage()));
            return new byte[0];
        } catch (BadPaddingException e) {
            Plugin.get(Logger.class).e("SecretUtils", "BadPaddingException: %s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(Log.WARN, 853, "SecretUtils", "BadPaddingException: %s", String.valueOf(e.getMessage()));
            return new byte[0];
        }
    }

    /**
     * 获取秘钥控制器
     */
    public static Cipher getCipher(SecretKeySpec cryptKey, byte[] iv) {
        Cipher cipher = null;
        try {
            // A missing algorithm or a bad key or IV makes this return null instead of throwing.
            // An AES IV must be 16 bytes, so an IV of any other length ends up in the catch.
            cipher = Cipher.getInstance("AES/CFB/NoPadding");
            // The cipher is only ever set up for encryption, so what this returns cannot decrypt.
            cipher.init(Cipher.ENCRYPT_MODE, cryptKey, new IvParameterSpec(iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException e) {
            Plugin.get(Logger.class).e("SecretUtils", "getCipher Exception");
            CompressLogger.instance().log(Log.WARN, 854, "SecretUtils", "getCipher Exception");
            return null;
        }
        return cipher;
    }
}
