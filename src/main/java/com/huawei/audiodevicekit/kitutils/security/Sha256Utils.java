/*
 * Computes SHA-256 digests as hex strings for files, plain strings and strings with a salt
 * appended, and checks a file's digest against an expected value. Failures are caught, logged
 * through the plugin Logger and CompressLogger, and turned into "" or null rather than thrown.
 * anonymizeMacAddress builds on sha256salt, getSha256(String) on the private sha256 helper, and
 * verifySha256(String) delegates to verifySha256(File), which relies on getSha256(File). The class
 * holds no state beyond its log tag.
 */
package com.huawei.audiodevicekit.kitutils.security;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Sha256 Utils
 *
 */
public final class Sha256Utils {
    private static final String TAG = "Sha256Utils";

    private Sha256Utils() {
    }

    /**
     * The salt comes from the address itself and is appended before hashing. When
     * BluetoothUtils.checkMac accepts the value, the salt is characters 2 to 9. Otherwise it is
     * the first half: "abcde" has half 2, so the salt is "ab". A one-character input gives half 0,
     * so the whole string becomes the salt. Empty input returns "".
     */
    public static String anonymizeMacAddress(String mac) {
        if (StringUtils.isEmpty(mac)) {
            return "";
        }
        String salt;
        if (BluetoothUtils.checkMac(mac)) {
            salt = mac.substring(2, 10);
        } else {
            int half = mac.length() / 2;
            salt = mac.substring(0, half == 0 ? mac.length() : half);
        }
        return sha256salt(mac, salt);
    }

    /**
     * Streams the file in 8192-byte chunks into the digest. Any IOException, including a missing
     * file, or a missing algorithm leaves bi null, so the result is "" rather than null.
     */
    public static String getFileSha256(String filePath) {
        BigInteger bi = null;
        try {
            byte[] buffer = new byte[8192];
            int len = 0;
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            File f = new File(filePath);
            try (FileInputStream fis = new FileInputStream(f)) {
                while ((len = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, len);
                }
            }
            byte[] hash = md.digest();
            // The signum 1 makes the digest positive. The hex string is zero-padded to 64
            // characters below, so leading zero digits are kept.
            bi = new BigInteger(1, hash);
        } catch (NoSuchAlgorithmException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.w(TAG, "getFileMD5 NoSuchAlgorithmException", args);
            CompressLogger.instance().log(4, 971, TAG,
                    "getFileMD5 NoSuchAlgorithmException", args);
        } catch (IOException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.w(TAG, "getFileMD5 IOException", args);
            CompressLogger.instance().log(4, 972, TAG,
                    "getFileMD5 IOException", args);
        }
        if (bi == null) {
            return "";
        }
        // %064x gives 64 lowercase hex digits, so a digest whose first byte is 0x00 still yields a
        // full-length string.
        return String.format("%064x", bi);
    }

    /**
     * Reads in 1024-byte chunks and hex-encodes the digest with ByteUtils.toHexValue. Unlike
     * getFileSha256, it returns null on every failure, not "".
     */
    public static String getSha256(File file) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int length;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            while ((length = fileInputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, length);
            }
            return ByteUtils.toHexValue(messageDigest.digest());
        } catch (FileNotFoundException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "getSha256 FileNotFoundException", args);
            CompressLogger.instance().log(5, 974, TAG,
                    "getSha256 FileNotFoundException", args);
        } catch (NoSuchAlgorithmException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "getSha256 NoSuchAlgorithmException", args);
            CompressLogger.instance().log(5, 975, TAG,
                    "getSha256 NoSuchAlgorithmException", args);
        } catch (IOException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "getSha256 IOException", args);
            CompressLogger.instance().log(5, 976, TAG,
                    "getSha256 IOException", args);
        } finally {
            // Runs after a successful return as well, so the stream is always released; a close
            // failure is only logged and does not change the result.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Logger logger = Plugin.get(Logger.class);
                    Object[] args = new Object[0];
                    logger.e(TAG, "getSha256 close IOException", args);
                    CompressLogger.instance().log(5, 973, TAG,
                            "getSha256 close IOException", args);
                }
            }
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    /**
     * Returns an empty array, not a digest, for empty text or when SHA-256 is unavailable.
     */
    private static byte[] sha256(String text) {
        byte[] sha256New = new byte[0];
        if (!StringUtils.isEmpty(text)) {
            try {
                byte[] rawByte = text.getBytes(StandardCharsets.UTF_8);
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(rawByte);
                sha256New = digest.digest();
            } catch (NoSuchAlgorithmException e) {
                Plugin.get(Logger.class).d(TAG, "NoSuchAlgorithm or UnsupportedEncoding");
            }
        }
        return sha256New;
    }

    /**
     * Hashes text followed directly by salt, with no separator, so ("ab","c") and ("a","bc") give
     * the same hash. Empty text or salt returns "", and so does a missing algorithm.
     */
    public static String sha256salt(String text, String salt) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(salt)) {
            return "";
        }
        String result = "";
        try {
            byte[] rawByte = (text + salt).getBytes(StandardCharsets.UTF_8);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(rawByte);
            result = ByteUtils.toHexValue(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // do nothing
        }
        return result;
    }

    /**
     * The expected hash is logged before any check. An empty path returns false without touching
     * the file system; otherwise the File overload runs and logs it again.
     */
    public static boolean verifySha256(String path, String sha256) {
        Logger logger = Plugin.get(Logger.class);
        Object[] args = {sha256};
        logger.i(TAG, "verifySha256 sha256 = %s", args);
        CompressLogger.instance().log(
                3, 969,
                TAG, "verifySha256 sha256 = %s", args);
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        return verifySha256(new File(path), sha256);
    }

    public static boolean verifySha256(File updateFile, String sha256) {
        Logger logger = Plugin.get(Logger.class);
        Object[] args = {sha256};
        logger.i(TAG, "verifySha256 sha256 = %s", args);
        CompressLogger.instance().log(
                3, 970,
                TAG, "verifySha256 sha256 = %s", args);
        // A null or nonexistent file is rejected before hashing, so getSha256 never logs
        // FileNotFoundException here.
        if (updateFile == null || !updateFile.exists()) {
            return false;
        }
        String fileSha256 = getSha256(updateFile);
        // Covers the null that getSha256(File) returns after a read or algorithm failure.
        if (StringUtils.isEmpty(fileSha256)) {
            return false;
        }
        // Letter case is ignored, so an expected hex string in upper or lower case matches. A null
        // expected value gives false.
        return fileSha256.equalsIgnoreCase(sha256);
    }

    public static String getSha256(String inputStr) {
        // if the arg is illegal, will return empty
        return ByteUtils.toHexValue(sha256(inputStr));
    }
}
