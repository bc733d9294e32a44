package com.huawei.audiodevicekit.cloudbase.http.matcher;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 条件匹配器
 * <p/>
 * 当满足条件时，返回 MATCH，表示应该重试或者满足条件
 * 多个 matcher 时，按照 order 升序执行
 */
public interface Matcher {

    /**
     * 重试条件是否满足
     *
     * @param request 请求
     * @param response 可选
     * @param args 参数
     * @return 是否满足匹配
     */
    MatchResult match(Request request, Response response, Object... args);

    /**
     * 顺序，按照升序执行，越小越先执行，默认为 0
     *
     * @return order
     */
    default int order() {
        // The default 0 runs after CodeMatcher (-1) and before MessageMatcher (1).
        return 0;
    }
}
