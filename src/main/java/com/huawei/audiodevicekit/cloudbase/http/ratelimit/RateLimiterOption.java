/*
 * Holds one rate-limit policy as an immutable value: count requests allowed per interval measured
 * in unit.
 */
package com.huawei.audiodevicekit.cloudbase.http.ratelimit;

import java.util.concurrent.TimeUnit;

/**
 * At most count requests within interval units.
 */
public class RateLimiterOption {
    private final int count;

    private final long interval;

    private final TimeUnit unit;

    /**
     * No range checks are made, so a zero count or interval is stored as given.
     */
    public RateLimiterOption(int count, long interval, TimeUnit unit) {
        this.count = count;
        this.interval = interval;
        this.unit = unit;
    }

    public int getCount() {
        return count;
    }

    public long getInterval() {
        return interval;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}
