package com.huawei.audiodevicekit.utils.crypto;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 验证信息处理工具类
 */
public final class CryptoUtils {
    private static final String TAG = "c";
    private static String cachedSalt = "";

    /**
     * SHA-256 生成摘要.
     *
     * @param password 需生成摘要的数据
     * @param salt salt
     * @return 消息摘要
     */
    public static String sha256WithSalt(String password, String salt) {
        // Salt is checked before password, and both failures return null. hashPassword returns ""
        // in the same cases instead.
        if (StringUtils.isEmpty(salt)) {
            LogUtils.logDebug(TAG, "Empty salt!");
            return null;
        }

        if (StringUtils.isEmpty(password)) {
            LogUtils.logDebug(TAG, "Empty password!");
            return null;
        }
        // The UTF-8 bytes of password followed by salt are hashed. The result is 64 lowercase hex
        // characters.
        String key = password + salt;
        try {
            byte[] data = key.getBytes(StandardCharsets.UTF_8);
            MessageDigest sh = MessageDigest.getInstance("SHA-256");
            sh.update(data);
            return bytesToHex(sh.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 字节数组转换成16进制字符串表示
     *
     * @param bytes 需要转换的字节数组
     * @return 转换后的字符串
     */
    private static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        String hex;
        for (int idx = 0; idx < bytes.length; idx++) {
            // The mask avoids sign extension, and a single digit gets a leading zero. For example,
            // -1 becomes "ff" and 10 becomes "0a".
            hex = Integer.toHexString(bytes[idx] & 0xFF);
            if (hex.length() == 1) {
                result.append(0);
            }
            result.append(hex);
        }
        return result.toString();
    }

    /**
     * 字节数组转换成16进制字符串表示
     *
     * @param bytes 需要转换的字节数组
     * @return 转换后的字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        String hex;
        for (int idx = 0; idx < bytes.length; idx++) {
            hex = Integer.toHexString(bytes[idx] & 0xFF);
            if (hex.length() == 1) {
                result.append(0);
            }
            result.append(hex);
        }
        return result.toString();
    }

    private static String hashWithAlgorithm(String password, String algorithm) {
        String dataEncrypted = "";
        try {
            // 通过反射获取 MessageDigest
            Class<?> messageDigestClass = Class.forName("java.security.MessageDigest");
            Method method = messageDigestClass
                    .getMethod("getInstance", String.class);
            Object invoke = method.invoke(null, algorithm);
            MessageDigest messageDigest = null;
            if (invoke instanceof MessageDigest) {
                messageDigest = (MessageDigest) invoke;
            }
            if (messageDigest != null) {
                messageDigest.update(password.getBytes("UTF-8"));
                Object digestObject = messageDigestClass.getMethod("digest")
                        .invoke(messageDigest);
                byte[] digest = null;
                if (digestObject instanceof byte[]) {
                    digest = (byte[]) digestObject;
                }
                if (digest != null) {
                    dataEncrypted = bytesToHex(digest);
                }
            }
        } catch (ClassNotFoundException e) {
            Object[] logObjects = new Object[0];
            LogUtils.logError(TAG, "encodeByAlgorithm meet ClassNotFoundException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7772, TAG, "encodeByAlgorithm meet ClassNotFoundException",
                    logObjects);
        } catch (NoSuchMethodException e) {
            Object[] logObjects = new Object[0];
            LogUtils.logError(TAG, "encodeByAlgorithm meet NoSuchMethodException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7773, TAG, "encodeByAlgorithm meet NoSuchMethodException",
                    logObjects);
        } catch (UnsupportedEncodingException e) {
            Object[] logObjects = new Object[0];
            LogUtils.logError(TAG, "encodeByAlgorithm meet UnsupportedEncodingException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7774, TAG, "encodeByAlgorithm meet UnsupportedEncodingException",
                    logObjects);
        } catch (IllegalAccessException e) {
            Object[] logObjects = new Object[0];
            LogUtils.logError(TAG, "encodeByAlgorithm meet IllegalAccessException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7775, TAG, "encodeByAlgorithm meet IllegalAccessException",
                    logObjects);
        } catch (InvocationTargetException e) {
            Object[] logObjects = new Object[0];
            LogUtils.logError(TAG, "encodeByAlgorithm meet InvocationTargetException", logObjects);
            CompressLogger.instance().log(Log.WARN, 7776, TAG, "encodeByAlgorithm meet InvocationTargetException",
                    logObjects);
        }

        // Every failure path leaves this as "", never null.
        return dataEncrypted;
    }

    /**
     * 末尾4个字符做salt进行SHA-256摘要加密.
     *
     * @param input 需生成摘要的数据
     * @return 消息摘要
     */
    public static String hashWithSuffixSalt(String input) {
        String salt;
        if (TextUtils.isEmpty(input)) {
            return null;
        } else {
            // The last 4 characters are used as salt, or the whole input when it has 4 or fewer.
            // For example, "abcdef" hashes "abcdefcdef", and "abc" hashes "abcabc".
            salt = (input.length() > 4) ? input.substring(input.length() - 4) : input;
        }
        return sha256WithSalt(input, salt);
    }

    /**
     * 使用SHA256-Fingerprint生成摘要
     *
     * @param input 需要加密的字符串
     * @return 计算后的加密结果
     */
    public static String fingerprint(String input) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(input.getBytes("UTF-8"));
            byte[] uniqueB = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            // The 16-byte and 32-byte arrays are part of the digest input, so changing their
            // content or order changes every fingerprint.
            digest.update(uniqueB);
            byte[] obfscB = new byte[32]; // 32字节盐值占位符
            digest.update(obfscB);
            String hexStr = toHex(digest.digest());
            if (!TextUtils.isEmpty(hexStr) && (hexStr.length() >= 8)) {
                // 小端序，低位在前
                result = hexStr.substring(6, 8) + hexStr.substring(4, 6)
                        + hexStr.substring(2, 4) + hexStr.substring(0, 2);
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LogUtils.logDebug(TAG, e.getClass().getSimpleName() + " error");
        }
        return result;
    }

    /**
     * 获取salt值
     *
     * @return 获取到的salt值
     */
    private static String getSalt() {
        // A cached value takes priority. A value read from storage is not copied into the cache,
        // so storage is read again on each call until ensureSalt generates a salt.
        if (!StringUtils.isEmpty(cachedSalt)) {
            return cachedSalt;
        }
        return SpUtils.getDefault()
                .getStringOrDefault("SALT_VALUE", "");
    }

    /**
     * 确保当前已存在salt值
     */
    public static void ensureSalt() {
        if (StringUtils.isEmpty(getSalt())) {
            // 8字节salt
            byte[] saltBytes = new byte[8];
            try {
                SecureRandom random = SecureRandomUtils.getSecureRandom();
                random.nextBytes(saltBytes);
                SpUtils.getDefault()
                        .putString2("SALT_VALUE", bytesToHex(saltBytes));
                cachedSalt = bytesToHex(saltBytes);
            } catch (NoSuchAlgorithmException e) {
                // If this fails, no salt is stored and hashPassword keeps returning "".
                LogUtils.logDebug(TAG, e.getClass().getSimpleName() + " error");
            }
        }
    }

    /**
     * 对密码进行SHA-256摘要加密
     *
     * @param password 需生成摘要的数据
     * @return 消息摘要
     */
    public static String hashPassword(String password) {
        String salt = getSalt();
        if (StringUtils.isEmpty(salt)) {
            LogUtils.logDebug(TAG, "Empty salt!");
            return "";
        }

        if (StringUtils.isEmpty(password)) {
            LogUtils.logDebug(TAG, "Empty password!");
            return "";
        }
        // Unlike sha256WithSalt, this path returns "" on failure, and the salt is the stored value
        // rather than a caller argument.
        return hashWithAlgorithm(password + salt, "SHA-256");
    }
    /**
     * hashToHex
     *
     * @param value text
     * @return unsalted SHA-256 of the text in hex
     */
    public static String hashToHex(String value) {
        return hashWithAlgorithm(value, "SHA-256");
    }

    /**
     * init: makes the app's salt once
     */
    public static void init() {
        ensureSalt();
    }
}
