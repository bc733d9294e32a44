/*
 * Stores string and byte values as files in a cache directory, with CacheLimiter deciding which
 * files to delete. There is one instance per canonical directory and process. Static helpers wrap
 * the default instance: objects are stored as Gson JSON, and the encrypted variants pass that JSON
 * through StringCrypto and hash the key with SHA-256 before it becomes a file name. Writes create
 * the file and then register it with the limiter, which may evict older files. Reads mark the file
 * as used first. Caught read errors come back as empty strings, empty arrays or null.
 */
package app.cache;

import android.content.Context;

import app.audio.util.SecretUtils;
import app.crypto.StringCrypto;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class DiskCache {

    private static final String TAG = "a";

    /**
     * Decimal megabytes: 50,000,000 bytes, compared against the sum of file lengths.
     */
    private static final long MAX_SIZE = 50 * 1000 * 1000; // 50 mb

    /**
     * Effectively no count limit, so eviction here is driven by size alone.
     */
    private static final int MAX_FILE_COUNT = Integer.MAX_VALUE;

    /**
     * Instances keyed by canonical directory path plus the process suffix. The map is only
     * accessed inside the synchronized getInstance.
     */
    private static Map<String, DiskCache> instances = new HashMap<>();

    private CacheLimiter store;

    /**
     * Creates the directory if it is missing. A failure is only printed, and the limiter is still
     * built; its scan then finds no files, because listFiles gives null.
     */
    private DiskCache(File dir, long maxSize, int maxFileCount) {
        try {
            // mkdir creates a single level, so the parent directory must already exist.
            if (!dir.exists() && !dir.mkdir()) {
                throw new FileNotFoundException("can't make dirs in " + dir.getCanonicalPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        store = new CacheLimiter(dir, maxSize, maxFileCount);
    }

    public static DiskCache getDefault(Context context) {
        return getNamed(context, "AudioAccessoryManager");
    }

    public static DiskCache getNamed(Context context, String name) {
        // The cache lives under the app cache directory with the given name and the
        // 50,000,000-byte size limit.
        return getInstance(new File(context.getCacheDir(), name), MAX_SIZE, MAX_FILE_COUNT);
    }

    /**
     * Returns the existing instance for the directory; on later calls, maxSize and maxFileCount
     * are ignored. Returns null if the canonical path cannot be resolved, which is why callers
     * check for null.
     */
    public static synchronized DiskCache getInstance(File dir, long maxSize, int maxFileCount) {
        DiskCache cacheFile = null;
        try {
            // The key is the canonical path plus "_" and the pid; for example, "/x/c" in process
            // 1234 becomes "/x/c_1234".
            cacheFile = instances.get(dir.getCanonicalPath() + getProcessSuffix());
            if (cacheFile == null) {
                cacheFile = new DiskCache(dir, maxSize, maxFileCount);
                instances.put(dir.getCanonicalPath() + getProcessSuffix(), cacheFile);
            }
        } catch (IOException e) {
            LogUtils.logDebug(TAG, "Get canonical path failed.");
        }
        return cacheFile;
    }

    public static String getDecryptedString(Context context, String preferenceName) {
        DiskCache cache = DiskCache.getDefault(context);
        String decrypted = "";
        if (cache != null) {
            // The entry is looked up under the SHA-256 hex of the name, matching how
            // putEncryptedObject names its entries.
            String key = SecretUtils.sha256Hex(preferenceName);
            decrypted = StringCrypto.decrypt(cache.getString(key));
        }
        return decrypted;
    }

    public static <T> T getObject(String cacheKey, Class<T> type, Context context) {
        T cachedObject = null;
        DiskCache cache = DiskCache.getDefault(context);
        if (cache != null) {
            String jsonStr = cache.getString(cacheKey);
            // getString returns "" rather than null for a missing entry, so this check does not
            // filter misses; the empty string still goes to the JSON parser.
            if (jsonStr != null) {
                try {
                    cachedObject = GsonUtils.jsonToObj(jsonStr, type);
                } catch (JsonSyntaxException exception) {
                    Object[] args = new Object[0];
                    LogUtils.logError(TAG, "JsonSyntaxException", args);
                    CompressLogger.instance().log(5, 4643, TAG, "JsonSyntaxException", args);
                }
            }
        }
        return cachedObject;
    }

    /**
     * Reverses putEncryptedObject: hashes the key, reads the file, decrypts it, then parses the
     * JSON. A JSON syntax error yields null.
     */
    public static <T> T getDecryptedObject(String cacheKey, Class<T> type, Context context) {
        T cachedObject = null;
        DiskCache cache = DiskCache.getDefault(context);
        if (cache != null) {
            String jsonStr = StringCrypto.decrypt(cache.getString(SecretUtils.sha256Hex(cacheKey)));
            if (jsonStr != null) {
                try {
                    cachedObject = GsonUtils.jsonToObj(jsonStr, type);
                } catch (JsonSyntaxException exception) {
                    Object[] args = new Object[0];
                    LogUtils.logError(TAG, "JsonSyntaxException", args);
                    CompressLogger.instance().log(5, 4642, TAG, "JsonSyntaxException", args);
                }
            }
        }
        return cachedObject;
    }

    private static String getProcessSuffix()
    {
        // Including the pid gives each process its own instance and its own limiter state.
        String processName = "_" + android.os.Process.myPid();
        return processName;
    }

    public static FileWriter newFileWriter(File file) throws IOException {

        // Fails early with an IOException if the target is a directory, cannot be written, or its
        // parent directories cannot be created.
        ensureWritable(file);

        return new FileWriter(file);
    }

    public static FileOutputStream newFileOutputStream(File file) throws IOException {
        return newFileOutputStream(file, false);
    }

    public static FileOutputStream newFileOutputStream(File file, boolean append) throws IOException {

        ensureWritable(file);

        return new FileOutputStream(file, append);
    }

    public static RandomAccessFile newRandomAccessFile(File file, String mode) throws IOException {
        ensureWritable(file);
        return new RandomAccessFile(file, mode);
    }

    /**
     * For an existing file, checks that it is a writable non-directory. Otherwise it creates any
     * missing parents; mkdirs returns false when they already exist, hence the isDirectory
     * fallback.
     */
    private static void ensureWritable(File file) throws IOException {

        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            if (parent != null) {
                if (!parent.mkdirs() && !parent.isDirectory()) {
                    throw new IOException("Directory '" + parent + "' could not be created");
                }
            }
        }
    }

    public static <T> void putObject(String cacheKey, T t, Context context) {
        if (t == null) {
            return;
        }
        // A null value is never stored, so any previously stored value for the key is kept.
        String json = GsonUtils.objToJson(t);
        DiskCache cache = DiskCache.getDefault(context);
        if (cache == null) {
            return;
        }
        cache.putString(cacheKey, json);
    }

    public static <T> void putEncryptedObject(String cacheKey, T t, Context context) {
        if (t == null) {
            return;
        }
        // The JSON is encrypted and the file is named by the key's SHA-256 hex, so
        // getDecryptedObject must be given the same plain key.
        String json = StringCrypto.encrypt(GsonUtils.objToJson(t));
        DiskCache cache = DiskCache.getDefault(context);
        if (cache == null) {
            return;
        }
        cache.putString(SecretUtils.sha256Hex(cacheKey), json);
    }

    /**
     * Returns the whole file as bytes, or an empty array when the file is missing or reading
     * fails. The file is touched first, so even a miss refreshes the key's recorded time.
     */
    public byte[] getBytes(String key) {
        RandomAccessFile raf = null;
        byte[] bytes = new byte[0];

        try {
            File file = store.touchFile(key);
            if (!file.exists()) {
                return bytes;
            }
            raf = newRandomAccessFile(file, "r");
            // The length is cast to int, so the file must be shorter than Integer.MAX_VALUE bytes
            // for this allocation.
            bytes = new byte[(int) raf.length()];
            if (raf.read(bytes) == -1) {
                return new byte[0];
            }
        } catch (IOException e) {
            e.printStackTrace();
            bytes = new byte[0];
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bytes;
    }

    /**
     * Reads the file line by line and joins the lines with no separator, so line breaks in stored
     * text are lost; for example, "a\nb" reads back as "ab". An empty key or a missing file gives
     * "".
     */
    public String getString(String key) {
        if (StringUtils.isEmpty(key)) {
            LogUtils.logDebug(TAG, "Empty key value");
            return "";
        }

        File file = store.touchFile(key);
        if (!file.exists()) {
            return "";
        }

        String result = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Writes the value through FileWriter with the default charset, replacing any earlier content
     * for the key. The file is registered in the finally block, so it is counted even when writing
     * fails.
     */
    public void putString(String key, String value) {
        if (StringUtils.isEmpty(key)) {
            LogUtils.logDebug(TAG, "Empty key value");
            return;
        }

        File file = store.fileForKey(key);
        BufferedWriter fileWriter = null;
        try {
            fileWriter = new BufferedWriter(newFileWriter(file), 1024);
            fileWriter.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Registration comes after close so that the limiter reads the final file length when
            // deciding what to evict.
            store.addFile(file);
        }
    }

    /**
     * Unlike putString, this method has no empty-key check; it uses the same write-then-register
     * order.
     */
    public void putBytes(String key, byte[] bytes) {
        File file = store.fileForKey(key);
        FileOutputStream fos = null;
        try {
            fos = newFileOutputStream(file);
            fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            store.addFile(file);
        }
    }

    /**
     * Deletes the key's file; the limiter's totals change only when the file was tracked.
     */
    public boolean remove(String key) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        return store.removeKey(key);
    }
}
