/*
 * Matcher that returns NOT_MATCH for every request and response and, with the minimum order, sorts
 * first.
 */
package com.huawei.audiodevicekit.cloudbase.http.matcher;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 匹配总是失败
 */
public class NeverMatcher implements Matcher {

    /**
     * 构造函数
     *
     */
    public NeverMatcher() {
    }

    @Override
    public MatchResult match(Request request, Response response, Object... args) {
        return MatchResult.NOT_MATCH;
    }

    @Override
    public int order() {
        return Integer.MIN_VALUE;
    }
}
