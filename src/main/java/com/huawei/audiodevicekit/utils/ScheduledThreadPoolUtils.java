/*
 * Named timers on a shared scheduled thread pool: each start call schedules a one-shot or
 * fixed-rate task and stores its future under a string key, and stopTimer cancels and forgets it.
 * A key holds one timer at a time, and a one-shot entry stays after the task runs, so stopTimer
 * must be called before that key can be started again. The pool is created on first use with one
 * core thread per available processor.
 */
package com.huawei.audiodevicekit.utils;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 定时器
 *
 */
public class ScheduledThreadPoolUtils {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final ThreadFactory threadFactory = new MainThreadExecutor.NamedThreadFactory("Timer", 0);

    private static final ConcurrentHashMap<String, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();

    private static ScheduledExecutorService scheduler;

    /**
     * Synchronized so that concurrent first calls build just one pool.
     */
    public static synchronized ScheduledExecutorService getScheduler() {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(CPU_COUNT, threadFactory);
        }
        return scheduler;
    }

    /**
     * 开始一次性定时器
     *
     * @param key 键值
     * @param command 回调
     * @param delay 延迟
     */
    public static synchronized void startOnceTimer(String key, Runnable command, long delay) {
        // An empty key or one already in use makes the call a no-op, and the command is not
        // scheduled.
        if (TextUtils.isEmpty(key) || timers.containsKey(key)) {
            LogUtils.d("ScheduledThreadPoolUtils", "startOnceTimer fail!" + key);
            return;
        }
        ScheduledFuture<?> future = getScheduler().schedule(command, delay, TimeUnit.MILLISECONDS);
        LogUtils.d("ScheduledThreadPoolUtils", "startOnceTimer:" + key);
        timers.put(key, future);
    }

    /**
     * 开始周期定时器
     *
     * @param key 键值
     * @param command 回调
     * @param initTime 初始时间
     * @param period 周期
     */
    public static synchronized void startPeriodTimer(String key, Runnable command, long initTime, long period) {
        if (TextUtils.isEmpty(key) || timers.containsKey(key)) {
            LogUtils.d("ScheduledThreadPoolUtils", "startPeriodTimer fail!" + key);
            return;
        }
        // Fixed-rate runs start initTime ms after the call and repeat every period ms, e.g. 0 and
        // 1000 give a run at once and then one each second until stopTimer.
        ScheduledFuture<?> future = getScheduler().scheduleAtFixedRate(command, initTime, period,
                TimeUnit.MILLISECONDS);
        LogUtils.d("ScheduledThreadPoolUtils", "startPeriodTimer:" + key);
        timers.put(key, future);
    }

    /**
     * 停止定时器.
     *
     * @param key 定时器键值
     */
    public static void stopTimer(String key) {
        if (TextUtils.isEmpty(key) || !timers.containsKey(key)) {
            LogUtils.d("ScheduledThreadPoolUtils", "stopTimer fail!" + key);
            return;
        }
        ScheduledFuture<?> future = timers.get(key);
        if (future == null || future.isCancelled()) {
            LogUtils.d("ScheduledThreadPoolUtils", "future is null or has been cancelled!");
            return;
        }
        // True interrupts a run already in progress; for a one-shot timer that already fired the
        // cancel changes nothing, but the key is still removed and becomes free.
        future.cancel(true);
        LogUtils.d("ScheduledThreadPoolUtils", "stopTimer：" + key);
        timers.remove(key);
    }
}
