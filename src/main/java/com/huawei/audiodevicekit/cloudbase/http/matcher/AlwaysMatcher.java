/*
 * Matcher that returns MATCH for every request and response and, with the maximum order, sorts
 * after all others.
 */
package com.huawei.audiodevicekit.cloudbase.http.matcher;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 匹配总是成功
 */
public class AlwaysMatcher implements Matcher {
    /**
     * 构造函数
     *
     */
    public AlwaysMatcher() {
    }

    @Override
    public MatchResult match(Request request, Response response, Object... args) {
        return MatchResult.MATCH;
    }

    @Override
    public int order() {
        return Integer.MAX_VALUE;
    }
}
