/*
 * Derives and caches the root and work keys, and provides hashing, file digests, MAC formatting
 * and package signature checks. initRootKeys must run first: it fills the static mKeyCache with
 * the third part read from an asset and the two supplied fourth parts, then gets or creates the
 * encrypted work key. getRootKey XORs four 32-character slices, taken from provider keys and the
 * cached parts, and stretches the result with PBKDF2 under a salt kept in preferences. getCacheKey
 * decrypts the stored work key with that root key and memoizes it in mCacheKey. Most failures are
 * logged and returned as empty strings, empty arrays or false rather than thrown.
 */
package app.audio.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import app.cache.PreferenceUtils;
import app.crypto.AesCbcUtil;
import app.crypto.KeyProvider;
import app.crypto.Pbkdf2Util;
import app.crypto.RootKeyProvider;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.SecureRandomUtils;
import com.huawei.commonutils.bean.SignatureCert;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密钥派生、哈希和签名校验工具类
 *
 */
public class SecretUtils {
    private static final String WORK_KEYS = "work_keys";
    private static final String THIRD_ROOT_KEY = "third_root_key";
    private static final String FOURTH_ROOT_KEY = "fourth_root_key";
    private static final String FOURTH_NEW_ROOT_KEY = "fourth_new_root_key";
    /**
     * Memoized decrypted work key; it stays null or empty until getCacheKey decrypts successfully,
     * so a failed attempt is retried on the next call.
     */
    private static byte[] mCacheKey;
    private static final String MSG = "UnsupportedEncodingException:%s";
    private static final String TAG = "SecretUtils";
    /**
     * Exclusive end index of the slice hashWithPrefix takes from an input accepted as a MAC; with
     * start index 2 the slice is 8 characters long.
     */
    private static final int MAC_PREFIX_LENGTH = 10;
    /**
     * PBKDF2 iteration count and key size passed to Pbkdf2Util by getRootKey; changing either
     * changes the root key and so the key the stored work key was encrypted under.
     */
    private static final int PBKDF2_ITERATIONS = 10000;
    private static final int PBKDF2_KEY_SIZE = 128;
    /**
     * Byte length formatMacAddress requires; any other length yields an empty string.
     */
    private static final int MAC_SIZE = 6;
    private static final String KEYS_SALT = "keys_salt";
    /**
     * Random byte count for generateRandomSalt; each byte becomes two hex digits, giving a
     * 40-character salt.
     */
    private static final int SALT_RANDOM_NUM_SIZE = 20;
    /**
     * Sixteen, used as the random salt length in generateAesKey and as the AES key length in
     * generateAesKey and buildAesKey.
     */
    private static final int IV_BUFFER_SIZE = 16;
    /**
     * Holds the third and fourth root key parts and the encrypted work key as strings; it is empty
     * until initRootKeys runs, and getRootKey returns an empty array while the parts it reads are
     * missing.
     */
    private static final ConcurrentHashMap<String, String> mKeyCache = new ConcurrentHashMap<>(16);
    /**
     * 字节数组转成字符串的方法
     *
     * @param bytes 字节数据
     * @return String 字符串
     */
    private static String bytesToHex(byte[] bytes) {
        // Masking with 0xFF makes negative bytes print as two digits: byte -1 gives "ff", not
        // "ffffffff"; a single digit gets a leading zero, so 0x0A gives "0a".
        StringBuffer md5StrBuff = new StringBuffer();

        for (int byteNumber = 0; byteNumber < bytes.length; byteNumber++) {
            String strHex = Integer.toHexString(0xFF & bytes[byteNumber]);
            if (strHex.length() == 1) {
                md5StrBuff.append("0").append(strHex);
            } else {
                md5StrBuff.append(strHex);
            }
        }
        return md5StrBuff.toString();
    }

