/*
 * Turns an encrypted asset into plaintext bytes. decryptAsset reads the asset, then buildWorkKey
 * reads the "user", "feedback" and "connection" assets, XORs them byte by byte, and stretches the
 * result into a 32-byte AES key with PBKDF2-HMAC-SHA256 over the "color" salt asset.
 * decryptPayload splits the asset into an IV-length field, the IV, a tag-size field and the cipher
 * bytes, and aesGcmDecrypt runs AES/GCM with them. No step throws: each failure is logged and
 * turned into an empty array, so callers only see a result or an empty array.
 */
package com.huawei.diagnosis.crypto;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 安全工具类
 *
 */
public class AssetDecryptor {
    /**
     * 二进制文件分段解密提取方案
     *
     * @param decryptedData 要解密的数据
     * @param workKey   工作密码
     * @return 明文
     */
    private static byte[] decryptPayload(byte[] decryptedData, byte[] workKey) {
        // The expected layout is 4 bytes of little-endian IV length, then the IV, then 4 bytes of
        // tag size, then the rest. For example, a 100-byte asset with IV length 12 has its IV at
        // bytes 4-15, its tag size at 16-19 and 80 cipher bytes from 20. The 4-byte buffer is
        // reused for both length fields.
        final int intSize = 4;
        byte[] buffer = new byte[intSize];
        // 读取IV值
        if (isOutOfRange(decryptedData, Integer.BYTES)) {
            return new byte[0];
        }
        System.arraycopy(decryptedData, 0, buffer, 0, intSize);
        int ivLen = readLittleEndianInt(buffer);
        // The IV length is read from the data itself, so this check makes sure the header plus
        // ivLen bytes fit in the array before copying.
        if (isOutOfRange(decryptedData, Integer.BYTES + ivLen)) {
            return new byte[0];
        }
        byte[] ivBytes = new byte[ivLen];
        System.arraycopy(decryptedData, Integer.BYTES, ivBytes, 0, ivLen);
        // 读取tag的Size值
        if (isOutOfRange(decryptedData, Integer.BYTES * 2 + ivLen)) {
            return new byte[0];
        }
        System.arraycopy(decryptedData, Integer.BYTES + ivLen, buffer, 0, intSize);
        // tagSize counts bytes. aesGcmDecrypt multiplies it by 8 because GCMParameterSpec takes
        // the tag length in bits, so 16 bytes become 128 bits.
        int tagSize = readLittleEndianInt(buffer);
        // 读取tag值+密文
        int encryptedLen = decryptedData.length - Integer.BYTES * 2 - ivLen;
        // Everything after both length fields and the IV goes to the cipher unchanged, e.g. 100 -
        // 8 - 12 = 80 bytes.
        byte[] encryptedArray = new byte[encryptedLen];
        System.arraycopy(decryptedData, Integer.BYTES * 2 + ivLen, encryptedArray, 0, encryptedLen);

        return aesGcmDecrypt(encryptedArray, workKey, ivBytes, tagSize);
    }

