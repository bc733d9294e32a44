/*
 * Hashes a string's UTF-8 bytes with SHA-256 and can render the digest as unwrapped Base64 with
 * every '/' replaced by '$', so the text holds no slash. The raw hash gives an empty array for
 * null or empty input and null if the digest cannot be built; the Base64 form folds all of these
 * into an empty Optional.
 */
package com.huawei.diagnosis.e.hash;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.diagnosis.device2.DeviceLogger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Optional;

public class ShaUtils {
    private static final String TAG = "ShaUtils";

    public static byte[] sha256(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            digest = md.digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            DeviceLogger.error(TAG, "no SHA-256 algorithm");
        } catch (UnsupportedEncodingException ex) {
            DeviceLogger.error(TAG, "UnsupportedEncoding UTF-8");
        }
        // Stays null when either exception is caught, which sha256Base64 treats the same as empty
        // input.
        return digest;
    }

    public static Optional<String> sha256Base64(String str) {
        if (str == null) {
            return Optional.empty();
        }
        byte[] sha256 = sha256(str);
        if (sha256 == null || sha256.length == 0) {
            return Optional.empty();
        }
        String encodeToString = Base64.encodeToString(sha256, Base64.NO_WRAP);
        if (encodeToString == null) {
            return Optional.empty();
        }
        return Optional.of(encodeToString.replaceAll("\\/", "\\$"));
    }
}