    // BR/EDR蓝牙地址格式为例xx:xx:xx:xx:xx:xx，需要进行转换
    public static String formatMacAddress(byte[] macBytes) {
        if (macBytes == null || macBytes.length != MAC_SIZE) {
            return "";
        }
        // The six bytes become 12 hex digits and are emitted pair by pair in reverse: bytes 01 02
        // 03 04 05 06 give "010203040506" and then "06:05:04:03:02:01", so the last byte becomes
        // the first octet.
        String commandStr = bytesToHexString(macBytes);
        return new StringBuilder(commandStr.substring(10, 12)).append(":")
                .append(commandStr.substring(8, 10))
                .append(":")
                .append(commandStr.substring(6, 8))
                .append(":")
                .append(commandStr.substring(4, 6))
                .append(":")
                .append(commandStr.substring(2, 4))
                .append(":")
                .append(commandStr.substring(0, 2))
                .toString();
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param bytes Byte数组
     * @return 十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        // Same lowercase two-digits-per-byte encoding as bytesToHex, e.g. {0x01, (byte) 0xAB}
        // gives "01ab"; a null array throws NullPointerException.
        StringBuilder md5StrBuff = new StringBuilder();

        for (int byteNumber = 0; byteNumber < bytes.length; byteNumber++) {
            String strHex = Integer.toHexString(0xFF & bytes[byteNumber]);
            if (strHex.length() == 1) {
                md5StrBuff.append("0").append(strHex);
            } else {
                md5StrBuff.append(strHex);
            }
        }
        return md5StrBuff.toString();
    }

    /**
     * 根据当前时间和随机盐值生成AESKey
     *
     * @return SecretKeySpec 密钥
     */
    public static SecretKeySpec generateAesKey() {
        // A fresh 16-byte random salt becomes the HMAC key and the current time in milliseconds
        // the message.
        String salt = ByteConverter.bytesToString(SecureRandomUtils.randomBytes(IV_BUFFER_SIZE));
        byte[] key = hmacSha256(String.valueOf(System.currentTimeMillis()), salt);
        // The first 16 bytes of the raw HMAC output are used as the key bytes.
        return new SecretKeySpec(Arrays.copyOf(key, IV_BUFFER_SIZE), "AES");
    }

    /**
     * 获取缓存密钥
     * @return 返回缓存密钥
     */
    public static byte[] getCacheKey() {
        // Returns the memoized key once a decrypt has succeeded; nothing in this class clears it
        // afterwards, so a later change to the stored work key is not seen here.
        if (mCacheKey != null && mCacheKey.length != 0) {
            LogUtils.logDebug(TAG, "mCacheKey is no null and return!");
            return mCacheKey;
        }
        // Encrypted work key placed in the cache by initRootKeys; empty means initRootKeys has not
        // run or produced nothing.
        String encryptedWorkKey = mKeyCache.get(WORK_KEYS);
        if (TextUtils.isEmpty(encryptedWorkKey)) {
            LogUtils.logWarning(TAG, "workKeys is empty");
            CompressLogger.instance().log(4, 4654, TAG, "workKeys is empty", new Object[0]);
            return new byte[0];
        }
        // The root key bytes are turned into a string and decoded as URL-safe Base64 to form the
        // AES key, the same steps loadWorkKeys uses before encrypting the work key.
        byte[] masterKeys = getRootKey();
        byte[] key;
        try {
            String masterTempKey = ByteConverter.bytesToString(masterKeys);
            key = Base64.decode(masterTempKey, Base64.URL_SAFE);
        } catch (IllegalArgumentException e) {
            LogUtils.logError(TAG, "bad base64");
            CompressLogger.instance().log(5, 4655, TAG, "bad base64", new Object[0]);
            return new byte[0];
        }
        if (StringUtils.isEmpty(encryptedWorkKey)) {
            return new byte[0];
        }
        // On success the result is the bytes of the random hex string that loadWorkKeys encrypted.
        mCacheKey = AesCbcUtil.decrypt(ByteConverter.stringToBytes(encryptedWorkKey), 0, key, 0);
        // On failure the stored work key is cleared and a new one is created and cached, because
        // getWorkKeys then sees an empty preference; this call still returns empty and the next
        // call decrypts the new key.
        if (mCacheKey == null || mCacheKey.length == 0) {
            PreferenceUtils.put(WORK_KEYS, "");
            mKeyCache.put(WORK_KEYS, getWorkKeys());
            return new byte[0];
        }
        return mCacheKey;
    }

