package com.huawei.audiodevicekit.datarouter.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * DataRouter内部的线程池：事件总线的通知、观察者转换与异步刷新都在这里执行
 * It grows on demand: device Mbb machine loops and the log upload handler hold a thread each for good, and the
 * sign-in waits here for a bus notification, so a fixed pool would queue that notification behind them.
 */
@AutoSpi(Plugin.class)
public class DataRouterExecutor extends ThreadPoolExecutor implements Plugin<DataRouterExecutor> {
    private static final int CORE_POOL_SIZE = 4;

    private static final long KEEP_ALIVE_SECONDS = 60L;

    public DataRouterExecutor() {
        super(CORE_POOL_SIZE, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new SynchronousQueue<>(),
            new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "DataRouter-" + index.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            });
        allowCoreThreadTimeOut(true);
    }

    @NonNull
    @Override
    public DataRouterExecutor provide(@Nullable DataRouterExecutor base) {
        return this;
    }
}
