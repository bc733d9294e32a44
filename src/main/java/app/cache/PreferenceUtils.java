/*
 * Static counterpart of the instance preference store: init opens the private SharedPreferences
 * file "Preferences" plus the product ID into a static field that every later call reads. Until
 * init runs, each public method logs through LogUtils and the compressed logger and then returns
 * the default or skips the write. Values of the five wrapper and String types are read and written
 * by runtime type, and getObject and putObject add a JSON layer through GsonUtils on top of the
 * String path.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 静态配置工具类，使用前需先调用 init
 */
public class PreferenceUtils {
    /**
     * Null until init; calling init again switches all callers to another product's file.
     */
    private static SharedPreferences prefs;

    public static <T> T get(String name, T defaultValue) {
        String logTag = "SharedPreferenceUtils";
        if (prefs != null) {
            // The default's runtime type chooses the typed getter, so get("count", 0L) uses
            // getLong; a stored value of another type makes the platform getter throw
            // ClassCastException.
            return (T) readValue(prefs, name, defaultValue);
        }

        Object[] args = new Object[0];
        LogUtils.logError(logTag, "Please init AppSP first!", args);
        CompressLogger.instance().log(5, 4610, logTag, "Please init AppSP first!", args);
        return defaultValue;
    }

    private static Object readValue(SharedPreferences prefs, String name, Object defaultValue) {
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

    public static <T> T getObject(String name, T defaultValue) {
        String logTag = "SharedPreferenceUtils";
        if (prefs != null) {
            // Reads through the String getter with an empty default, so a missing key and a stored
            // empty string both return defaultValue.
            String jsonStr = get(name, "");
            if (TextUtils.isEmpty(jsonStr)) {
                return defaultValue;
            }
            // The target class comes from defaultValue's runtime class, so defaultValue must be
            // non-null here and of the class the JSON was written from.
            return (T) GsonUtils.jsonToObj(jsonStr, defaultValue.getClass());
        }

        Object[] args = new Object[0];
        LogUtils.logError(logTag, "Please init AppSP first!", args);
        CompressLogger.instance().log(5, 4612, logTag, "Please init AppSP first!", args);
        return defaultValue;
    }

    public static void init(Context cxt, String productId) {
        prefs = cxt.getSharedPreferences("Preferences" + productId, Context.MODE_PRIVATE);
    }

    public static void put(String name, Object value) {
        String logTag = "SharedPreferenceUtils";
        if (prefs != null) {
            writeValue(prefs, name, value);
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(logTag, "Please init AppSP first!", args);
            CompressLogger.instance().log(5, 4609, logTag, "Please init AppSP first!", args);
        }
    }

    public static <T> void putObject(String key, T value) {
        String logTag = "SharedPreferenceUtils";
        if (prefs != null) {
            // The object is stored as its JSON String through put, so a later getObject with a
            // default of the same class reads it back.
            String jsonStr = GsonUtils.objToJson(value);
            put(key, jsonStr);
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(logTag, "Please init AppSP first!", args);
            CompressLogger.instance().log(5, 4611, logTag, "Please init AppSP first!", args);
        }
    }

    private static void writeValue(SharedPreferences prefs, String name, Object value) {
        // A null value writes nothing and leaves any old entry.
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
            String logTag = "SharedPreferenceUtils";
            LogUtils.logDebug(logTag, "Unknown type");
        }

        // Unsupported types only produce a debug log; apply still runs and writes asynchronously.
        editor.apply();
    }
}
