package com.huawei.audiodevicekit.cloudbase;

/**
 * Clock of the cloud framework: token expiry uses milliseconds, the rate-limit access log seconds.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Current time in epoch milliseconds.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Current time in epoch seconds.
     */
    public static long nowSeconds() {
        return now() / 1000L;
    }
}
