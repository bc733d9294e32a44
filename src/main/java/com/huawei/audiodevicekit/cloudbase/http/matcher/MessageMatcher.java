/*
 * Returns MATCH when any configured message occurs in the response body, reading at most
 * maxRangeMatch of it through HttpUtils.peekResponseBody. An unreadable body, or one containing
 * none of the messages, gives REDIRECT, and it never returns NOT_MATCH. Order 1 puts it after
 * matchers with order zero or below.
 */
package com.huawei.audiodevicekit.cloudbase.http.matcher;

import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import okhttp3.Request;
import okhttp3.Response;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 消息匹配
 */
public class MessageMatcher implements Matcher {
    private static final String TAG = "CloudBase_MessageMatcher";
    private final boolean isIgnoreCase;
    private final long maxRangeMatch;
    private final List<String> messages;

    /**
     * 构造函数
     *
     * @param isIgnoreCase 是否忽略大小写
     * @param maxRangeMatch 最大匹配范围
     * @param messages 匹配消息
     */
    public MessageMatcher(boolean isIgnoreCase, long maxRangeMatch, String... messages) {
        this(isIgnoreCase, maxRangeMatch, Arrays.asList(messages));
    }

    /**
     * 构造函数
     *
     * @param isIgnoreCase 是否忽略大小写
     * @param maxRangeMatch 最大匹配范围
     * @param messages 可以接收message，若messages中之一出现在返回体中，那么就需要鉴权
     */
    public MessageMatcher(boolean isIgnoreCase, long maxRangeMatch, List<String> messages) {
        this.isIgnoreCase = isIgnoreCase;
        this.maxRangeMatch = maxRangeMatch;
        for (String message : messages) {
            // Empty entries are rejected up front because every string contains the empty string,
            // so one would make every readable body match.
            if (StringUtils.isEmpty(message)) {
                throw new CloudBaseException("retry message can not be empty");
            }
        }
        this.messages = Collections.unmodifiableList(messages);
    }

    @Override
    public MatchResult match(Request request, Response response, Object... args) {
        // read response body
        String responseBody = HttpUtils.peekResponseBody(response, maxRangeMatch);
        // A null body counts as REDIRECT, which isRetryMatched treats as no retry.
        if (responseBody == null) {
            return MatchResult.REDIRECT;
        }

        for (String message : messages) {
            if (isIgnoreCase) {
                // Both sides are lower-cased with Locale.ROOT, so "Token Expired" matches a body
                // containing "token expired" whatever the device locale.
                if (responseBody.toLowerCase(Locale.ROOT).contains(message.toLowerCase(Locale.ROOT))) {
                    return MatchResult.MATCH;
                }
            } else {
                if (responseBody.contains(message)) {
                    return MatchResult.MATCH;
                }
            }
        }
        return MatchResult.REDIRECT;
    }

    @Override
    public int order() {
        return 1;
    }
}
