/*
 * Computes SHA-256 checksums of files and streams and renders bytes as hex text. sha256OfFile
 * opens the file, and sha256OfStream creates a digest that updateDigest feeds in 1024-byte chunks.
 * The resulting 32 bytes go through encodeHex, which writes two characters per byte from a
 * lowercase or uppercase digit table, giving 64 characters.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * sha256工具类
 *
 */
public class DigestUtils {
    private static final char[] HEX_DIGITS =
        {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };

    private static final char[] HEX_DIGITS_UPPER =
        {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };

    private static byte[] digestStream(MessageDigest digest, InputStream data) throws IOException {
        MessageDigest md = updateDigest(digest, data);
        return md.digest();
    }

    /**
     * Writes len bytes from startRange into out at outOffset, high nibble first; out needs room
     * for 2*len characters. Masking with 0xf0 before the unsigned shift keeps negative bytes in
     * range 0..15: byte -1 (0xFF) gives indices 15 and 15, which is "ff", and 0x3C gives "3c".
     */
    private static void encodeHexRange(byte[] data, final int startRange, int len, char[] hexDigits, char[] out,
                                       int outOffset) {
        char[] toDigits = hexDigits;
        int endRange = startRange + len;
        int outIndex = outOffset;

        for (int i = startRange; i < endRange; i++) {
            out[outIndex++] = toDigits[(0xf0 & data[i]) >>> 4];
            out[outIndex++] = toDigits[0x0f & data[i]];
        }
    }

    public static char[] encodeHex(byte[] data) {
        return encodeHexCase(data, true);
    }

    public static char[] encodeHexCase(byte[] data, boolean toLowerCase) {
        return encodeHexWithTable(data, toLowerCase ? HEX_DIGITS : HEX_DIGITS_UPPER);
    }

    protected static char[] encodeHexWithTable(byte[] data, char[] hexDigits) {
        // The output is exactly twice the input length, so an empty array yields an empty result.
        char[] out = new char[data.length << 1];
        encodeHexRange(data, 0, data.length, hexDigits, out, 0);
        return out;
    }

    public static String toHexString(byte[] bytes) {
        return new String(encodeHex(bytes));
    }

    /**
     * 返回特定的MessageDigest实例
     *
     */
    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name is rethrown as an unchecked IllegalArgumentException, so
            // callers need no checked-exception handling.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 计算文件的SHA-256校验值
     *
     */
    public static String sha256OfFile(String path) {
        File file = new File(path);
        String result = "";
        // try-with-resources closes the stream on both paths. Any IOException, including a missing
        // file, yields an empty string instead of an exception, so callers must treat an empty
        // result as failure.
        try (InputStream stream = new FileInputStream(file)) {
            result = toHexString(sha256OfStream(stream));
        } catch (IOException e) {
            String message = e.getMessage();
            Object[] os = new Object[0];
            LogUtils.error("CoursesHas256", message, os);
            CompressLogger.instance().log(5, 1545, "CoursesHas256", message, os);
            result = "";
        }
        return result;
    }

    /**
     * 创建一个用于SHA-256散列的MessageDigest
     *
     */
    public static MessageDigest newSha256Digest() {
        return getMessageDigest("SHA-256");
    }

    public static byte[] sha256OfStream(InputStream data) throws IOException {
        return digestStream(newSha256Digest(), data);
    }

    /**
     * 更新消息摘要
     *
     */
    public static MessageDigest updateDigest(MessageDigest digest, InputStream data) throws IOException {
        byte[] buffer = new byte[1024];
        int read = data.read(buffer, 0, 1024);

        // Reads until read returns -1 and leaves the stream open, since the caller owns it. Only
        // the bytes actually read in each chunk are fed to the digest, so a short final chunk is
        // handled.
        while (read > -1) {
            digest.update(buffer, 0, read);
            read = data.read(buffer, 0, 1024);
        }
        return digest;
    }
}