    /**
     * get file sha256
     * @param filePath 文件路径
     * @return file sha256
     */
    public static String getFileSha256(String filePath) {
        return getFileDigest(filePath, "SHA-256");
    }

    /**
     * 按指定算法计算文件摘要
     *
     * @param filePath 文件路径
     * @param method 摘要算法
     * @return 摘要hex字符串
     */
    public static String getFileDigest(String filePath, String method) {
        // Returns lowercase hex zero-padded to two digits per digest byte, so a SHA-256 result is
        // always 64 characters. Returns "" for an unknown algorithm or an unreadable file.
        String md5Value = null;
        // Reads in 8192-byte chunks so a large file is hashed without loading it whole;
        // try-with-resources closes the stream even when a read fails.
        byte[] buffer = new byte[8192];
        int length;
        try {
            MessageDigest md5 = MessageDigest.getInstance(method);
            try (FileInputStream fis = new FileInputStream(new File(filePath))) {
                while ((length = fis.read(buffer)) != -1) {
                    md5.update(buffer, 0, length);
                }
            }
            // 转换并返回包含16进制数字的字符串
            byte[] encrypted = md5.digest();
            md5Value = bytesToHex(encrypted);
        } catch (NoSuchAlgorithmException noSuch) {
            LogUtils.logWarning(TAG, "getFileMD5 NoSuchAlgorithmException");
            CompressLogger.instance().log(4, 4661, TAG, "getFileMD5 NoSuchAlgorithmException", new Object[0]);
        } catch (IOException ioe) {
            LogUtils.logWarning(TAG, "getFileMD5 IOException");
            CompressLogger.instance().log(4, 4662, TAG, "getFileMD5 IOException", new Object[0]);
        }
        return md5Value == null ? "" : md5Value;
    }

    /**
     * build AES key
     * @param key key
     * @return AES key
     */
    private static SecretKeySpec buildAesKey(String key) {
        // The UTF-8 bytes are cut or padded with zero bytes to 16, so "abc" gives 3 bytes plus 13
        // zero bytes and a 40-byte input keeps its first 16; returns null if UTF-8 is unsupported.
        SecretKeySpec aesKey = null;
        try {
            byte[] keyBytes = key.getBytes("UTF-8");
            aesKey = new SecretKeySpec(Arrays.copyOf(keyBytes, IV_BUFFER_SIZE), "AES");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logError(TAG, MSG, String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 4663, TAG, MSG, new Object[] {String.valueOf(e.getMessage())});
        }
        return aesKey;
    }

