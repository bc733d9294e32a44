package com.huawei.audiodevicekit.cloudbase.http.matcher;

import okhttp3.Request;
import okhttp3.Response;

import java.util.Collections;
import java.util.List;

/**
 * http 返回码的匹配结果
 */
public class CodeMatcher implements Matcher {
    private final List<Integer> codes;

    /**
     * 构造函数
     *
     * @param codes code列表
     */
    public CodeMatcher(List<Integer> codes) {
        // This wraps the caller's list without copying it, so later changes to that list still
        // show here.
        this.codes = Collections.unmodifiableList(codes);
    }

    /**
     * A value of response.code() found in codes gives MATCH, and anything else gives REDIRECT. It
     * never returns NOT_MATCH.
     */
    @Override
    public MatchResult match(Request request, Response response, Object... args) {
        if (codes.contains(response.code())) {
            return MatchResult.MATCH;
        } else {
            return MatchResult.REDIRECT;
        }
    }

    @Override
    public int order() {
        return -1;
    }
}
