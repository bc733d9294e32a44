/*
 * Lazily creates one shared holder of two thread pools and runs submitted Runnables on the
 * four-thread pool. Creation uses double-checked locking on a volatile field, so concurrent first
 * callers still build just one instance. Each pool has a bounded queue and silently drops work
 * when it is full; idle threads exit after one second.
 */
package com.huawei.diagnosis.oal.log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Task executor, would run the communication task in the thread pool.
 */
public class TaskExecutor {
    private final ThreadPoolExecutor communicationExecutor;
    private final ThreadPoolExecutor singleExecutor;
    /**
     * Volatile so that a thread seeing a non-null value also sees the fully constructed pools.
     */
    private static volatile TaskExecutor instance = null;

    /* ---Constructor and Factory Methods[Start]--- */
    private TaskExecutor() {
        communicationExecutor = createExecutor("Communication Task Thread", 4, 4);
        singleExecutor = createExecutor("Single Task Thread", 1, 1);
    }
    /* ---Constructor and Factory Methods[End]--- */

    private ThreadPoolExecutor createExecutor(
            String threadName, int corePoolSize, int maxPoolSize) {
        // With core equal to max, extra tasks queue rather than add threads. Once 1024 tasks are
        // waiting, DiscardPolicy drops new ones with no exception or log.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                1, TimeUnit.SECONDS, new LinkedBlockingQueue(1024),
                new NamedThreadFactory(threadName), new ThreadPoolExecutor.DiscardPolicy());
        // Lets even core threads exit after the one-second keep-alive, so an idle pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Execute the given runnable.
     *
     * @param runnable the given runnable <code>Runnable</code>
     */
    public void execute(Runnable runnable) {
        // A null task is logged and ignored instead of reaching the pool, which would throw.
        if (runnable == null) {
            Logger2.error("LocalThreadPool", "executor | task is null.");
            return;
        }
        communicationExecutor.execute(runnable);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final AtomicLong threadCounter = new AtomicLong(1);
        private String threadNamePrefix;

        NamedThreadFactory(String namePrefix) {
            threadNamePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Numbers threads per factory starting at 1, for example "Communication Task
            // Thread#1", then "#2".
            return new Thread(runnable, threadNamePrefix + "#" + threadCounter.getAndIncrement());
        }
    }
}
