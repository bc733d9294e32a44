/*
 * Compares an attempt count, passed as the first extra argument, with a fixed threshold. A count
 * below the threshold gives REDIRECT, and one at or above it gives NOT_MATCH; it never returns
 * MATCH. Its minimum order sorts it ahead of the other matchers.
 */
package com.huawei.audiodevicekit.cloudbase.http.matcher;

import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 次数匹配
 */
public class CounterMatcher implements Matcher {
    private final int matchTimes;

    /**
     * 构造函数
     *
     * @param times 目标次数
     */
    public CounterMatcher(int times) {
        this.matchTimes = times;
    }

    @Override
    public MatchResult match(Request request, Response response, Object... args) {
        // The count is mandatory: missing arguments throw, and so does a first argument that is
        // neither Long nor Integer.
        if (args == null || args.length == 0) {
            throw new CloudBaseException("Counter Matcher required argument 'Long currentTime'");
        }
        Object countObject = args[0];
        long count = 0L;
        if (countObject instanceof Long) {
            count = (long) countObject;
        } else if (countObject instanceof Integer) {
            count = (Integer) countObject;
        } else {
            throw new CloudBaseException("Counter Matcher required argument 'Long currentTime', but found "
                    + countObject.getClass());
        }
        // With matchTimes 3, counts 0 to 2 give REDIRECT, and 3 or more give NOT_MATCH.
        if (count < matchTimes) {
            return MatchResult.REDIRECT;
        } else {
            return MatchResult.NOT_MATCH;
        }
    }

    @Override
    public int order() {
        return Integer.MIN_VALUE;
    }
}
