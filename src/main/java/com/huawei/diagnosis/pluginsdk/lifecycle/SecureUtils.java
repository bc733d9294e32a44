/*
 * Judges another installed app by hashing the first signing certificate of its package with
 * SHA-256, turning the digest into text through the hexChars lookup table, and looking that text
 * up in a fixed list. getAppSignature returns an empty string on each failure path rather than
 * null.
 */
package com.huawei.diagnosis.pluginsdk.lifecycle;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class SecureUtils {
    private static final List<String> trustedSignatures = Arrays.asList(
        "",
        ""
    );

    private static final char[] hexChars = {};

    private static byte[] sha256(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            Log.e("SecureUtils", "NoSuchAlgorithmException");
            // An empty digest makes toHex return an empty string.
            return new byte[0];
        }
    }

    private static String toHex(byte[] bytes) {
        // Two characters per byte, so a 32-byte SHA-256 digest gives 64. Each byte is split into
        // its high nibble (mask 0xF0, shift right 4) and low nibble (mask 0x0F), and each nibble
        // indexes the table; the masks keep sign-extended negative bytes from producing negative
        // indices. A byte 0xA7 gives indices 10 and 7.
        char[] hexChars = new char[bytes.length << 1];
        int index = 0;
        for (int i = 0; i < bytes.length; i++) {
            hexChars[index++] = SecureUtils.hexChars[(bytes[i] & 0xF0) >>> 4];
            hexChars[index++] = SecureUtils.hexChars[bytes[i] & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * GET_SIGNING_CERTIFICATES and signingInfo exist only from API level 28.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static String getAppSignature(Context context, String packageName) {
        if (context == null) {
            Log.e("SecureUtils", "context is null");
            return "";
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SecureUtils", "packageName not found");
        }
        if (packageInfo == null) {
            return "";
        }
        // Only the first signer is hashed, so an app with several signers is judged by that one
        // alone.
        Signature[] signs = packageInfo.signingInfo.getApkContentsSigners();
        if (signs == null || signs.length < 1) {
            Log.e("SecureUtils", "signatures of app is empty");
            return "";
        }
        return toHex(sha256(signs[0].toByteArray()));
    }

    public static boolean isAuthorized(Context context, String packageName) {
        // An empty package name is rejected before any package lookup.
        if (TextUtils.isEmpty(packageName)) {
            Log.e("SecureUtils", "package or signature is empty");
            return false;
        }
        String sign = getAppSignature(context, packageName);
        // Exact, case-sensitive match against the list entries.
        boolean isAuthed = trustedSignatures.contains(sign);
        if (!isAuthed) {
            Log.e("SecureUtils", "App is not authorized!");
        }
        return isAuthed;
    }
}
