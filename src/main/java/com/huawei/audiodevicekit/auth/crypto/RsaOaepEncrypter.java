/*
 * Encrypts a byte array with an RSA public key under OAEP padding. Every listed crypto exception
 * is caught, logged and turned into an empty array, so an empty result is the only sign of
 * failure.
 */
package com.huawei.audiodevicekit.auth.crypto;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA/OAEP算法加密工具类
 */
public class RsaOaepEncrypter {
    /**
     * RSA/OAEP算法加密
     *
     * @param originByte 原始数据
     * @param pubKey     公钥
     * @return 加密后数据
     */
    public static byte[] encrypt(byte[] originByte, PublicKey pubKey) {
        try {
            Cipher encryptCipher
                    = Cipher.getInstance("RSA/ECB/OAEPPADDING");
            // A key unsuitable for RSA fails here with InvalidKeyException, which the catch below
            // handles.
            encryptCipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // This is single-block encryption: input longer than the key's modulus size minus the
            // OAEP overhead raises IllegalBlockSizeException and ends in the empty result.
            return encryptCipher.doFinal(originByte);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException
                | BadPaddingException e) {
            Object[] args = {String.valueOf(e)};
            LogUtils.logError("RSAPemCoder", "encrypt failed! e = %s", args);
            CompressLogger.instance().log(5, 2381, "RSAPemCoder",
                    "encrypt failed! e = %s", args);
        }
        // Reached only after a caught failure, since a successful doFinal returns directly.
        return new byte[0];
    }
}
