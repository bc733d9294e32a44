package com.huawei.audiodevicekit.storage.ability;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache of values in files under the app's cache directory: one directory per cache name, one
 * file per key (named by the SHA-256 of the key). Objects are stored as JSON. The system may clear
 * the cache directory, so every value here can be fetched again.
 */
public final class CacheManager {
    private static final String TAG = "CacheManager";

    private static final String DEFAULT_NAME = "audio_cache";

    private static final Map<String, CacheManager> INSTANCES = new ConcurrentHashMap<>();

    private static final Gson GSON = new Gson();

    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
    }

    /**
     * getInstance
     *
     * @param context context
     * @return the default cache, null without a context
     */
    public static CacheManager getInstance(Context context) {
        return getInstance(context, DEFAULT_NAME);
    }

    /**
     * getInstance
     *
     * @param context context
     * @param name cache name
     * @return the cache of that name, null without a context
     */
    public static CacheManager getInstance(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), name);
        return INSTANCES.computeIfAbsent(dir.getAbsolutePath(), path -> new CacheManager(dir));
    }

    /**
     * putObject: stores value as JSON under key in the default cache
     *
     * @param key key
     * @param value value
     * @param context context
     */
    public static void putObject(String key, Object value, Context context) {
        CacheManager cache = getInstance(context);
        if (cache != null) {
            cache.putString(key, GSON.toJson(value));
        }
    }

    public static void saveData(String key, Object value, Context context) {
        putObject(key, value, context);
    }

    public static void saveBean(String key, Object value, Context context) {
        putObject(key, value, context);
    }

    public static void putCache(String key, Object value, Context context) {
        putObject(key, value, context);
    }

    /**
     * getObject
     *
     * @param key key
     * @param clazz class of the value
     * @param context context
     * @param <T> type
     * @return the value, null when none or unreadable
     */
    public static <T> T getObject(String key, Class<T> clazz, Context context) {
        CacheManager cache = getInstance(context);
        if (cache == null) {
            return null;
        }
        String json = cache.getString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            LogUtils.w(TAG, "unreadable cache entry: %s", e.getMessage());
            return null;
        }
    }

    public static <T> T get(String key, Class<T> clazz, Context context) {
        return getObject(key, clazz, context);
    }

    public static <T> T loadData(String key, Class<T> clazz, Context context) {
        return getObject(key, clazz, context);
    }

    public static <T> T loadBean(String key, Class<T> clazz, Context context) {
        return getObject(key, clazz, context);
    }

    public static <T> T getCache(String key, Class<T> clazz, Context context) {
        return getObject(key, clazz, context);
    }

    public static <T> T getCacheObject(String key, Class<T> clazz, Context context) {
        return getObject(key, clazz, context);
    }

    /**
     * putBytes
     *
     * @param key key
     * @param value bytes; null removes the entry
     * @return whether it was written
     */
    public synchronized boolean putBytes(String key, byte[] value) {
        if (value == null) {
            remove(key);
            return true;
        }
        File file = fileOf(key);
        if (file == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        try {
            Files.write(file.toPath(), value);
            return true;
        } catch (IOException e) {
            LogUtils.e(TAG, "write cache failed: %s", e.getMessage());
            return false;
        }
    }

    /**
     * getBytes
     *
     * @param key key
     * @return the bytes, null when none
     */
    public synchronized byte[] getBytes(String key) {
        File file = fileOf(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            LogUtils.e(TAG, "read cache failed: %s", e.getMessage());
            return null;
        }
    }

    public boolean putString(String key, String value) {
        return putBytes(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * getString
     *
     * @param key key
     * @return the text, null when none
     */
    public String getString(String key) {
        byte[] bytes = getBytes(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public String readCache(String key) {
        return getString(key);
    }

    public synchronized boolean remove(String key) {
        File file = fileOf(key);
        return file == null || !file.exists() || file.delete();
    }

    private File fileOf(String key) {
        if (key == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(TAG, "no SHA-256: %s", e.getMessage());
            return null;
        }
    }
}
