package com.huawei.audiodevicekit.cloudbase.http.matcher;

import g.b0;
import g.d0;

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
    public MatchResult match(b0 request, d0 response, Object... args) {
        return MatchResult.MATCH;
    }

    /**
     * Integer.MAX_VALUE sorts this matcher after every other one.
     */
    @Override
    public int order() {
        return Integer.MAX_VALUE;
    }
}
