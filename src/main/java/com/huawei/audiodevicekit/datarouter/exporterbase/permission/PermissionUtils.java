/*
 * Computes the signature fingerprint of an installed package: the lowercase hex SHA-256 of its
 * first signature's character form. ActionHandler compares this fingerprint with the ones granted
 * to a client. Each failure along the way (unknown package, missing package info, no signatures)
 * is logged and returns null instead of throwing.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * PermissionUtils is for getApk signature
 */
public final class PermissionUtils {
    /**
     * Equals 255; masking a signed byte with it yields the byte's unsigned value, from 0 to 255.
     */
    private static final int VALUES_OX_256 = 256 - 0x1;
    private static final String TAG = "DataRouter_PermissionUtils";

    private PermissionUtils() {
    }

    private static String bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String temsp;
        for (byte aByte : bytes) {
            temsp = Integer.toHexString(aByte & VALUES_OX_256);
            // Single hex digits are padded so that every byte takes two characters. Byte 0x0A
            // gives "a" and is written as "0a", and byte -1 gives "ff", so a 32-byte digest
            // becomes 64 characters.
            if (temsp.length() == 0x01) {
                sb.append("0");
            }
            sb.append(temsp);
        }
        return sb.toString();
    }

    /**
     * 获取待验证apk的签名信息
     *
     * @param myPack 待验证的apk的包名
     * @return 返回待验证apk的签名
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getApkSignature(Context context, String myPack) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(myPack, PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                Logger logger = Plugin.get(Logger.class);
                String msg = "get packageInfo failed, info is null:%s";
                logger.e(TAG, msg, String.valueOf(myPack));
                CompressLogger.instance().log(5, 887, TAG, msg, String.valueOf(myPack));
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger logger = Plugin.get(Logger.class);
            String msg = "get packageInfo failed, name not found:%s";
            logger.e(TAG, e, msg, String.valueOf(myPack));
            CompressLogger.instance().log(5, 886, TAG, e, msg, String.valueOf(myPack));
            return null;
        }

        Signature[] signs = packageInfo.signatures;
        if (signs == null || signs.length == 0) {
            Logger logger = Plugin.get(Logger.class);
            String msg = "empty package signatures:%s";
            logger.e(TAG, msg, String.valueOf(myPack));
            CompressLogger.instance().log(5, 888, TAG, msg, String.valueOf(myPack));
            return null;
        }

        // Only the first signature is hashed, so an app signed with several certificates is
        // matched by whichever one the package manager lists first.
        Signature signature = signs[0];
        String signStr = signature.toCharsString();
        return sha256(signStr);
    }

    private static String sha256(String signStr) {
        MessageDigest md5;
        try {
            // The signature text is hashed as UTF-8 bytes, and the hex form of the digest, not the
            // raw signature, is what gets compared.
            byte[] signStrs = signStr.getBytes(StandardCharsets.UTF_8);
            md5 = MessageDigest.getInstance("SHA-256");
            byte[] byteArray = signStrs;
            byte[] md5Bytes = md5.digest(byteArray);
            return bytes2Hex(md5Bytes);
        } catch (NoSuchAlgorithmException ignore) {
            return null;
        }
    }
}
