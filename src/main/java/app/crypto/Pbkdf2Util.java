/*
 * Derives key bytes with PBKDF2 using HMAC-SHA256 as the pseudo-random function, and also offers a
 * one-shot HMAC-SHA256 helper. pbkdf2 splits the requested length into 32-byte blocks.
 * computeBlock fills each block by chaining HMAC rounds over the salt plus a big-endian block
 * index, XOR-ing every round into the output. Null or empty inputs and non-positive lengths return
 * an empty array instead of throwing.
 */
package app.crypto;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBKDF2 KDF algorithm
 */
public class Pbkdf2Util {

    public static byte[] pbkdf2(byte[] password, byte[] salt, int iteratorCount, int dkLen) throws InvalidKeyException,
            NoSuchAlgorithmException {
        if (password == null || password.length == 0 || salt == null) {
            return new byte[0];
        }
        if (dkLen <= 0 || iteratorCount == 0) {
            return new byte[0];
        }
        byte[] realDk = new byte[0];
        SecretKeySpec signingKey = new SecretKeySpec(password, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(signingKey);
        int hLen = mac.getMacLength();
        if (hLen == 0) {
            return realDk;
        }
        // Ceiling division gives the block count; for example, dkLen 40 with hLen 32 gives (39 +
        // 32) / 32 = 2 blocks.
        int l = ((dkLen - 1) + hLen) / hLen;
        // multiplyExact throws ArithmeticException rather than wrapping when the length is huge.
        byte[] dkRes = new byte[Math.multiplyExact(l, hLen)];
        int dkOffset = 0;
        // Parameters reach computeBlock through this map under fixed keys; the map is cleared and
        // refilled for each block.
        Map<String, Integer> hMap = new HashMap<>(10);
        for (int i = 1; i <= l; i++) {
            hMap.clear();
            hMap.put("iteratorCount", iteratorCount);
            hMap.put("blockNumIndex", i);
            computeBlock(mac, dkRes, dkOffset, salt, hMap);
            dkOffset += hLen;
        }
        // Trims the 64 computed bytes to 40 in the example above. When dkLen is an exact multiple
        // of hLen, the buffer is returned as is.
        if (dkLen % hLen != 0) {
            realDk = new byte[dkLen];
            System.arraycopy(dkRes, 0, realDk, 0, dkLen);
        } else {
            realDk = dkRes;
        }
        return realDk;
    }

    private static void computeBlock(Mac mac, byte[] dkRes, int dkResOffset, byte[] salt, Map<String, Integer> hMap) {
        if (mac == null || salt == null || hMap == null) {
            return;
        }
        int hLen = mac.getMacLength();
        // The first round's input is the salt followed by the 4-byte block index; for example, a
        // 16-byte salt gives a 20-byte array with the index at offset 16.
        byte[] bytesUi = new byte[salt.length + 4];
        System.arraycopy(salt, 0, bytesUi, 0, salt.length);
        writeInt(bytesUi, salt.length, hMap.get("blockNumIndex"));
        int iteratorCount = hMap.get("iteratorCount");
        for (int i = 0; i < iteratorCount; i++) {
            // Each round's HMAC output becomes the next round's input and is XORed into this
            // block's slice of dkRes, which starts zeroed.
            bytesUi = mac.doFinal(bytesUi);
            xorInto(dkRes, dkResOffset, bytesUi, hLen);
        }
    }

    /**
     * Returns an empty array on bad arguments or when the algorithm or key is rejected.
     */
    public static byte[] hmacSha256(byte[] key, byte[] info) {
        if (key == null || key.length == 0 || info == null) {
            return new byte[0];
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec signingKey = new SecretKeySpec(key, "HMACSHA256");
            mac.init(signingKey);
            return mac.doFinal(info);
        } catch (NoSuchAlgorithmException e) {
            Object[] args = new Object[0];
            LogUtils.logError("Pbkdf2CipherUtil", "NoSuchAlgorithmException", args);
            CompressLogger.instance().log(5, 4547, "Pbkdf2CipherUtil", "NoSuchAlgorithmException", args);
        } catch (InvalidKeyException ex) {
            Object[] args = new Object[0];
            LogUtils.logError("Pbkdf2CipherUtil", "InvalidKeyException", args);
            CompressLogger.instance().log(5, 4548, "Pbkdf2CipherUtil", "InvalidKeyException", args);
        }
        return new byte[0];
    }

    private static void writeInt(byte[] array, int offset, int value) {
        if (array == null) {
            return;
        }
        // Big-endian order: index 1 becomes the bytes 00 00 00 01.
        array[offset + 0] = (byte) (value >> 24);
        array[offset + 1] = (byte) (value >> 16);
        array[offset + 2] = (byte) (value >> 8);
        array[offset + 3] = (byte) (value >> 0);
    }

    /**
     *  dkRes xor bytesUi
     */
    private static void xorInto(byte[] dkRes, int dkResOffset, byte[] bytesUi, int hLen) {
        // The block slice must lie within dkRes, and bytesUi must hold at least hLen bytes;
        // otherwise nothing is XORed.
        final int endI = Math.addExact(hLen, dkResOffset);
        if (dkRes == null || bytesUi == null || bytesUi.length < hLen || dkRes.length < endI) {
            return;
        }
        for (int i = 0; i < hLen; i++) {
            dkRes[i + dkResOffset] ^= bytesUi[i];
        }
    }
}
