/*
 * Runs one-shot delayed tasks on a shared scheduled thread pool and keeps each task's future under
 * a caller-given key so it can be cancelled later. startOnceTimer refuses an empty key or one
 * already in the map. The map entry is removed only by stopTimer, so a key stays taken after its
 * task has run until stopTimer is called for it.
 */
package app.audio.util;

import android.text.TextUtils;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledTimerUtils {

    private static final String String = "ScheduledThreadPoolUtils";
    private static ScheduledExecutorService executor;
    /**
     * Pool size equals the processor count at class load; on an eight-core device the executor
     * keeps eight core threads.
     */
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    private static final ConcurrentHashMap<String, ScheduledFuture<?>> timerFutures = new ConcurrentHashMap<>();

    public static synchronized ScheduledExecutorService getExecutor() {
        // Created lazily on first use, under the class lock; its threads are never shut down
        // here.
        if(executor == null){
            executor = new ScheduledThreadPoolExecutor(processorCount);
        }
        return executor;
    }

    /**
     * 开启一次性定时器
     * @param key      timer key
     * @param runnable 定时任务
     * @param timeout  定时器时间
     */
    public static synchronized void startOnceTimer(String key, Runnable runnable, long timeout) {
        // Synchronized so the check and the put below happen as one step for concurrent callers
        // using the same key.
        if (TextUtils.isEmpty(key) || timerFutures.containsKey(key)) {
            LogUtils.logDebug(String, "startOnceTimer fail!" + key);
            return;
        }
        // The timeout is read as milliseconds, so 3000 runs the task about three seconds later.
        ScheduledFuture<?> future = getExecutor().schedule(runnable, timeout, TimeUnit.MILLISECONDS);
        LogUtils.logDebug(String, "startOnceTimer:" + key);
        timerFutures.put(key, future);
    }

    /**
     * 停止定时器
     *
     * @param key timer key
     */
    public static void stopTimer(String key) {
        if (TextUtils.isEmpty(key) || !timerFutures.containsKey(key)) {
            LogUtils.logDebug(String, "stopTimer fail!" + key);
            return;
        }
        ScheduledFuture<?> future = timerFutures.get(key);
        if (future == null || future.isCancelled()) {
            LogUtils.logDebug(String, "future is null or has been cancelled!");
            return;
        }
        // Passing true interrupts the task if it is already running; a task that already ran is
        // unaffected, but its entry is still removed.
        future.cancel(true);
        LogUtils.logDebug(String, "stopTimer：" + key);
        timerFutures.remove(key);
    }

}
