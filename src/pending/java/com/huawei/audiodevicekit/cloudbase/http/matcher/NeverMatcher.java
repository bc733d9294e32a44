package com.huawei.audiodevicekit.cloudbase.http.matcher;

import g.b0;
import g.d0;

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

    /**
     * Always NOT_MATCH, so under isRetryMatched any matcher list containing it never allows a
     * retry.
     */
    @Override
    public MatchResult match(b0 request, d0 response, Object... args) {
        return MatchResult.NOT_MATCH;
    }

    @Override
    public int order() {
        return Integer.MIN_VALUE;
    }
}
