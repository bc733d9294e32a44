/*
 * Builds thread pool executors with named threads, bounded queues and silent discarding of
 * overflow tasks. createExecutor and createSinglePool differ only in their thread counts. A
 * private pool named Common_Pool is created when the class loads.
 */
package com.huawei.diagnosis.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ThreadPools {

    private static final ThreadPoolExecutor commonPool = createExecutor("Common_Pool", true);

    public static ThreadPoolExecutor createExecutor(String poolName, boolean allowTimeout) {
        // Threads beyond the four core ones start only once 256 tasks are queued; with 12 running
        // and the queue full, new tasks are dropped without an exception.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                4,
                12,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(256),
                new NamedThreadFactory(poolName),
                new ThreadPoolExecutor.DiscardPolicy());
        if (allowTimeout) {
            // Core threads also end after one idle second, so an idle pool can shrink to no
            // threads.
            executor.allowCoreThreadTimeOut(allowTimeout);
        }
        return executor;
    }

    public static ThreadPoolExecutor createSinglePool(String poolName, boolean allowTimeout) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                1,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(256),
                new NamedThreadFactory(poolName),
                new ThreadPoolExecutor.DiscardPolicy());
        if (allowTimeout) {
            executor.allowCoreThreadTimeOut(allowTimeout);
        }
        return executor;
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private String name;
        private final AtomicLong counter = new AtomicLong(1);

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Names run "pool #1", "pool #2" and so on, counted per factory, so two pools with the
            // same name repeat numbers.
            return new Thread(runnable, name + " #" + counter.getAndIncrement());
        }
    }
}
