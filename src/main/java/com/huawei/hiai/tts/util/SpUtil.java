/*
 * Reads ints and strings from a named SharedPreferences file and returns the caller's default when
 * the context is null, the file name is empty, or opening the file throws IllegalStateException.
 * getSpFileName builds the app's default preference file name, which callers such as
 * TtsSharedProperty pass back in as spName.
 */
package com.huawei.hiai.tts.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Optional;

/**
 * Sp常用操作工具类。
 *
 */
public class SpUtil {
    public static final String SP_SUFFIX = "_preferences";
    private static final String TAG = "SpUtil";

    public static String getSpFileName(Context context) {
        if (context == null) {
            // A null context gives "", which getSharedPreferences then rejects as empty, so any
            // read that uses it returns its default.
            return "";
        }
        // Example: the package "a.b" gives "a.b_preferences".
        return context.getPackageName() + SP_SUFFIX;
    }

    public static int getInt(Context context, String spName, String key, int defValue) {
        SharedPreferences sp = getSharedPreferences(context, spName).orElse(null);
        if (sp == null) {
            return defValue;
        }
        return sp.getInt(key, defValue);
    }

    private static Optional<SharedPreferences> getSharedPreferences(Context context, String spName) {
        if (context == null) {
            TtsLog.error(TAG, "getSharedPreferences context is null");
            return Optional.empty();
        }
        if (TextUtils.isEmpty(spName)) {
            TtsLog.error(TAG, "getSharedPreferences fileName is empty");
            return Optional.empty();
        }

        try {
            // The file is opened in private mode. An IllegalStateException on opening is logged
            // and treated like an unavailable file.
            return Optional.ofNullable(context.getSharedPreferences(spName, Context.MODE_PRIVATE));
        } catch (IllegalStateException e) {
            TtsLog.error(TAG, "getSharedPreferences IllegalStateException: " + e.getMessage());
            return Optional.empty();
        }
    }

    public static String getString(Context context, String spName, String key, String defValue) {
        SharedPreferences sp = getSharedPreferences(context, spName).orElse(null);
        if (sp == null) {
            return defValue;
        }
        return sp.getString(key, defValue);
    }

}
