/*
 * Runs tasks on three thread pools (auto, manual, non-detection) and keeps each submitted task's
 * Future in lists grouped by type. Callers can then ask whether all work, or only manual and auto
 * work, is still pending. The single instance comes from getInstance. All access to the Future map
 * is serialized on futureLock. The finish queries first prune completed Futures and then look for
 * any that are not done. purgeAll drops cancelled tasks from the pool queues and forgets every
 * recorded Future.
 */
package com.huawei.diagnosis.repair;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.util2.CpuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class DetectionTaskExecutor
{
    private static final String LOG_TAG = "c";
    /**
     * At least 8: 4 CPUs give 8 and 12 CPUs give 12. This keeps the maximum no smaller than the
     * core size of 8 used below, which ThreadPoolExecutor requires.
     */
    private static final int poolSize = Math.max(CpuUtils.getCpuCount(), 8);
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile DetectionTaskExecutor instance;
    private static final Object instanceLock = new Object();
    /**
     * Static, while the map it guards belongs to the instance; with a single instance this is one
     * lock for one map.
     */
    private static final Object futureLock = new Object();
    private final Map<DetectionType, List<Future<?>>> futuresByType = new HashMap<>();

    private DetectionTaskExecutor() {
    }

    /**
     * The first Future of a type creates that type's list; later ones are appended under the same
     * lock.
     */
    private void addFuture(DetectionType type, Future<?> future) {
        synchronized (futureLock) {
            if (futuresByType.containsKey(type)) {
                List<Future<?>> futuresList = futuresByType.get(type);
                if (futuresList != null) {
                    futuresList.add(future);
                }
            } else {
                List<Future<?>> list = new ArrayList<>();
                list.add(future);
                futuresByType.put(type, list);
            }
            logFutureSize("appendFuture", type);
        }
    }

    private void clearFutures() {
        synchronized (futureLock) {
            futuresByType.clear();
        }
    }

    private ThreadPoolExecutor createExecutor(String factoryName, int corePoolSize, int maxPoolSize) {
        // With a 256-slot queue, threads beyond the core size start only once the queue is full.
        // Past that, AbortPolicy rejects the task, and execute reports it by returning false.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(256), new NamedThreadFactory(factoryName),
                new ThreadPoolExecutor.AbortPolicy());
        // Core threads also exit after one idle second, so idle pools hold no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Returns false and records nothing for a null task, a null executor or a rejected task. The
     * recorded Future is the one submit returns, a wrapper that is done once the given runnable's
     * run method returns.
     */
    private boolean execute(DetectionType type, ThreadPoolExecutor executor, Runnable runnable) {
        if (runnable == null) {
            Logger2.error(LOG_TAG, "execute: task is null");
            return false;
        }

        if (executor == null) {
            Logger2.error(LOG_TAG, "execute: executor is null");
            return false;
        }

        Future<?> future;
        try {
            future = executor.submit(runnable);
        } catch (RejectedExecutionException e) {
            Logger2.error(LOG_TAG, "execute: task rejected. type: " + type);
            return false;
        }
        addFuture(type, future);
        return true;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static DetectionTaskExecutor getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DetectionTaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Reports true when the type has no list or an empty one. It reports false at the first Future
     * that is not done.
     */
    private boolean isFutureFinished(DetectionType type) {
        Logger2.info(LOG_TAG, "isFutureFinished type: " + type);
        synchronized (futureLock) {
            if (!futuresByType.containsKey(type)) {
                return true;
            }
            List<Future<?>> futuresList = futuresByType.get(type);
            if (futuresList != null && !futuresList.isEmpty()) {
                for (Future<?> future : futuresList) {
                    if (!future.isDone()) {
                        Logger2.error(LOG_TAG, "isFutureFinished not finished. type: " + type);
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
    }

    private void logFutureSize(String tag, DetectionType type) {
        synchronized (futureLock) {
            List<Future<?>> futures = futuresByType.get(type);
            if (futures != null) {
                Logger2.info(LOG_TAG, tag + " type: " + type + " size: " + futures.size());
            }
        }
    }

    /**
     * Prunes all three types, so the finish checks that follow look only at pending Futures.
     */
    private void refreshAll() {
        refreshFutures(DetectionType.NONE_DETECTION);
        refreshFutures(DetectionType.AUTO);
        refreshFutures(DetectionType.MANUAL);
    }

    /**
     * Removing done Futures keeps the lists from growing with every submission. Types that were
     * never used are skipped.
     */
    private void refreshFutures(DetectionType type) {
        synchronized (futureLock) {
            if (futuresByType.containsKey(type)) {
                List<Future<?>> futuresList = futuresByType.get(type);
                if (futuresList == null || futuresList.isEmpty()) {
                    return;
                }
                futuresList.removeIf(Future::isDone);
                futuresList.removeIf(Future::isCancelled);
                logFutureSize("refreshFuture", type);
            }
        }
    }

    /**
     * Uses the same pool and type as submitNonDetection, but takes any Runnable.
     */
    public boolean executeNoDetection(Runnable task) {
        return execute(DetectionType.NONE_DETECTION, nonDetectionExecutor, task);
    }

    public boolean submitManual(FutureTask<Integer> task) {
        return execute(DetectionType.MANUAL, manualExecutor, task);
    }

    public boolean submitNonDetection(FutureTask<Integer> task) {
        return execute(DetectionType.NONE_DETECTION, nonDetectionExecutor, task);
    }

    public boolean submitAuto(FutureTask<Integer> task) {
        return execute(DetectionType.AUTO, autoExecutor, task);
    }

    /**
     * True only when no Future of any type is pending after pruning. If nothing was submitted, it
     * is true.
     */
    public boolean isAllFinished() {
        refreshAll();

        return isFutureFinished(DetectionType.MANUAL) && isFutureFinished(DetectionType.AUTO) &&
                isFutureFinished(DetectionType.NONE_DETECTION);
    }

    public boolean isManualAndAutoFinished() {
        refreshAll();
        return isFutureFinished(DetectionType.MANUAL) && isFutureFinished(DetectionType.AUTO);
    }

    /**
     * purge removes only cancelled tasks still in the queues, so running and queued live tasks go
     * on. Clearing the map afterwards makes both finish checks report true even while such tasks
     * run.
     */
    public void purgeAll() {
        if (autoExecutor != null) {
            autoExecutor.purge();
        }
        if (manualExecutor != null) {
            manualExecutor.purge();
        }
        if (nonDetectionExecutor != null) {
            nonDetectionExecutor.purge();
        }
        clearFutures();
    }

    private enum DetectionType {
        MANUAL,
        AUTO,
        NONE_DETECTION
    }

    private static class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are named "Auto #1", "Auto #2", and so on.
         */
        private final AtomicLong threadCounter = new AtomicLong(1L);
        private final String namePrefix;

        NamedThreadFactory(String prefix) {
            this.namePrefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, namePrefix + " #" + threadCounter.getAndIncrement());
        }
    }

    /**
     * Built when the instance is constructed. The static poolSize is already set by then.
     */
    private final ThreadPoolExecutor autoExecutor = createExecutor("Auto", 8, poolSize);
    /**
     * One core thread and a maximum of one: manual tasks run one at a time, and the rest wait in
     * the 256-slot queue.
     */
    private final ThreadPoolExecutor manualExecutor = createExecutor("Manual", 1, 1);
    private final ThreadPoolExecutor nonDetectionExecutor = createExecutor("NonDetection", 8, poolSize);
}