    /**
     * 将四段根密钥片段异或后，使用pbkdf2算法派生根密钥
     *
     * @return 派生后的rootkey
     */
    public static byte[] getRootKey() {
        byte[] rootKey;
        String thirdRootKey = mKeyCache.get(THIRD_ROOT_KEY);
        String fourthNewRootKey = mKeyCache.get(FOURTH_NEW_ROOT_KEY);
        // Both cached parts are required; if either is missing the method returns an empty array
        // without touching the providers.
        if (!StringUtils.isEmpty(thirdRootKey) && !StringUtils.isEmpty(fourthNewRootKey)) {
            try {
                // Each slice is taken only when its source is long enough and is then exactly 32
                // characters: a 34-character provider key gives characters 1 to 32, while a
                // 33-character key leaves the slice empty.
                String fbR2Head = "";
                if (33 < RootKeyProvider.getRootKey().length()) {
                    fbR2Head = RootKeyProvider.getRootKey().substring(1, 33);
                }
                String fbKeyTail = "";
                if (35 < KeyProvider.getKey().length()) {
                    fbKeyTail = KeyProvider.getKey().substring(3, 35);
                }
                String fbR3HiTail = "";
                // The third part is JSON read from an asset; its NF field is trimmed before
                // slicing, and a missing field or invalid JSON lands in the JSONException branch.
                String fbR3HiLen38 = new JSONObject(thirdRootKey).getString("NF").trim();
                if (fbR3HiLen38.length() > 37) {
                    fbR3HiTail = fbR3HiLen38.substring(5, 37);
                }
                String fbHiTail = "";
                if (39 < fourthNewRootKey.length()) {
                    fbHiTail = fourthNewRootKey.substring(7, 39);
                }
                // Any empty slice or length mismatch makes xorKeyParts return an empty array,
                // which stops derivation here.
                byte[] unionKey = xorKeyParts(fbR2Head, fbKeyTail, fbR3HiTail, fbHiTail);
                if (unionKey.length == 0) {
                    return new byte[0];
                }
                // The salt is created once and persisted, so the derived root key stays the same
                // across runs while that preference survives.
                byte[] keySalt = StringUtils.getBytesDefaultCharset(getKeysSalt());
                rootKey = Pbkdf2Util.pbkdf2(unionKey, keySalt, PBKDF2_ITERATIONS, PBKDF2_KEY_SIZE);
            } catch (JSONException e) {
                LogUtils.logError(TAG, "getRootKey JSONException");
                CompressLogger.instance().log(5, 4651, TAG, "getRootKey JSONException", new Object[0]);
                return new byte[0];
            } catch (NoSuchAlgorithmException e) {
                LogUtils.logError(TAG, "getRootKey JSONNoSuchAlgorithmExceptionException");
                CompressLogger.instance()
                        .log(5, 4652, TAG, "getRootKey JSONNoSuchAlgorithmExceptionException", new Object[0]);
                return new byte[0];
            } catch (InvalidKeyException e) {
                LogUtils.logError(TAG, "getRootKey InvalidKeyException");
                CompressLogger.instance().log(5, 4653, TAG, "getRootKey InvalidKeyException", new Object[0]);
                return new byte[0];
            }
            return rootKey;
        }
        return new byte[0];
    }

    /**
     * 获取密钥盐
     *
     * @return 密钥盐
     */
    public static String getKeysSalt() {
        // An empty stored salt, including the empty string generateRandomSalt returns when no
        // strong random source exists, triggers a new salt that is persisted before it is
        // returned.
        String salt = PreferenceUtils.get(KEYS_SALT, "");
        if (StringUtils.isEmpty(salt)) {
            salt = generateRandomSalt();
            PreferenceUtils.put(KEYS_SALT, salt);
        }
        return salt;
    }

    /**
     * 随机生成40位的盐
     *
     * @return 密钥盐
     */
    public static String generateRandomSalt() {
        String secureRandomStr = "";
        try {
            // getInstanceStrong throws NoSuchAlgorithmException when the platform offers no strong
            // source; the method then returns an empty string.
            SecureRandom secureRandom = SecureRandom.getInstanceStrong();
            byte[] strBuffer = new byte[SALT_RANDOM_NUM_SIZE];
            secureRandom.nextBytes(strBuffer);
            StringBuilder buf = new StringBuilder("");
            for (int i = 0; i < SALT_RANDOM_NUM_SIZE; i++) {
                String temp = Integer.toHexString(strBuffer[i] & 0xFF);
                buf.append((temp.length() == 1) ? "0" + temp : temp);
            }
            secureRandomStr = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.logDebug(TAG, "getSecureRandomStr error");
        }
        return secureRandomStr;
    }

    /**
     * 生成新的加密WorkKey
     *
     * @return WorkKey
     */
    public static String loadWorkKeys() {
        // Depends on the cached root key parts, so it must run after initRootKeys has filled them;
        // otherwise getRootKey gives an empty array.
        byte[] masterKeys = getRootKey();
        byte[] key;
        try {
            String masterTempKey = ByteConverter.bytesToString(masterKeys);
            key = Base64.decode(masterTempKey, Base64.URL_SAFE);
        } catch (IllegalArgumentException e) {
            LogUtils.logError(TAG, "bad base64");
            CompressLogger.instance().log(5, 4656, TAG, "bad base64", new Object[0]);
            return "";
        }
        // The plaintext work key is a fresh 40-character random hex string, encrypted under the
        // root-derived key and turned into a string by ByteConverter; getCacheKey reverses these
        // steps.
        String targetKey = generateRandomSalt();
        byte[] tempKey = AesCbcUtil.encrypt(StringUtils.getBytesDefaultCharset(targetKey), 0, key, 0);
        return ByteConverter.bytesToString(tempKey);
    }

