/*
 * Waits on a CountDownLatch for a bounded time and reports whether it reached zero.
 */
package com.huawei.plugin.phone.audioui.util;

import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 同步util类.
 */
public class SyncUtils {
    /**
     * 等待CountDownLatch计数器，最长等待timeout毫秒.
     *
     * @param latch   CountDownLatch
     * @param timeout 最长等待时间
     * @return true 等待成功，false 等待失败
     */
    public static boolean awaitLatch(CountDownLatch latch, int timeout) {
        // A null or already-zero latch counts as success without waiting.
        if (latch == null || latch.getCount() == 0) {
            return true;
        }

        try {
            // With a timeout of 500 and a latch that never reaches zero, this returns false after
            // about 500 ms; an interrupt also gives false.
            return latch.await((long) timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.e("SyncUtils", "InterruptedException");
        }

        return false;
    }
}
