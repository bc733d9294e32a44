package com.huawei.audiodevicekit.utils.crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Signing fingerprint of an installed package, as the client configs list it: the uppercase hex
 * SHA-256 of the package's first signing certificate.
 */
public class PackageSignatureUtil {
    private static final String TAG = "PackageSignatureUtil";

    private PackageSignatureUtil() {
    }

    /**
     * Returns "" when the package is not installed or has no signature, so it matches no
     * configured fingerprint.
     */
    public static String getPackageFingerprint(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                LogUtils.logWarning(TAG, "no signature of %s", packageName);
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            return CryptoUtils.bytesToHex(digest).toUpperCase(Locale.ROOT);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            LogUtils.logWarning(TAG, "getPackageFingerprint %s", e.getClass().getSimpleName());
            return "";
        }
    }
}
