/*
 * Wraps AesCbcUtil for strings. encrypt turns the text into bytes, encrypts them with the cache
 * key from SecretUtils decoded as URL-safe Base64, and turns the IV-prefixed result back into a
 * string with ByteConverter. decrypt reverses these steps and decodes the plaintext as UTF-8. Null
 * or empty input is returned unchanged, and a key that is not valid Base64 gives an empty string.
 */
package app.crypto;

import android.util.Base64;

import app.audio.util.ByteConverter;
import app.audio.util.SecretUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.UnsupportedEncodingException;

public class StringCrypto {
    static final String CHARSET = "UTF-8";

    public static String decrypt(String cipherText) {
        if (StringUtils.isEmpty(cipherText)) {
            return cipherText;
        }
        try {
            byte[] byteContent = ByteConverter.stringToBytes(cipherText);
            // Passing 0 for both lengths makes AesCbcUtil use the whole arrays; a failed
            // decryption yields an empty array, and so an empty string rather than an exception.
            byte[] result = AesCbcUtil.decrypt(byteContent, 0, Base64.decode(SecretUtils.getCacheKey(), Base64.URL_SAFE), 0);
            return new String(result, CHARSET);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            LogUtils.logError("AesCbcCryptUtils", "decrypt UnsupportedEncodingException or bad base64");
            CompressLogger.instance().log(5, 4584, "AesCbcCryptUtils", "decrypt UnsupportedEncodingException or bad base64");
            return "";
        }
    }

    public static String encrypt(String plainText) {
        if (StringUtils.isEmpty(plainText)) {
            return plainText;
        }
        try {
            byte[] byteContent = StringUtils.getBytesDefaultCharset(plainText);
            // The output string carries the random IV, so encrypting the same text twice gives
            // different results.
            byte[] output = AesCbcUtil.encrypt(byteContent, 0, Base64.decode(SecretUtils.getCacheKey(), Base64.URL_SAFE), 0);
            return ByteConverter.bytesToString(output);
        } catch (IllegalArgumentException e) {
            LogUtils.logError("AesCbcCryptUtils", "bad-base64 IllegalArgumentException");
            CompressLogger.instance().log(5, 4583, "AesCbcCryptUtils", "bad-base64 IllegalArgumentException");
            return "";
        }
    }
}
