package com.huawei.audiodevicekit.kitutils.cache;

import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Map;
import java.util.Set;

/**
 * Cache library, can cache string, int, long and other values or objects.
 *
 */
public interface Cache {

    /**
     * default cache name.
     */
    String DEFAULT_CACHE_NAME = "DEFAULT_CACHE";

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, Object data) {
        // Goes through the Object overload, which picks a typed save from the runtime class or
        // falls back to JSON.
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, String data) {
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, long data) {
        // This and the other typed two-argument overloads call the matching abstract
        // three-argument save directly, with no type dispatch.
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, int data) {
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, double data) {
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, float data) {
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, boolean data) {
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#save(String, String, Object)
     */
    default void save(String key, byte data) {
        save(DEFAULT_CACHE_NAME, key, data);
    }

    /**
     * @see Cache#del(String, String)
     */
    default boolean del(String key) {
        // Removes only from DEFAULT_CACHE. The same key under other cache names is not touched.
        return del(DEFAULT_CACHE_NAME, key);
    }

    /**
     * Save value of basic type {may boolean,int,long...} or json object
     * into cache.change object into json string when default implements.
     * {@link #save(String, String, long)}
     * {@link #save(String, String, int)}
     * {@link #save(String, String, double)}
     * {@link #save(String, String, float)}
     * {@link #save(String, String, boolean)}
     * {@link #save(String, String, byte)}
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      data to cache
     */
    default void save(String cacheName, String key, Object data) {
        // A null value is ignored. It neither stores anything nor removes a value already saved
        // under key.
        if (data == null) {
            return;
        }
        Class clazz = data.getClass();
        if (clazz == Boolean.class || clazz == boolean.class) {
            // Each cast unboxes, so the call goes to the primitive overload rather than back into
            // this method. The boxed types are final, so comparing the exact class is enough.
            save(cacheName, key, (boolean) data);
        } else if (clazz == Integer.class || clazz == int.class) {
            save(cacheName, key, (int) data);
        } else if (clazz == Float.class || clazz == float.class) {
            save(cacheName, key, (float) data);
        } else if (clazz == Long.class || clazz == long.class) {
            save(cacheName, key, (long) data);
        } else if (clazz == String.class) {
            // String must stay before the JSON fallback. Otherwise strings would be stored in JSON
            // form.
            save(cacheName, key, (String) data);
        } else if (clazz == Double.class || clazz == double.class) {
            save(cacheName, key, (double) data);
        } else if (clazz == Byte.class || clazz == byte.class) {
            save(cacheName, key, (byte) data);
        } else {
            // Every other type, including Short, Character and arrays, is converted by the Json
            // plugin looked up at call time, and the JSON form is stored. It is read back through
            // getString, not as the original type.
            save(cacheName, key, Plugin.get(Json.class).toJson(data));
        }
    }

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      string data to cache
     */
    void save(String cacheName, String key, String data);

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      long data to cache
     */
    void save(String cacheName, String key, long data);

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      int data to cache
     */
    void save(String cacheName, String key, int data);

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      double data to cache
     */
    void save(String cacheName, String key, double data);

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      float data to cache
     */
    void save(String cacheName, String key, float data);

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      boolean data to cache
     */
    void save(String cacheName, String key, boolean data);

    /**
     * Save data to cache.
     *
     * @param cacheName cache name
     * @param key       unique key for data
     * @param data      byte data to cache
     */
    void save(String cacheName, String key, byte data);


    /**
     * Returns all keys of the {@param cacheName} cache.
     *
     * @param cacheName
     * @return keys of the {@param} cache.
     */
    Set<String> keys(String cacheName);

    /**
     * Return all keys in default cache.
     *
     * @see Cache#keys(String)
     */
    default Set<String> keys() {
        // Same cache name as the two-argument save overloads, so keys saved without a cache name
        // are listed here.
        return keys(DEFAULT_CACHE_NAME);
    }

    /**
     * Returns all cache data.
     *
     * @param cacheName
     * @return cache.
     */
    Map<String, Object> all(String cacheName);

    /**
     * Returns default cache data.
     *
     * @see Cache#all(String)
     */
    default Map<String, Object> all() {
        // Reads DEFAULT_CACHE only. Entries saved under other cache names are not included.
        return all(DEFAULT_CACHE_NAME);
    }

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    String getString(String cacheName, String key, String defaultValue);

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    long getLong(String cacheName, String key, long defaultValue);

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    byte getByte(String cacheName, String key, byte defaultValue);

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    int getInteger(String cacheName, String key, int defaultValue);

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    double getDouble(String cacheName, String key, double defaultValue);

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    float getFloat(String cacheName, String key, float defaultValue);

    /**
     * Returns data cached in the {@param cacheName} with specified {@param key}.
     *
     * @param key          unique key for data
     * @param defaultValue default value
     * @return data cached if exists, otherwise returns {@param defaultValue}
     */
    boolean getBoolean(String cacheName, String key, boolean defaultValue);

    /**
     * @see Cache#getString(String, String, String)
     */
    default String getString(String key, String defaultValue) {
        // Reads from DEFAULT_CACHE, the same cache the two-argument save overloads write to. A
        // value saved under another name is not found and defaultValue is returned.
        return getString(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * @see Cache#getLong(String, String, long)
     */
    default long getLong(String key, long defaultValue) {
        return getLong(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * @see Cache#getByte(String, String, byte)
     */
    default byte getByte(String key, byte defaultValue) {
        return getByte(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * @see Cache#getInteger(String, String, int)
     */
    default int getInteger(String key, int defaultValue) {
        return getInteger(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * @see Cache#getDouble(String, String, double)
     */
    default double getDouble(String key, double defaultValue) {
        return getDouble(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * @see Cache#getFloat(String, String, float)
     */
    default float getFloat(String key, float defaultValue) {
        return getFloat(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * @see Cache#getBoolean(String, String, boolean)
     */
    default boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(DEFAULT_CACHE_NAME, key, defaultValue);
    }

    /**
     * Removes datas with specified {@param key} in the {@param cacheName} cache.
     *
     * @param key unique key for data
     */
    boolean del(String cacheName, String key);

    /**
     * clear cache.
     */
    void clear(String cacheName);

    /**
     * @see Cache#clear(String)
     */
    default void clear() {
        // Clears only DEFAULT_CACHE, not the other named caches.
        clear(DEFAULT_CACHE_NAME);
    }
}
