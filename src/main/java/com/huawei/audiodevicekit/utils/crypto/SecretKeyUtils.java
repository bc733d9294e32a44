package com.huawei.audiodevicekit.utils.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Keys of the local encryption (stored MAC addresses and the like). Each work key is 16 random
 * bytes, made on first use and kept in the app's private preferences; the "self" key and the
 * shared key are separate. The root key parts given to initKeys are kept for the process only.
 */
public final class SecretKeyUtils {
    private static final String TAG = "SecretKeyUtils";

    private static final String PREFS = "secret_key_store";

    private static final int WORK_KEY_LENGTH = 16;

    private static final int RANDOM_STRING_BYTES = 16;

    private static volatile Context keyContext;

    private static volatile String[] rootKeyParts = new String[0];

    private SecretKeyUtils() {
    }

    /**
     * initKeys
     *
     * @param secondaryKey second root key part
     * @param primaryKey first root key part
     * @param context context whose private preferences keep the work keys
     */
    public static void initKeys(String secondaryKey, String primaryKey, Context context) {
        rootKeyParts = new String[] {primaryKey, secondaryKey};
        keyContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * getWorkKeys
     *
     * @param isSelfkey the key of this device only, else the shared one
     * @return the work key in URL-safe Base64, "" without a context
     */
    public static synchronized String getWorkKeys(boolean isSelfkey) {
        Context context = keyContext != null ? keyContext : AppContextHolder.getContext();
        if (context == null) {
            LogUtils.e(TAG, "no context for work keys");
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String name = isSelfkey ? "self_work_key" : "work_key";
        String key = prefs.getString(name, "");
        if (TextUtils.isEmpty(key)) {
            byte[] bytes = SecureRandomUtils.randomBytes(WORK_KEY_LENGTH);
            if (bytes.length != WORK_KEY_LENGTH) {
                return "";
            }
            key = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            prefs.edit().putString(name, key).commit();
        }
        return key;
    }

    /**
     * generateRandomHex
     *
     * @return 32 random hex digits
     */
    public static String generateRandomHex() {
        byte[] bytes = SecureRandomUtils.randomBytes(RANDOM_STRING_BYTES);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02x", b));
        }
        return builder.toString();
    }

    public static String getRandomString() {
        return generateRandomHex();
    }

    /**
     * normalizeNfkc
     *
     * @param text text
     * @return its NFKC form, "" for null
     */
    public static String normalizeNfkc(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
