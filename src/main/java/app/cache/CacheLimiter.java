/*
 * Tracks the files in one cache directory and deletes the least recently used ones, so that the
 * file count and total byte size stay under limits set at construction. A background scan fills
 * the size counter, the count counter and the time map from the directory. After that, addFile,
 * touchFile and removeKey update the same three pieces of state as DiskCache writes, reads and
 * deletes entries. Eviction picks the entry with the smallest recorded time in the map, not on
 * disk. Keys map to files by hash code, so keys with equal hash codes share one file.
 */
package app.cache;

import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CacheLimiter {
    private static final String TAG = "b";

    private File cacheDir;

    private final long maxSize;

    private final int maxCount;

    private final AtomicLong totalSize;

    private final AtomicInteger fileCount;

    /**
     * Recorded last-use time for each cached file. Eviction chooses from this map, and iterating
     * over it must hold the map's own lock.
     */
    private final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());

    protected CacheLimiter(File cacheDir, long maxSize, int maxCount) {
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        totalSize = new AtomicLong();
        fileCount = new AtomicInteger();

        // The scan is handed to the shared executor. Its final set calls replace the counters
        // rather than add to them.
        scanCacheDir();
    }

    private void scanCacheDir() {
        TaskExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File[] files = cacheDir.listFiles();
                if (files == null) {
                    return;
                }

                // These locals shadow the fields of the same name, which is why the fields are
                // reached through CacheLimiter.this below.
                int totalSize = 0;
                int totalCount = 0;
                for (File file : files) {
                    long s = fileSize(file);
                    totalSize += s;
                    totalCount++;
                    // Seeds eviction order from on-disk modification times. For example, with
                    // files modified at 100 and 200, the one at 100 is evicted first.
                    fileTimes.put(file, file.lastModified());
                }

                CacheLimiter.this.totalSize.set(totalSize);
                CacheLimiter.this.fileCount.set(totalCount);
            }
        });
    }

    private long fileSize(File file) {
        return file.length();
    }

    /**
     * Deletes the file with the smallest recorded time and returns its length in bytes, or 0 when
     * the map is empty. Callers subtract the returned size from totalSize. If deletion fails, the
     * entry stays in the map but its size is still returned.
     */
    private long evictOldest() {
        if (fileTimes.isEmpty()) {
            return 0;
        }

        Set<Map.Entry<File, Long>> entrys = fileTimes.entrySet();

        Long minTime = null;
        File fileToBeRemoved = null;
        // Iterating a synchronized map's entry set requires holding the map's lock, per
        // Collections.synchronizedMap.
        synchronized (fileTimes) {
            for (Map.Entry<File, Long> e : entrys) {
                if (fileToBeRemoved == null) {
                    fileToBeRemoved = e.getKey();
                    minTime = e.getValue();
                } else {
                    Long lastModifiedTime = e.getValue();
                    // Strict less-than keeps the first entry seen when times are equal.
                    if (lastModifiedTime >= minTime) {
                        continue;
                    }
                    minTime = lastModifiedTime;
                    fileToBeRemoved = e.getKey();
                }
            }
        }

        if (fileToBeRemoved == null) {
            return 0;
        }

        // The length is read before deletion, because a deleted file reports 0.
        long fileSize = fileSize(fileToBeRemoved);
        if (fileToBeRemoved.delete()) {
            fileTimes.remove(fileToBeRemoved);
        }

        return fileSize;
    }

    /**
     * Marks the key's file as just used, both on disk and in the map. This happens even when the
     * file does not exist, so a read of a missing key still adds a map entry.
     */
    protected File touchFile(String key) {
        File file = fileForKey(key);
        long currentTime = System.currentTimeMillis();
        boolean result = file.setLastModified(currentTime);
        LogUtils.logDebug(TAG, "setLastModified result:" + result);
        fileTimes.put(file, currentTime);
        return file;
    }

    protected File fileForKey(String key) {
        // The file name is the decimal hash code of the key; for example, key "a" becomes file
        // "97".
        return new File(cacheDir, "" + key.hashCode());
    }

    /**
     * Admits a newly written file in three steps. It first evicts until one more file fits under
     * maxCount, then evicts until the new file's bytes fit under maxSize, and finally records the
     * file's size and time. Rewriting an existing key counts it again.
     */
    protected void addFile(File f) {
        int fc = fileCount.get();
        // Each pass evicts one file and lowers the count by one even when nothing was evicted,
        // which guarantees the loop ends.
        while (fc + 1 > maxCount) {
            long s = evictOldest();
            totalSize.addAndGet(-s);
            fc = fileCount.addAndGet(-1);
        }

        fileCount.addAndGet(1);

        long s = fileSize(f);
        long t = totalSize.get();

        // For example, with maxSize 100, a total of 90 and a 20-byte file, one 15-byte eviction
        // leaves 75, and 75 + 20 fits. The loop stops early once nothing can be evicted.
        while (t + s > maxSize) {
            long ss = evictOldest();
            if (ss == 0) {
                break;
            }
            t = totalSize.addAndGet(-ss);
        }

        totalSize.addAndGet(s);
        long currentTime = System.currentTimeMillis();
        boolean result = f.setLastModified(currentTime);
        LogUtils.logDebug(TAG, "setLastModified result:" + result);
        fileTimes.put(f, currentTime);
    }

    /**
     * The counters change only if the file was deleted and was also in the map, so an untracked
     * file leaves the totals unchanged.
     */
    protected boolean removeKey(String key) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        File file = fileForKey(key);
        long s = fileSize(file);
        boolean deleted = file.delete();
        if (deleted && fileTimes.remove(file) != null) {
            totalSize.addAndGet(-s);
            fileCount.addAndGet(-1);
        }
        return deleted;
    }
}
