/*
 * Stores the resource library's key-value settings in one private SharedPreferences file,
 * "APP_RESOURCE_SP". Reads pick the typed getter from the runtime type of the default value, and
 * writes go through SpUtils.
 */
package com.huawei.audiodevicekit.resourcemanagement.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.libappresource.callback.ConfigStore;

/**
 * 资源支持
 *
 */
public class SharedPrefsStore implements ConfigStore {
    /**
     * Kept so each get and put opens the preferences file on demand.
     */
    public SharedPrefsStore(Context context) {
        this.context = context;
    }

    /**
     * Example: a default of 5 (Integer) reads with getInt, a default of "x" with getString. A null
     * default, or a type such as Double, returns the default without reading the file.
     */
    private static Object readPreference(SharedPreferences preferences, String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public <T> T get(String key, T defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("APP_RESOURCE_SP", Context.MODE_PRIVATE);
        // Unchecked cast: the result has the same type as the default, so callers must pass a
        // default of the stored value's type.
        @SuppressWarnings("unchecked") T result = (T) readPreference(prefs, key, defaultValue);
        return result;
    }

    @Override
    public void put(String key, Object value) {
        // Null values are skipped, so a key cannot be cleared through put.
        if (value == null) {
            return;
        }
        // Must use the same name and mode as get, or written values would not be read back.
        SharedPreferences sp = context.getSharedPreferences("APP_RESOURCE_SP", Context.MODE_PRIVATE);
        SpUtils.putPreferenceValue(sp, key, value);
    }

    /**
     * Context given by the creating adapter.
     */
    private Context context;
}
