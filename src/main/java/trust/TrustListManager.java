/*
 * Decides whether the process behind the current Binder call may be trusted. isTrustedCaller maps
 * the calling uid to a package name and hashes that package's first signing certificate with
 * SHA-256 into uppercase hex. It then checks the hash against the fingerprint recorded for the
 * package in the map that PluginConfigLoader loads. When the package or its signers cannot be
 * found, or hashing fails, the hash is empty and the caller is refused.
 */
package trust;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.text.TextUtils;

import diagnosis.plugin.PluginConfigLoader;

import com.huawei.diagnosis.oal.log.Logger2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class TrustListManager {
    private static final String TAG = "TrustListManager";
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    // generate sha-256 byte
    private static byte[] sha256(byte[] data) {
        // Returns an empty array when SHA-256 is unavailable, which toHex turns into an empty
        // string that verification rejects.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(data);
        } catch (NoSuchAlgorithmException ex) {
            Logger2.error(TAG, "NoSuchAlgorithmException");
            return new byte[0];
        }
    }

    /**
     * Emits two uppercase digits per byte, high nibble first, so the output is twice the input
     * length; the masks keep sign extension of negative bytes out of the index. Example: byte 0xAB
     * (-85) gives 0xA0 >>> 4 = 10, so 'A', then 0x0B = 11, so 'B'; a 32-byte digest becomes 64
     * characters.
     */
    private static String toHex(byte[] data) {
        int l = data.length;
        char[] out = new char[l << 1];
        int i = 0;
        for (int j = 0; i < l; i++) {
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = HEX_DIGITS[0x0F & data[i]];
        }
        return new String(out);
    }

    private static String getPackageNameForUid(Context context, int callingUid) {
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getNameForUid(callingUid);
    }

    @TargetApi(28)
    private static String getSignatureHash(Context context, String packageName) {
        if (context == null) {
            Logger2.error(TAG, "context is null");
            return "";
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packageName,
                PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException nfe) {
            Logger2.error(TAG, "packageName not found");
        }
        if (packageInfo == null) {
            return "";
        }

        // Only the first signer is hashed, so with several signers the configured fingerprint must
        // match signatures[0].
        Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
        if (signatures == null || signatures.length < 1) {
            Logger2.error(TAG, "signatures of app is empty");
            return "";
        }

        return toHex(sha256(signatures[0].toByteArray()));
    }

    private static boolean verifyPackageSignature(String packageName, String signature,
            Context context) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(signature)) {
            Logger2.error(TAG, "package or signature is empty");
            return false;
        }

        // A new loader is built and asked for the map on every check.
        PluginConfigLoader pluginConfigLoader = new PluginConfigLoader(context);
        Map<String, String> notifyMap = pluginConfigLoader.loadNotifyMap();
        if (notifyMap == null) {
            return false;
        }

        // Comparison is exact and case-sensitive: the configured fingerprint must be the same
        // uppercase, unseparated hex that toHex produces, and an unlisted package gives null and
        // fails.
        boolean authorized = signature.equals(notifyMap.get(packageName));
        if (!authorized) {
            Logger2.error(TAG, "caller is not authorized!");
        } else {
            Logger2.info(TAG, "caller is authorized.");
        }
        return authorized;
    }

    public static boolean isTrustedCaller(Context context) {
        if (context == null) {
            return false;
        }

        // Binder.getCallingUid reports the sender of the incoming IPC only while that call is
        // being handled; outside one it returns this process's own uid.
        final int callingUid = Binder.getCallingUid();
        final String packageName = getPackageNameForUid(context, callingUid);
        final String signature = getSignatureHash(context, packageName);
        return verifyPackageSignature(packageName, signature, context);
    }
}
