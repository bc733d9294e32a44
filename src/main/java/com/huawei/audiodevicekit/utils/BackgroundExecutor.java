/*
 * Runs submitted tasks on one process-wide pool of background-priority threads. getInstance and
 * getExecutor return the same instance, and execute passes each task to that pool.
 */
package com.huawei.audiodevicekit.utils;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One shared pool for work off the main thread (database, files, network). Idle threads end after
 * a minute.
 */
public final class BackgroundExecutor implements Executor {
    /**
     * At least two threads, even on a single-core device: with 8 cores the pool gets 8.
     */
    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ThreadPoolExecutor executor;

    private BackgroundExecutor() {
        // Core and maximum sizes match and the queue has no bound, so extra tasks wait in the
        // queue and no threads beyond POOL_SIZE start.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            new MainThreadExecutor.NamedThreadFactory("Background", Process.THREAD_PRIORITY_BACKGROUND));
        // Core threads would otherwise never end, so the 60-second idle limit would not apply.
        executor.allowCoreThreadTimeOut(true);
    }

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public static Executor getExecutor() {
        return INSTANCE;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }
}
