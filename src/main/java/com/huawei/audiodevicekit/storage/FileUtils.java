package com.huawei.audiodevicekit.storage;

import android.content.Context;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Files of the storage layer (StorageInterface): the files directory, asset text, file digests and
 * AES-CBC file encryption for uploads.
 */
public final class FileUtils {
    private static final String TAG = "StorageFileUtils";

    private static final int BUFFER_SIZE = 8192;

    private FileUtils() {
    }

    /**
     * getFilesDirPath
     *
     * @param context context
     * @return path of the app's files directory, "" without a context
     */
    public static String getFilesDirPath(Context context) {
        return context == null ? "" : context.getFilesDir().getPath();
    }

    /**
     * readAssetText
     *
     * @param context context
     * @param file asset path
     * @return the asset as UTF-8 text, "" when it cannot be read
     */
    public static String readAssetText(Context context, String file) {
        if (context == null || file == null) {
            return "";
        }
        try (InputStream in = context.getAssets().open(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e(TAG, "readAssetText failed: %s", e.getMessage());
            return "";
        }
    }

    /**
     * getFileSha256
     *
     * @param path file path
     * @return SHA-256 of the file in lower-case hex, "" when it cannot be read
     */
    public static String getFileSha256(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (IOException | GeneralSecurityException e) {
            LogUtils.e(TAG, "getFileSha256 failed: %s", e.getMessage());
            return "";
        }
    }

    /**
     * encryptFileDefault: AES/CBC/PKCS5Padding of the file into "&lt;name&gt;.encrypt" beside it
     *
     * @param file plain file
     * @param secretKey AES key
     * @param iv 16-byte IV
     * @return the encrypted file, null when it could not be written
     */
    public static File encryptFileDefault(File file, SecretKeySpec secretKey, byte[] iv) {
        if (file == null || !file.isFile() || secretKey == null || iv == null) {
            return null;
        }
        File target = new File(file.getPath() + ".encrypt");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            try (InputStream in = new FileInputStream(file);
                OutputStream out = new CipherOutputStream(new FileOutputStream(target), cipher)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return target;
        } catch (IOException | GeneralSecurityException e) {
            LogUtils.e(TAG, "encryptFileDefault failed: %s", e.getMessage());
            return null;
        }
    }

    /**
     * buildEncryptKeyParams: the key and the IV of an encrypted upload, for the log server
     *
     * @param key AES key bytes
     * @param iv IV (the per-upload password)
     * @return Base64 (no wrap) of the key bytes followed by the IV bytes
     */
    public static String buildEncryptKeyParams(byte[] key, byte[] iv) {
        byte[] k = key == null ? new byte[0] : key;
        byte[] v = iv == null ? new byte[0] : iv;
        byte[] both = new byte[k.length + v.length];
        System.arraycopy(k, 0, both, 0, k.length);
        System.arraycopy(v, 0, both, k.length, v.length);
        return android.util.Base64.encodeToString(both, android.util.Base64.NO_WRAP);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
