/*
 * Turns the app-level and user-level Authorization annotations into a single AuthorizationOption,
 * and later decides from that option's matchers whether a response warrants a token refresh and
 * retry. resolveOption enables at most one side, with app taking precedence, and builds refresh
 * matchers only when that side enables refresh. isRetryMatched needs every matcher to return
 * MATCH, so REDIRECT fails it just as NOT_MATCH does.
 */
package com.huawei.audiodevicekit.cloudbase.http.authorizaion;

import com.huawei.audiodevicekit.cloudbase.http.annotation.Authorization;
import com.huawei.audiodevicekit.cloudbase.http.matcher.MatchResult;
import com.huawei.audiodevicekit.cloudbase.http.matcher.Matcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.MatcherUtils;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * auth utils
 */
public final class AuthorizationUtils {
    private AuthorizationUtils() {
    }

    /**
     * Both flags off, no matchers, no waiting and a zero timeout; with this option intercept sends
     * requests through untouched.
     */
    private static AuthorizationOption disableAuthorization() {
        return new AuthorizationOption(false, false, Collections.emptyList(),
                false, 0L);
    }

    /**
     * check whether all refresh matchers match
     *
     * @param option authOption
     * @param request 请求实体
     * @param response 响应Response
     * @return true为可以刷新，false为不可刷新
     */
    public static boolean isRetryMatched(AuthorizationOption option, Request request, Response response) {
        // An empty list, as when refresh is disabled, means no retry rather than a vacuous true.
        if (option.getRefreshMatcher().isEmpty()) {
            return false;
        }
        // The first matcher that does not return MATCH stops the check; for example a 401 whose
        // body lacks the configured message passes the code check but the message check returns
        // REDIRECT, giving false.
        for (Matcher matcher : option.getRefreshMatcher()) {
            if (matcher.match(request, response) != MatchResult.MATCH) {
                return false;
            }
        }
        return true;
    }

    /**
     * 解析鉴权配置，得出具体的鉴权信息
     *
     * @param appAuth 应用配置鉴权
     * @param userAuth 用户配置鉴权
     * @return 鉴权配置
     */
    public static AuthorizationOption resolveOption(Authorization appAuth, Authorization userAuth) {
        // both of them are disable
        if (!appAuth.enable() && !userAuth.enable()) {
            return disableAuthorization();
        }

        List<Matcher> matchers = new ArrayList<>();
        // When both sides are enabled, the user annotation is ignored entirely.
        if (appAuth.enable()) {
            // app's config
            if (!appAuth.enableRefresh()) {
                return new AuthorizationOption(true, false, Collections.emptyList(),
                        appAuth.waitUntilReady(), appAuth.readyTimeout());
            }

            // Null results are skipped, so the list ends up with zero, one or two matchers.
            ObjectUtils.doIfNotNull(MatcherUtils.resolveCodeMatcher(appAuth.refreshWithCode()),
                    matchers::add);
            ObjectUtils.doIfNotNull(MatcherUtils.resolveMessageMatcher(appAuth.refreshWithMessage()),
                    matchers::add);
            // Ascending order means that, with this package's classes, a CodeMatcher (-1) runs
            // before a MessageMatcher (1), so a failing status code ends the check before the body
            // is peeked.
            Streams.sortByInt(matchers, Matcher::order);
            return new AuthorizationOption(true, false, matchers,
                    appAuth.waitUntilReady(), appAuth.readyTimeout());
        } else {
            // user's config
            if (!userAuth.enableRefresh()) {
                return new AuthorizationOption(false, true, Collections.emptyList(),
                        userAuth.waitUntilReady(), userAuth.readyTimeout());
            }
            ObjectUtils.doIfNotNull(MatcherUtils.resolveCodeMatcher(userAuth.refreshWithCode()),
                    matchers::add);
            ObjectUtils.doIfNotNull(MatcherUtils.resolveMessageMatcher(userAuth.refreshWithMessage()),
                    matchers::add);
            Streams.sortByInt(matchers, Matcher::order);
            return new AuthorizationOption(false, true, matchers,
                    userAuth.waitUntilReady(), userAuth.readyTimeout());
        }
    }
}
