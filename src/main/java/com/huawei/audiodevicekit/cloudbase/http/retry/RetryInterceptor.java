/*
 * An OkHttp interceptor that sends a request again for as long as the configured retry rules ask
 * for it. The constructor reads a per-request RetryOption map and an AuthorizationOption from the
 * HttpContext. intercept looks up the option for the current request, and if there is none it
 * passes the request straight through. Otherwise it loops: it sends the request, stops when the
 * status matches an expected pattern or the authorization check matches, and otherwise asks the
 * retry matchers whether to go again. Before each new attempt it closes the previous response and
 * waits the configured delay.
 */
package com.huawei.audiodevicekit.cloudbase.http.retry;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.cloudbase.http.RequestKey;
import com.huawei.audiodevicekit.cloudbase.http.authorizaion.AuthorizationOption;
import com.huawei.audiodevicekit.cloudbase.http.authorizaion.AuthorizationUtils;
import com.huawei.audiodevicekit.cloudbase.http.matcher.MatchResult;
import com.huawei.audiodevicekit.cloudbase.http.matcher.Matcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.MatcherUtils;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import lombok.SneakyThrows;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class RetryInterceptor implements Interceptor {
    private static final String TAG = "CloudBase_RetryInterceptor";
    public static final String OPTION_KEY = "RetryOption";

    /**
     * Lookups go through HttpUtils.findValue with a RequestKey built from the outgoing request,
     * and a miss yields null.
     */
    private final Map<RequestKey, RetryOption> requestOptionMap;
    private final AuthorizationOption authorizationOption;

    public RetryInterceptor(HttpContext httpContext) {
        // This is an unchecked cast, so the entry stored under OPTION_KEY must be a map from
        // RequestKey to RetryOption.
        this.requestOptionMap = (Map<RequestKey, RetryOption>) httpContext.getContext(OPTION_KEY);
        this.authorizationOption = httpContext.getContext(AuthorizationOption.class);
    }

    /**
     * SneakyThrows lets the IOException from chain.proceed escape even though the method declares
     * no throws clause. The first pass runs with retryCount 0, and each later pass adds one before
     * the request is sent again.
     */
    @Override
    @SuppressLint({"DefaultLocale"})
    @NonNull
    @SneakyThrows
    public Response intercept(@NonNull Chain chain) {
        Request request = chain.request();
        RetryOption retryOption = HttpUtils.findValue(requestOptionMap, new RequestKey(request));
        if (retryOption == null) {
            return chain.proceed(request);
        }
        Response response = null;
        int retryCount = 0;

        while (true) {
            try {
                boolean retryMatch;
                // A response is only present on repeat passes, so the previous body is closed here
                // before it is replaced, and the count rises only when a real retry follows.
                if (response != null) {
                    response.close();
                    retryCount++;
                }
                if (retryCount > 0) {
                    Plugin.get(Logger.class).w(TAG, "request[%s] retry: %d",
                            request.url().toString(), retryCount);
                    CompressLogger.instance().log(4, 138, TAG, "request[%s] retry: %d",
                            request.url().toString(), retryCount);
                    // Options built by RetryUtils from an enabled annotation always carry at least
                    // 50 ms, while the never-retry option carries 0 and skips the wait.
                    if (retryOption.getRetryDelay() > 0L) {
                        RetryUtils.delay(retryOption.getRetryDelay());
                    }
                }
                response = chain.proceed(request);
                if (checkResponseExpectedly(response, retryOption.getExpectResponseStatus())) {
                    break;
                }
                // When the authorization rules claim this response, it is returned as is and no
                // retry is made.
                if (checkIfAuthorizationRetryMatch(request, response)) {
                    break;
                }
                // The current retryCount is passed on, so a counting matcher can stop the loop
                // after enough attempts.
                retryMatch = checkRetryMatcherMatched(
                        request,
                        response,
                        retryOption.getRetryMatchers(),
                        retryCount);
                if (retryMatch) {
                    continue;
                }
                // No matcher asked for another try, so the latest response goes back to the caller
                // still open.
                return response;
            } catch (IOException e) {
                Plugin.get(Logger.class).e(TAG, "request intercept unexpectedly failed", e);
                CompressLogger.instance().log(5, 139, TAG, "request intercept unexpectedly failed", e);
                throw e;
            }
        }
        return response;
    }

    private boolean checkIfAuthorizationRetryMatch(Request request, Response response) {
        return AuthorizationUtils.isRetryMatched(authorizationOption, request, response);
    }

    /**
     * Returns true as soon as any pattern matches the status code. An empty list never matches, so
     * only the matchers decide.
     */
    private boolean checkResponseExpectedly(Response response, List<String> expectStatus) {
        int status = response.code();
        for (String pattern : expectStatus) {
            boolean matchResult = MatcherUtils.matchStatusPattern(status, pattern);
            if (matchResult) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first matcher that answers MATCH or NOT_MATCH decides, and any other result moves on to
     * the next matcher. Because of this, list order matters, and RetryUtils sorts the list by
     * order(). An empty list or no decisive answer means no retry.
     */
    private boolean checkRetryMatcherMatched(Request request, Response response,
            List<Matcher> matchers, int retryCount) {
        if (matchers.isEmpty()) {
            return false;
        }
        for (Matcher matcher : matchers) {
            MatchResult matchResult = matcher.match(request, response, retryCount);
            switch (matchResult) {
                case MATCH:
                    Plugin.get(Logger.class).e(TAG,
                            "request response error and need to retry");
                    CompressLogger.instance().log(5, 140, TAG,
                            "request response error and need to retry");
                    return true;
                case NOT_MATCH:
                    return false;
                default:
                    break;
            }
        }
        return false;
    }
}
