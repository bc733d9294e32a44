/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, framing every ciphertext as a 16-byte
 * random IV followed by the padded blocks. encrypt and decrypt both go through crypt, which
 * settles the key length, and then through aesCipher, which builds a zero-padded 16-byte key, runs
 * the Cipher and, when encrypting, puts the IV in front. A length of zero, or one larger than the
 * array, means the whole array. Null input, input shorter than the IV and each caught crypto
 * exception all come back as an empty array.
 */
package app.crypto;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcUtil {
    private static final String TAG = "AesCbcUtil";

    /**
     * Used both as the IV length and as the fixed key size, so keys are always 16 bytes (AES-128).
     */
    private static final int REGENERATE_IV_LENGTH = 16;

    private static final String AES = "AES";

    private static final String PADDING = "AES/CBC/PKCS7Padding";

    /**
     * decrypt
     *
     * @param cipher  cipher
     * @param length  cipherLen
     * @param key     key
     * @param keyLen  keyLen
     * @return byte[]
     */
    public static byte[] decrypt(byte[] cipher, int length, byte[] key, int keyLen) {
        return crypt(cipher, length, key, keyLen, Cipher.DECRYPT_MODE);
    }

    /**
     * encrypt
     *
     * @param cipher  cipher
     * @param length  cipherLen
     * @param key     key
     * @param keyLen  keyLen
     * @return byte[]
     */
    public static byte[] encrypt(byte[] cipher, int length, byte[] key, int keyLen) {
        return crypt(cipher, length, key, keyLen, Cipher.ENCRYPT_MODE);
    }

    private static byte[] crypt(byte[] cipher, int length, byte[] key, int keyLen, int mode) {
        if (cipher == null || key == null) {
            return new byte[0];
        }

        // For example, keyLen 0 with a 32-byte key gives 32, which is capped to 16 below, so only
        // the first 16 key bytes are used.
        int realKeyLen = clampLength(keyLen, key.length);

        byte[] result = aesCipher(cipher, length, key, mode, realKeyLen > REGENERATE_IV_LENGTH ? REGENERATE_IV_LENGTH : realKeyLen);

        return result == null ? new byte[0] : result;
    }

    /**
     * Returns a new array, so the caller's key is left as is; a key shorter than 16 bytes gets
     * trailing zeros.
     */
    private static byte[] padKey(byte[] key, int keyLen) {
        final byte[] keybytes = new byte[REGENERATE_IV_LENGTH];
        Arrays.fill(keybytes, (byte) 0x0);
        System.arraycopy(key, 0, keybytes, 0, keyLen);
        return keybytes;
    }

    private static byte[] aesCipher(byte[] cipher, int cipherLen, byte[] key, int mode, int keyLen) {
        byte[] secretKeyBytes = null;
        byte[] iv = new byte[REGENERATE_IV_LENGTH];
        int decryptPos = 0;
        int encryptPos = 0;

        if (mode == Cipher.ENCRYPT_MODE) {
            fillRandomIv(iv);
            encryptPos = REGENERATE_IV_LENGTH;
        } else {
            // 头部16字节为随机vi
            for (int i = 0; i < REGENERATE_IV_LENGTH && i < cipher.length; i++) {
                // Stops at cipher.length, so a short input leaves the end of the IV zero instead
                // of throwing; the length check below then rejects that input.
                iv[i] = cipher[i];
            }
            decryptPos = REGENERATE_IV_LENGTH;
        }

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        secretKeyBytes = padKey(key, keyLen);
        byte[] result;
        try {
            final Cipher aesCipher = Cipher.getInstance(PADDING);
            final SecretKeySpec keySpec = new SecretKeySpec(secretKeyBytes, 0, REGENERATE_IV_LENGTH, AES);
            aesCipher.init(mode, keySpec, ivParameterSpec);

            cipherLen = clampLength(cipherLen, cipher.length);
            if (cipherLen < decryptPos) {
                return null;
            }
            // Example: 20 plaintext bytes pad to 32 ciphertext bytes, framed as 48 bytes;
            // decrypting those 48 takes the IV from bytes 0–15 and decrypts bytes 16–47 back to 20
            // bytes.
            result = aesCipher.doFinal(cipher, decryptPos, cipherLen - decryptPos);

            // encrypt模式下，将IV载入数据头部
            if (mode == Cipher.ENCRYPT_MODE) {
                // copyOf already holds the IV in the first 16 bytes, and the ciphertext fills the
                // rest.
                byte[] encryptResult = Arrays.copyOf(iv, result.length + encryptPos);
                System.arraycopy(result, 0, encryptResult, encryptPos, result.length);
                result = encryptResult;
            }
        } catch (InvalidAlgorithmParameterException e) {
            // Each caught exception logs its own numeric code and yields null.
            LogUtils.logError(TAG, "InvalidAlgorithmParameterException");
            CompressLogger.instance().log(5, 4480, TAG, "InvalidAlgorithmParameterException");
            return null;
        } catch (NoSuchPaddingException e) {
            LogUtils.logError(TAG, "NoSuchPaddingException");
            CompressLogger.instance().log(5, 4481, TAG, "NoSuchPaddingException");
            return null;
        } catch (NoSuchAlgorithmException e) {
            LogUtils.logError(TAG, "NoSuchAlgorithmException");
            CompressLogger.instance().log(5, 4482, TAG, "NoSuchAlgorithmException");
            return null;
        } catch (InvalidKeyException e) {
            LogUtils.logError(TAG, "InvalidKeyException");
            CompressLogger.instance().log(5, 4483, TAG, "InvalidKeyException");
            return null;
        } catch (BadPaddingException e) {
            LogUtils.logError(TAG, "BadPaddingException");
            CompressLogger.instance().log(5, 4484, TAG, "BadPaddingException");
            return null;
        } catch (IllegalBlockSizeException e) {
            LogUtils.logError(TAG, "IllegalBlockSizeException");
            CompressLogger.instance().log(5, 4485, TAG, "IllegalBlockSizeException");
            return null;
        } finally {
            LogUtils.logWarning(TAG, "clean clean clean");
            CompressLogger.instance().log(4, 4479, TAG, "clean clean clean");
            // Also runs on the early null returns, so the padded key copy is wiped on every exit.
            Arrays.fill(secretKeyBytes, (byte) 0);
        }
        return result;
    }

    private static void fillRandomIv(byte[] iv) {
        try {
            SecureRandom.getInstanceStrong().nextBytes(iv);
        } catch (NoSuchAlgorithmException ex) {
            LogUtils.logError(TAG, "Exception: %s", String.valueOf(ex));
            CompressLogger.instance().log(5, 4486, TAG, "Exception: %s", String.valueOf(ex));
            // never leave the IV all zeros
            new SecureRandom().nextBytes(iv);
        }
    }

    /**
     * Example: (0, 48) and (60, 48) give 48, while (20, 48) gives 20.
     */
    private static int clampLength(int realLength, int defaultValue) {
        if (realLength <= 0 || realLength > defaultValue) {
            return defaultValue;
        }
        return realLength;
    }
}
