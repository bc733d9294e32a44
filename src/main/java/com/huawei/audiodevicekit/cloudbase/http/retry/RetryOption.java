/*
 * Bundles what a retry decision reads, as final references set once in the constructor.
 */
package com.huawei.audiodevicekit.cloudbase.http.retry;

import com.huawei.audiodevicekit.cloudbase.http.matcher.Matcher;

import java.util.List;

/**
 * Resolved Retry of one request: delay in ms, matchers sorted by order, expected status patterns.
 */
public class RetryOption {
    private final long retryDelay;

    /**
     * Neither list is copied, so later changes made through the caller's reference show through
     * here.
     */
    private final List<Matcher> retryMatchers;

    /**
     * Holds status patterns in the MatcherUtils form, such as "2xx" or "200".
     */
    private final List<String> expectResponseStatus;

    public RetryOption(long retryDelay, List<Matcher> retryMatchers, List<String> expectResponseStatus) {
        this.retryDelay = retryDelay;
        this.retryMatchers = retryMatchers;
        this.expectResponseStatus = expectResponseStatus;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public List<Matcher> getRetryMatchers() {
        return retryMatchers;
    }

    public List<String> getExpectResponseStatus() {
        return expectResponseStatus;
    }
}
