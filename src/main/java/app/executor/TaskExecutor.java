/*
 * Runs submitted tasks on a thread pool that is created lazily on first use and recreated whenever
 * the current one has been shut down or terminated. Both execute and remove go through that check,
 * so either call may build a new pool.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private int corePoolSize;
    private int maxPoolSize;

    private ThreadPoolExecutor executor;

    TaskExecutor(int corePoolSize, int maxPoolSize) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
    }

    private void ensureExecutor() {
        // Double-checked under a lock on the class, which all instances share; tasks the pool
        // rejects are silently dropped by the discard policy.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            synchronized (TaskExecutor.class) {
                if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                    executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, 3000,
                            TimeUnit.MILLISECONDS,
                            new LinkedBlockingDeque<>(),
                            Executors.defaultThreadFactory(),
                            new ThreadPoolExecutor.DiscardPolicy());
                }
            }
        }
    }

    public void execute(Runnable runnable) {
        ensureExecutor();
        executor.execute(runnable);
    }

    public void remove(Runnable runnable) {
        ensureExecutor();
        executor.remove(runnable);
    }
}