    /**
     * 获取WorkKey
     *
     * @return WorkKey
     */
    public static String getWorkKeys() {
        // A stored encrypted work key is reused as is; getCacheKey clears this preference after a
        // failed decrypt so that a new key is created here.
        String workTempKey = PreferenceUtils.get(WORK_KEYS, "");
        if (StringUtils.isEmpty(workTempKey)) {
            workTempKey = loadWorkKeys();
            PreferenceUtils.put(WORK_KEYS, workTempKey);
        }
        return workTempKey;
    }

    /**
     * 四段等长字符串逐字节异或
     */
    private static byte[] xorKeyParts(String fbR2Head, String fbKeyTail, String fbR3HiTail, String fbHiTail) {
        // All four parts must be non-empty and have the same character count; otherwise an empty
        // array signals failure to getRootKey.
        if (StringUtils.isEmpty(fbR2Head)
            || StringUtils.isEmpty(fbKeyTail)
            || StringUtils.isEmpty(fbR3HiTail)
            || StringUtils.isEmpty(fbHiTail)
            || fbR2Head.length() != fbKeyTail.length()
            || fbKeyTail.length() != fbR3HiTail.length()
            || fbR3HiTail.length() != fbHiTail.length()) {
            return new byte[0];
        }

        byte[] fbR2HeadBty = StringUtils.getBytesDefaultCharset(fbR2Head);
        byte[] fbKeyTailBty = StringUtils.getBytesDefaultCharset(fbKeyTail);
        byte[] fbR3HeadBty = StringUtils.getBytesDefaultCharset(fbR3HiTail);
        byte[] fbHeadBty = StringUtils.getBytesDefaultCharset(fbHiTail);

        int count = fbR2HeadBty.length;
        byte[] unionKey = new byte[count];
        // Byte i of the result is the XOR of byte i of all four parts: bytes 0x31, 0x32, 0x33,
        // 0x34 give 0x31^0x32 = 0x03, then ^0x33 = 0x30, then ^0x34 = 0x04.
        for (int i = 0; i < count; i++) {
            unionKey[i] = (byte) (fbR2HeadBty[i] ^ fbKeyTailBty[i]);
            unionKey[i] = (byte) (unionKey[i] ^ fbR3HeadBty[i]);
            unionKey[i] = (byte) (unionKey[i] ^ fbHeadBty[i]);
        }
        return unionKey;
    }

    /**
     * 按hmacSha256计算后hex编码数据
     *
     * @param data     要编码的数据
     * @param hmacSalt 盐
     * @return 编码后的数据
     */
    private static String hmacSha256Hex(String data, String hmacSalt) {
        // Hex form of hmacSha256; a null argument or a MAC failure gives an empty string, because
        // bytesToHex of an empty array is empty.
        if (data == null || hmacSalt == null) {
            return "";
        }
        return bytesToHex(hmacSha256(data, hmacSalt));
    }

