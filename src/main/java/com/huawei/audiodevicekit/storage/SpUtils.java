package com.huawei.audiodevicekit.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key-value settings in a SharedPreferences file of the application context (AppContextHolder).
 * getDefault uses the file named after the product (ProductConfig2, e.g. audio_accessory_manager);
 * get(name) any other file. putX writes in the background (apply), putX2 writes at once (commit)
 * and tells whether it was stored.
 */
public final class SpUtils {
    private static final String TAG = "SpUtils";

    private static final Map<String, SpUtils> INSTANCES = new ConcurrentHashMap<>();

    private static final Gson GSON = new Gson();

    private final String name;

    private SpUtils(String name) {
        this.name = name;
    }

    /**
     * getDefault
     *
     * @return the settings of the product's file
     */
    public static SpUtils getDefault() {
        ProductConfig2.ProductType type = ProductConfig2.getInstance().getProductType();
        return get(type == null ? ProductConfig2.ProductType.OTHER.getProdName() : type.getProdName());
    }

    public static SpUtils getInstance() {
        return getDefault();
    }

    /**
     * get
     *
     * @param name file name
     * @return the settings of that file
     */
    public static SpUtils get(String name) {
        return INSTANCES.computeIfAbsent(name, SpUtils::new);
    }

    /**
     * Writes a value of type Boolean, Integer, Long, Float, String or Set&lt;String&gt; (others as their
     * JSON) under key, in the background.
     *
     * @param sp preferences
     * @param key key
     * @param value value
     */
    @SuppressWarnings("unchecked")
    public static void putPreferenceValue(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    private SharedPreferences prefs() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            throw new IllegalStateException("AppContextHolder is not initialised");
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public long getLongOrDefault(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    /**
     * getObject
     *
     * @param key key
     * @param defaultValue returned when nothing (or no readable JSON) is stored; its class is the
     *     class read
     * @param <T> type
     * @return the stored object
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, T defaultValue) {
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json) || defaultValue == null) {
            return defaultValue;
        }
        try {
            T value = (T) GSON.fromJson(json, defaultValue.getClass());
            return value == null ? defaultValue : value;
        } catch (JsonParseException e) {
            LogUtils.w(TAG, "getObject %s: %s", key, e.getMessage());
            return defaultValue;
        }
    }

    /**
     * putObject: stores the object as JSON
     *
     * @param key key
     * @param value value
     */
    public void putObject(String key, Object value) {
        prefs().edit().putString(key, GSON.toJson(value)).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean putString2(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean putBoolean2(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean putInt2(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean putLong2(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public boolean removeKey(String key) {
        return prefs().edit().remove(key).commit();
    }

    /**
     * clear2: removes every key of the file at once
     *
     * @return whether it was written
     */
    public boolean clear2() {
        return prefs().edit().clear().commit();
    }
}
