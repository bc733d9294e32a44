/*
 * Keeps cached values in process memory only, in a concurrent map holding one inner map per cache
 * name, each created on first use. Each save, typed get and del first logs a warning through the
 * Logger plugin and CompressLogger, while keys, all and clear skip it. As a plugin it reports
 * Integer.MAX_VALUE as its priority and always provides itself.
 */
package com.huawei.audiodevicekit.kitutils.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Default Cache implements with ConcurrentHashMap (memory only, not persistent).
 *
 */
public class DefaultCacheImpl implements Plugin<Cache>, Cache {
    private static final String TAG = "CloudBase_DefaultCache";
    private static final String WARN_MSG = "DefaultCache is unreliable(memory cache),"
            + "pls define a persistent cache instead";
    /**
     * One inner map per cache name, so equal keys under different cache names stay apart.
     * ConcurrentHashMap rejects null keys and values with NullPointerException.
     */
    private final Map<String, Map<String, Object>> cache = new ConcurrentHashMap<>();

    private Map<String, Object> cacheOf(String cacheName) {
        // String.valueOf turns a null cache name into the text "null" before it reaches the outer
        // map; computeIfAbsent creates each inner map at most once, even when calls race.
        return cache.computeIfAbsent(String.valueOf(cacheName), name -> new ConcurrentHashMap<>());
    }

    protected void printWarnMessage() {
        // Sends the same warning to the Logger plugin at error level and to CompressLogger, each
        // with an empty argument array.
        Logger logger = Plugin.get(Logger.class);
        Object[] args = new Object[0];
        logger.e(TAG, WARN_MSG, args);
        CompressLogger.instance().log(5, 942, TAG, WARN_MSG, args);
    }

    @Override
    public void save(String cacheName, String key, String data) {
        printWarnMessage();
        // Replaces any earlier value under this key, even one stored with another type.
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public void save(String cacheName, String key, long data) {
        printWarnMessage();
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public void save(String cacheName, String key, int data) {
        printWarnMessage();
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public void save(String cacheName, String key, double data) {
        printWarnMessage();
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public void save(String cacheName, String key, float data) {
        printWarnMessage();
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public void save(String cacheName, String key, boolean data) {
        printWarnMessage();
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public void save(String cacheName, String key, byte data) {
        printWarnMessage();
        cacheOf(cacheName).put(key, data);
    }

    @Override
    public Set<String> keys(String cacheName) {
        // Returns the live key view of this cache name. Removing a key through it removes
        // the entry from the cache.
        return cacheOf(cacheName).keySet();
    }

    @Override
    public Map<String, Object> all(String cacheName) {
        // Read-only wrapper over the live inner map, so later saves under this name show through
        // it.
        return Collections.unmodifiableMap(cacheOf(cacheName));
    }

    @Override
    public String getString(String cacheName, String key, String defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        // Only an absent key yields defaultValue; a value of another type makes the cast throw
        // ClassCastException.
        return result != null ? (String) result : defaultValue;
    }

    @Override
    public long getLong(String cacheName, String key, long defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        // A value saved through the int overload is boxed as Integer, so this cast throws
        // ClassCastException instead of widening it to long.
        return result != null ? (long) result : defaultValue;
    }

    @Override
    public byte getByte(String cacheName, String key, byte defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        return result != null ? (byte) result : defaultValue;
    }

    @Override
    public int getInteger(String cacheName, String key, int defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        return result != null ? (int) result : defaultValue;
    }

    @Override
    public double getDouble(String cacheName, String key, double defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        return result != null ? (double) result : defaultValue;
    }

    @Override
    public float getFloat(String cacheName, String key, float defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        return result != null ? (float) result : defaultValue;
    }

    @Override
    public boolean getBoolean(String cacheName, String key, boolean defaultValue) {
        printWarnMessage();
        Object result = cacheOf(cacheName).get(key);
        return result != null ? (boolean) result : defaultValue;
    }

    @Override
    public boolean del(String cacheName, String key) {
        printWarnMessage();
        // True only when a value was present under the key and removed; an absent key gives false.
        return cacheOf(cacheName).remove(key) != null;
    }

    @Override
    public void clear(String cacheName) {
        // Clears only the entries of this cache name.
        cacheOf(cacheName).clear();
    }

    @Override
    public int priority() {
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Cache provide(@Nullable Cache previous) {
        // Ignores any previous Cache, so this instance is the one provided.
        return this;
    }
}