    /**
     * 按hmacSha256编码数据
     *
     * @param data     要操作数据
     * @param hmacSalt 盐
     * @return 编码后的数据
     */
    private static byte[] hmacSha256(String data, String hmacSalt) {
        if (data == null || hmacSalt == null) {
            return new byte[0];
        }
        Mac hmacSha256 = null;
        try {
            // The salt's UTF-8 bytes are the HMAC key and the data is the message; the result is a
            // 32-byte tag, or an empty array on the caught errors.
            byte[] saltData = hmacSalt.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(saltData, "HmacSHA256");
            hmacSha256 = Mac.getInstance("HmacSHA256");
            hmacSha256.init(secretKey);
            return hmacSha256.doFinal(data.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            LogUtils.logError(TAG, "hashHmacByte error! UnsupportedEncodingException: %s",
                    String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 4664, TAG, "hashHmacByte error! UnsupportedEncodingException: %s",
                    new Object[] {String.valueOf(e.getMessage())});
            return new byte[0];
        }
    }

    /**
     * 更新rootkey
     *
     * @param fourthRootKey    第四根key
     * @param fourthNewRootKey 新的第四根key
     * @param ctx              上下文
     */
    public static void initRootKeys(String fourthRootKey, String fourthNewRootKey, Context ctx) {
        // Does nothing unless both fourth parts are non-empty, which leaves any earlier cache
        // entries in place.
        if (StringUtils.isEmpty(fourthRootKey) || StringUtils.isEmpty(fourthNewRootKey)) {
            return;
        }
        LogUtils.logWarning(TAG,"initReadFileFromAsset");
        CompressLogger.instance().log(4, 4649, TAG, "initReadFileFromAsset", new Object[0]);
        // The third part comes from the fb_r3.json asset; all three parts must be cached before
        // getWorkKeys, because creating a new work key calls getRootKey, which reads them from
        // mKeyCache.
        String rootKey = JsonFileUtil.readAssetFile(ctx, "fb_r3.json");
        mKeyCache.put(THIRD_ROOT_KEY, rootKey);
        mKeyCache.put(FOURTH_ROOT_KEY, fourthRootKey);
        mKeyCache.put(FOURTH_NEW_ROOT_KEY, fourthNewRootKey);
        String workKey = getWorkKeys();
        mKeyCache.put(WORK_KEYS, workKey);
    }

    /**
     * 生成sha256盐加密
     *
     * @param key    sha256盐的键
     * @param origin 需要加密的原字符串
     * @return sha256加密后的密文
     */
    public static String hashWithCommonSalt(String key, String origin) {
        if (StringUtils.isEmpty(origin)) {
            return "";
        }
        // The salt is looked up by key in the commonSalt.json asset; an unknown key or invalid
        // JSON throws JSONException and gives an empty result.
        String commonSaltString = AssetsUtils.readAssetJsonFile(BaseUtils.getInstance().getContext(), "commonSalt.json");
        try {
            JSONObject commonSaltJson = new JSONObject(commonSaltString);
            String salt = commonSaltJson.getString(key);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(origin.getBytes("UTF-8"));
            // The digest covers the UTF-8 origin, then 16 zero bytes, then the salt bytes from
            // ByteConverter, in that order; reordering these updates changes every hash.
            sha256.update(new byte[] {0x0, 0x0, 0x0, 0x0,
                                      0x0, 0x0, 0x0, 0x0,
                                      0x0, 0x0, 0x0, 0x0,
                                      0x0, 0x0, 0x0, 0x0});
            sha256.update(ByteConverter.stringToBytes(salt));
            byte[] sha256Data = sha256.digest();
            String dataEncode = bytesToHex(sha256Data);
            // Only the first four digest bytes are kept, in reverse order: a hex digest starting
            // "a1b2c3d4" gives "0xd4c3b2a1".
            return "0x" + dataEncode.substring(6, 8) + dataEncode.substring(4, 6)
                    + dataEncode.substring(2, 4) + dataEncode.substring(0, 2);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | JSONException e) {
            LogUtils.logInfo(TAG, "NoSuchAlgorithmException or UnsupportedEncodingException=%s", e.getMessage());
            CompressLogger.instance().log(3, 4650, TAG, "NoSuchAlgorithmException or UnsupportedEncodingException=%s",
                    new Object[] {e.getMessage()});
        }
        return "";
    }

    /**
     * 计算sha-256摘要并转为hex字符串
     *
     * @param origin 需要加密的原值
     * @return 加密完成后的密文
     */
    public static String sha256Hex(String origin) {
        return bytesToHexString(sha256Bytes(origin));
    }

    /**
     * 计算sha-256摘要
     *
     * @param origin 需要加密sha-256 的原值
     * @return 加密完成的密文
     */
    private static byte[] sha256Bytes(String origin) {
        // Null or empty input yields an empty array, so sha256Hex and sha256Base64 return empty
        // strings for it.
        byte[] shaData = new byte[0];
        if (!TextUtils.isEmpty(origin)) {
            MessageDigest digest;
            byte[] originData;
            try {
                originData = origin.getBytes(StandardCharsets.UTF_8);
                digest = MessageDigest.getInstance("SHA-256");
                digest.update(originData);
                shaData = digest.digest();
            } catch (NoSuchAlgorithmException e) {
                LogUtils.logDebug(TAG, "NoSuchAlgorithm or UnsupportedEncoding");
            }
        }
        return shaData;
    }

    /**
     * sha-256加密后base64编码
     *
     * @param origin 需要加密的原值
     * @return 加密结束后的密文
     */
    public static String sha256Base64(String origin) {
        byte[] shaData = sha256Bytes(origin);
        // NO_WRAP keeps the 44-character Base64 form of a 32-byte digest on one line with no
        // trailing newline.
        return Base64.encodeToString(shaData, Base64.NO_WRAP);
    }

    /**
     * 先截取再加密
     *
     * @param origin 需要加密的原值
     * @return 截取加密完成的密文
     */
    public static String hashWithPrefix(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        String prefix;
        // BluetoothUtils.checkMac picks the branch: for an accepted MAC the prefix is characters 2
        // to 9, and for any other input it is the first half, so "abcde" gives "ab".
        if (BluetoothUtils.checkMac(origin)) {
            prefix = origin.substring(2, MAC_PREFIX_LENGTH);
        } else {
            int halfLength = origin.length() / 2;
            // A one-character input has half length 0, so the whole string is the prefix and "x"
            // is hashed as "xx".
            prefix = origin.substring(0, halfLength == 0 ? origin.length() : halfLength);
        }
        return sha256Combined(origin, prefix);
    }

    /**
     * 拼接后在加密
     *
     * @param origin  需要加密的原字符串
     * @param subFix 根据原值组件的盐值
     * @return 加密后的hex字符串
     */
    public static String sha256Combined(String origin, String subFix) {
        // Hashes origin followed by subFix as UTF-8 and returns 64 lowercase hex digits; e.g.
        // origin "abcd" with subFix "ab" hashes "abcdab".
        if (StringUtils.isEmpty(origin) || StringUtils.isEmpty(subFix)) {
            return "";
        }
        String combined = origin + subFix;
        byte[] sha256Data;
        MessageDigest digest;
        try {
            sha256Data = combined.getBytes(StandardCharsets.UTF_8);
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(sha256Data);
            return bytesToHexString(digest.digest());
        } catch (NoSuchAlgorithmException noSuch) {
            // doNothing
        }
        return "";
    }

    /**
     * 签名认证
     *
     * @return 签名是否匹配
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static boolean verifySignature(Context context, String packageName) {
        if (context == null || StringUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(TAG, "verifySignature NameNotFoundException");
            CompressLogger.instance().log(5, 4657, TAG, "verifySignature NameNotFoundException", new Object[0]);
        }
        if (packageInfo == null) {
            LogUtils.logWarning(TAG, "PackageInfo is empty");
            CompressLogger.instance().log(4, 4658, TAG, "PackageInfo is empty", new Object[0]);
            return false;
        }
        Signature[] signs = packageInfo.signatures;
        if (signs == null || signs.length == 0) {
            LogUtils.logWarning(TAG, "signatures is empty");
            CompressLogger.instance().log(4, 4659, TAG, "signatures is empty", new Object[0]);
            return false;
        }
        // Only the first signer is checked; its signature's char string is hashed with SHA-256
        // into lowercase hex for comparison.
        Signature sign = signs[0];
        String createDataSign = sha256Hex(sign.toCharsString());
        // signature_cert.json is read as a list of package and sha entries; the first entry whose
        // package matches decides the result by a case-sensitive comparison with the lowercase
        // hex, and no matching entry gives false.
        String signatureJson = AssetsUtils.readAssetJsonFile(context, "signature_cert.json");
        List<SignatureCert> signListJson = GsonUtils.arrayToList(signatureJson, SignatureCert.class);
        for (SignatureCert signature : signListJson) {
            if (TextUtils.equals(signature.getPackageName(), packageName)) {
                LogUtils.logInfo(TAG, "verifySignature: %s", packageName);
                CompressLogger.instance().log(3, 4660, TAG, "verifySignature: %s", new Object[] {packageName});
                return TextUtils.equals(signature.getSha(), createDataSign);
            }
        }
        return false;
    }
}
