/*
 * Cache plugin backed by Android SharedPreferences, with one preferences file per spName. Files
 * are opened lazily through SpManager.newSp and kept in a map, so reads and writes for a name
 * reuse one instance. Reads go to the typed getters, and writes go through commit, which applies
 * one editor change and commits synchronously. SharedPreferences has no double or byte type, so
 * doubles are stored as strings and bytes as ints, and the matching getters convert them back.
 */
package com.huawei.audiodevicekit.datarouter.manager.spproxy;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.cache.Cache;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("CommitPrefEdits")
@AutoSpi(Plugin.class)
public class SpCache implements Plugin<Cache>, Cache {
    /** Log Tag */
    private static final String TAG = "DataRouter_SpCache";
    /**
     * Open preferences by spName, filled only by getSp.
     */
    private final Map<String, SharedPreferences> spMap = new ConcurrentHashMap<>();

    /**
     * Applies the given editor change and calls commit, which writes synchronously and returns
     * whether it succeeded. A failure is logged to both loggers and returned rather than thrown,
     * so void callers such as save and clear drop the result.
     */
    private boolean commit(String spName, String action,
            Function<SharedPreferences.Editor, SharedPreferences.Editor> operator) {
        boolean commit = operator.apply(getSp(spName).edit()).commit();
        if (!commit) {
            Plugin.get(Logger.class).e(TAG, "[%s][%sd]commit failed", spName, action);
            CompressLogger.instance()
                    .log(5, 109, TAG, "[%s][%sd]commit failed", spName, action);
        }
        return commit;
    }

    /**
     * Synchronized so the check and the put are atomic, and two threads asking for the same new
     * name create only one instance. This relies on SpManager.onCreate having set the creator
     * before the first call.
     */
    private synchronized SharedPreferences getSp(String spName) {
        if (!spMap.containsKey(spName)) {
            SharedPreferences sp = SpManager.getInstance().newSp(spName);
            spMap.put(spName, sp);
        }
        return spMap.get(spName);
    }

    @Override
    public Map<String, Object> all(String spName) {
        return (Map<String, Object>) getSp(spName).getAll();
    }

    @Override
    public void clear(String spName) {
        commit(spName, "clear", SharedPreferences.Editor::clear);
    }

    @Override
    public boolean del(String spName, String key) {
        return commit(spName, "del", e -> e.remove(key));
    }

    @Override
    public boolean getBoolean(String spName, String key, boolean defaultValue) {
        return getSp(spName).getBoolean(key, defaultValue);
    }

    @Override
    public byte getByte(String spName, String key, byte defaultValue) {
        // Bytes are saved as ints, so the stored int is narrowed back; for example, an int 300
        // under the key would come back as 44.
        return (byte) getSp(spName).getInt(key, defaultValue);
    }

    @Override
    public double getDouble(String spName, String key, double defaultValue) {
        // The default goes through String.valueOf so a missing key parses back to it: 0.0 becomes
        // "0.0" and then 0.0 again. A non-numeric string under the key throws
        // NumberFormatException.
        return Double.parseDouble(getSp(spName).getString(key, String.valueOf(defaultValue)));
    }

    @Override
    public float getFloat(String spName, String key, float defaultValue) {
        return getSp(spName).getFloat(key, defaultValue);
    }

    @Override
    public int getInteger(String spName, String key, int defaultValue) {
        return getSp(spName).getInt(key, defaultValue);
    }

    @Override
    public long getLong(String spName, String key, long defaultValue) {
        return getSp(spName).getLong(key, defaultValue);
    }

    @Override
    public String getString(String spName, String key, String defaultValue) {
        return getSp(spName).getString(key, defaultValue);
    }

    @Override
    public Set<String> keys(String spName) {
        return getSp(spName).getAll().keySet();
    }

    @Override
    public void save(String spName, String key, String value) {
        commit(spName, "save string", e -> e.putString(key, value));
    }

    @Override
    public void save(String spName, String key, long value) {
        commit(spName, "save long", e -> e.putLong(key, value));
    }

    @Override
    public void save(String spName, String key, int value) {
        commit(spName, "save int", e -> e.putInt(key, value));
    }

    @Override
    public void save(String spName, String key, double value) {
        // Stored as a string to match getDouble.
        commit(spName, "save double", e -> e.putString(key, String.valueOf(value)));
    }

    @Override
    public void save(String spName, String key, float value) {
        commit(spName, "save float", e -> e.putFloat(key, value));
    }

    @Override
    public void save(String spName, String key, boolean value) {
        commit(spName, "save boolean", e -> e.putBoolean(key, value));
    }

    @Override
    public void save(String spName, String key, byte value) {
        // Stored as an int to match getByte.
        commit(spName, "save byte", e -> e.putInt(key, value));
    }

    @NonNull
    @Override
    public Cache provide(@Nullable Cache cache) {
        // Returns itself whatever cache is passed in.
        return this;
    }
}
