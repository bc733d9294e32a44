package com.huawei.audiodevicekit.cloudbase.http.ratelimit;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * Access log of the rate limiter: one record per let-through request, by limit key and time in
 * seconds.
 */
@Pluggable
public interface ApiAccessor {
    /**
     * Records of key with start <= time <= end.
     */
    int count(String key, long start, long end);

    int insert(String key, long time);

    /**
     * Deletes the records of key up to time; returns how many there were.
     */
    int delete(String key, long time);

    /**
     * Deletes the records of every key up to time; returns how many there were.
     */
    int delete(long time);
}