    /**
     * 小端序读取四个字节转换成int类型
     *
     * @param data   二进制数组
     * @return int类型
     */
    private static int readLittleEndianInt(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * AES/GCM/NoPadding解密算法
     *
     * @param encryptedData 要解密的密文
     * @param workKey   工作口令字
     * @param ivBytes   AesGcm的IV
     * @param tagSize   tag字节数
     * @return 明文
     */
    private static byte[] aesGcmDecrypt(byte[] encryptedData, byte[] workKey, byte[] ivBytes, int tagSize) {
        try {
            // GCM checks the authentication tag inside doFinal. A wrong key or altered bytes raise
            // AEADBadTagException, a BadPaddingException, which lands in the catch below.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            Key secretKey = new SecretKeySpec(workKey, "AES");
            AlgorithmParameterSpec gcmParameterSpec = new GCMParameterSpec(8 * tagSize, ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);
            return cipher.doFinal(encryptedData);
        } catch (NoSuchAlgorithmException
                 | NoSuchPaddingException
                 | InvalidKeyException
                 | InvalidAlgorithmParameterException
                 | IllegalBlockSizeException
                 | BadPaddingException e) {
            Log.e("SecureUtils", "aes decrypt fail");
        }
        // Reached only when a crypto step threw. The empty array is the same failure signal the
        // other helpers use.
        return new byte[0];
    }

    /**
     * 资产文件转换成二进制字节数组
     *
     * @param context    上下文
     * @param resFileName 资源文件名称
     * @return 二进制字节数组
     */
    private static byte[] readAssetBytes(Context context, String resFileName) {
        byte[] bytes = new byte[0];
        // A missing asset manager or a failed read yields an empty array. A partly read stream is
        // discarded, because bytes is set only after the loop finishes.
        AssetManager am = context.getAssets();
        if (am == null) {
            Log.e("SecureUtils", "AssetManager is null");
            return bytes;
        }
        try (InputStream inputStream = am.open(resFileName);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            int readSize;
            // Copies in 1024-byte chunks until read returns -1. Try-with-resources closes both
            // streams on every path.
            byte[] buffer = new byte[1024];
            readSize = inputStream.read(buffer);
            while (readSize != -1) {
                bos.write(buffer, 0, readSize);
                readSize = inputStream.read(buffer);
            }
            bytes = bos.toByteArray();
        } catch (IOException e) {
            Log.e("SecureUtils", "read bytes form asset fail: " + e.getMessage());
        }
        return bytes;
    }

    /**
     * 根据组件和salt生成密钥
     *
     * @param context 上下文
     * @return 密码
     */
    private static byte[] buildWorkKey(Context context) {
        // 获取系数
        byte[] user = readAssetBytes(context, "user");
        byte[] feedback = readAssetBytes(context, "feedback");
        byte[] connection = readAssetBytes(context, "connection");
        // All three components must be non-empty and the same length, because the loop below
        // indexes feedback and connection by the positions of user.
        if (!areComponentsValid(user, feedback, connection)) {
            Log.e("SecureUtils", "invalid component");
            return new byte[0];
        }
        // 动态生成加密口令
        byte[] workKey = new byte[user.length];
        // Each key byte is user ^ feedback ^ connection at that index, e.g. 0x0F ^ 0xF0 ^ 0x33 =
        // 0xCC.
        for (int i = 0; i < user.length; i++) {
            workKey[i] = (byte) (user[i] ^ feedback[i]);
            workKey[i] ^= connection[i];
        }
        // 导入salt
        byte[] salt = readAssetBytes(context, "color");
        // A salt shorter than 16 bytes is rejected before derivation.
        if (isNullOrEmpty(salt) || salt.length < 16) {
            Log.e("SecureUtils", "invalid salt");
            return new byte[0];
        }

        // The returned key is the PBKDF2 output, not the XOR result. If derivation throws it is
        // empty, which decryptAsset treats like a missing key.
        return deriveKey(workKey, salt);
    }

    /**
     * 解密资产文件
     *
     * @param context 应用上下文
     * @param encFilePath 加密的资产文件路径
     * @return 解密后的字节数组
     */
    public static byte[] decryptAsset(Context context, String encFilePath) {
        // A null context stops before any asset is opened.
        if(context == null){
            return new byte[0];
        }
        byte[] decryptedData = readResourceBytes(context, encFilePath);
        if (isNullOrEmpty(decryptedData)) {
            return new byte[0];
        }
        byte[] workKey = buildWorkKey(context);
        if (isNullOrEmpty(workKey)) {
            Log.e("SecureUtils", "work key is null");
            return new byte[0];
        }
        // The derived key array is zeroed after decryptPayload returns, whether or not decryption
        // succeeded. The plaintext is returned as is.
        byte[] payload = decryptPayload(decryptedData, workKey);

        // 密钥内存清零
        Arrays.fill(workKey, (byte) 0);
        return payload;
    }

    /**
     * 从工程资源文件中读取字节数组
     *
     * @param context 上下文
     * @param encFilePath 加密的资产文件路径
     * @return 二进制字节数组
     */
    private static byte[] readResourceBytes(Context context, String encFilePath) {
        byte[] bytes = new byte[0];
        // Uses the same chunked read as readAssetBytes, but rejects an empty path first and also
        // catches Resources.NotFoundException.
        if (TextUtils.isEmpty(encFilePath)) {
            Log.e("SecureUtils", "resources is null");
            return bytes;
        }

        int index;
        try (InputStream inputStream = context.getAssets().open(encFilePath);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            index = inputStream.read(buffer);
            while (index != -1) {
                bos.write(buffer, 0, index);
                index = inputStream.read(buffer);
            }
            bytes = bos.toByteArray();
        } catch (IOException | Resources.NotFoundException e) {
            Log.e("SecureUtils", "read assets fail");
        }
        return bytes;
    }

    private static boolean isNullOrEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * A length exactly equal to data.length counts as in range.
     */
    private static boolean isOutOfRange(byte[] data, int length) {
        return length > data.length;
    }

    private static boolean areComponentsValid(byte[] user, byte[] feedback, byte[] connection) {
        return !isNullOrEmpty(user)
                && !isNullOrEmpty(feedback)
                && !isNullOrEmpty(connection)
                && user.length == feedback.length
                && user.length == connection.length;
    }

    private static byte[] deriveKey(byte[] workKey, byte[] salt) {
        byte[] keyBytes = new byte[0];
        // The key bytes are decoded as UTF-8 into chars because PBEKeySpec takes a char[]
        // password. Charset.decode substitutes replacement characters for malformed sequences
        // instead of failing.
        ByteBuffer bb = ByteBuffer.allocate(workKey.length);
        bb.put(workKey);
        bb.flip();
        CharBuffer workKeyBuffer = StandardCharsets.UTF_8.decode(bb);
        // 10000 iterations and a 256-bit length give a 32-byte result, which aesGcmDecrypt uses as
        // an AES-256 key.
        KeySpec keySpec = new PBEKeySpec(workKeyBuffer.array(), salt, 10000, 256);
        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            keyBytes = secretKeyFactory.generateSecret(keySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Log.e("SecureUtils", "derivation fail");
        }
        return keyBytes;
    }
}
