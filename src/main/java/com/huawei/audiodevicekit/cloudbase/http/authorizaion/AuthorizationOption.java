package com.huawei.audiodevicekit.cloudbase.http.authorizaion;

import com.huawei.audiodevicekit.cloudbase.http.matcher.Matcher;

import java.util.List;

/**
 * Resolved authorization of a server: app or user token, the matchers that trigger a token
 * refresh, and whether (and how many seconds) a request waits for the authorization to be ready.
 */
public class AuthorizationOption {
    private final boolean appEnable;

    private final boolean userEnable;

    private final List<Matcher> refreshMatcher;

    private final boolean waitUntilReady;

    private final long readyTimeout;

    public AuthorizationOption(boolean appEnable, boolean userEnable, List<Matcher> refreshMatcher,
            boolean waitUntilReady, long readyTimeout) {
        this.appEnable = appEnable;
        this.userEnable = userEnable;
        this.refreshMatcher = refreshMatcher;
        this.waitUntilReady = waitUntilReady;
        this.readyTimeout = readyTimeout;
    }

    public boolean isAppEnable() {
        return appEnable;
    }

    public boolean isUserEnable() {
        return userEnable;
    }

    public List<Matcher> getRefreshMatcher() {
        return refreshMatcher;
    }

    public boolean isWaitUntilReady() {
        return waitUntilReady;
    }

    public long getReadyTimeout() {
        return readyTimeout;
    }
}
