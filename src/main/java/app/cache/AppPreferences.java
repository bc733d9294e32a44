/*
 * Wraps one private SharedPreferences file per product, named "Preferences" plus the product ID,
 * and stores or reads Integer, Boolean, String, Float and Long values under string keys. The
 * public get, getAll and put first check that the file handle exists, then hand off to private
 * helpers that pick the typed accessor from the runtime type of the value or the default. When the
 * handle is null, each of them logs through LogUtils and the compressed logger and falls back to
 * the default, an empty map or no write.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置类
 */
public class AppPreferences {
    /**
     * Set once in the constructor; for a product ID such as "A1" it opens the file
     * "PreferencesA1", which any other code opening the same name shares.
     */
    private final SharedPreferences prefs;

    /**
     * 配置类
     *
     * @param cxt 上下文
     * @param productId  产品ID
     */
    public AppPreferences(Context cxt, String productId) {
        prefs = cxt.getSharedPreferences("Preferences" + productId, Context.MODE_PRIVATE);
    }

    private Map<String, ?> getAll(SharedPreferences prefs) {
        return prefs.getAll();
    }

    /**
     * The default's runtime type chooses the getter, so get("volume", 3) calls getInt and returns
     * 3 when the key is absent; a stored value of another type makes the platform getter throw
     * ClassCastException. A null or unsupported default is returned unchanged.
     */
    private Object readValue(SharedPreferences prefs, String name, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return prefs.getInt(name, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(name, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            return prefs.getString(name, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(name, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(name, (Long) defaultValue);
        }

        return defaultValue;
    }

    private void writeValue(SharedPreferences prefs, String name, Object value) {
        // A null value writes nothing and leaves any stored entry in place.
        if (value == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else {
            String logTag = "SharedPreferenceManager";
            LogUtils.logDebug(logTag, "Unknown type");
        }

        // apply updates memory at once and writes to disk asynchronously; an unsupported type only
        // logged above reaches here with no put.
        editor.apply();
    }

    public <T> T get(String name, T defaultValue) {
        String logTag = "SharedPreferenceManager";
        if (prefs != null) {
            // If the typed read yields null, as getString can for a missing key with a null
            // default, the default is returned instead.
            return readValue(prefs, name, defaultValue) != null ? (T) readValue(prefs, name, defaultValue) : defaultValue;
        }

        Object[] args = new Object[0];
        LogUtils.logError(logTag, "Please init AppSP first!", args);
        CompressLogger.instance().log(5, 4586, logTag, "Please init AppSP first!", args);
        return defaultValue;
    }

    public Map<String, ?> getAll() {
        String logTag = "SharedPreferenceManager";
        if (prefs != null) {
            return getAll(prefs);
        }

        Object[] args = new Object[0];
        LogUtils.logError(logTag, "Please init AppSP first!", args);
        CompressLogger.instance().log(5, 4592, logTag, "Please init AppSP first!", args);
        return new HashMap<>(0);
    }

    public void put(String name, Object value) {
        String logTag = "SharedPreferenceManager";
        if (prefs != null) {
            writeValue(prefs, name, value);
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(logTag, "Please init AppSP first!", args);
            CompressLogger.instance().log(5, 4585, logTag, "Please init AppSP first!", args);
        }
    }
}
