/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as standard Base64
 * without line breaks, with each slash replaced by a dollar sign.
 */
package com.huawei.diagnosis.oal.device;

import android.util.Base64;

import com.huawei.diagnosis.oal.log.Logger2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * ShaUtils
 *
 */
public class ShaUtils {
    /**
     * Returns null when the runtime has no SHA-256 provider.
     */
    private static byte[] sha256(String message) {
        byte[] result;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            result = md.digest(message.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            result = null;
            Logger2.error("ShaUtils", "no SHA-256 algorithm");
        }
        return result;
    }


    /**
     * A null message, a missing digest or a null encoding all yield an empty string; plus signs
     * and padding stay as Base64 produces them.
     */
    public static String sha256UrlSafe(String message) {
        if (message == null) {
            return "";
        }
        byte[] digestData = sha256(message);
        if (digestData==null || digestData.length==0){
            return "";
        }
        String base64Url = Base64.encodeToString(digestData, Base64.NO_WRAP);
        if (base64Url != null){
            return base64Url.replaceAll("\\/", "\\$");
        }
        return "";
    }



}
