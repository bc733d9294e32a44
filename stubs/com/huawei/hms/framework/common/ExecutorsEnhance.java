// Stand-in for the HMS SDK class com.huawei.hms.framework.common.ExecutorsEnhance (HMS network
// framework, not served by any registry): executors built by java.util.concurrent.Executors.
package com.huawei.hms.framework.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ExecutorsEnhance {
    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return Executors.newSingleThreadExecutor(threadFactory);
    }
}
