/*
 * Adds a bearer token and app-id header, plus user identity headers when user authorization is on,
 * to each outgoing OkHttp request, using settings read once from the HttpContext at construction.
 * intercept waits for AuthorizationManager to initialize and picks the user authorization if
 * enabled, otherwise the app one. It hands header building and the first call to
 * handleAuthorization, then passes any response that really went out to retryIfNecessary. An
 * expired token is refreshed before sending, and a response that satisfies every refresh matcher
 * triggers one refresh and one resend.
 */
package com.huawei.audiodevicekit.cloudbase.http.authorizaion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.authorization.Authorization;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.Map;

/**
 * 授权拦截器
 */
public class AuthorizationInterceptor implements Interceptor {
    private static final String TAG = "CloudBase_AuthorizationInterceptor";

    /**
     * Carries the enable flags, readiness-wait settings and refresh matchers; intercept
     * dereferences it on every call, so the context must hold an AuthorizationOption.
     */
    private final AuthorizationOption authorizationOption;

    /**
     * 构造器
     *
     * @param context http上下文
     */
    public AuthorizationInterceptor(HttpContext context) {
        this.authorizationOption = context.getContext(AuthorizationOption.class);
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        // When neither app nor user authorization is enabled, the request goes to chain.proceed
        // unchanged, with no waiting on AuthorizationManager and no headers added.
        if (!authorizationOption.isAppEnable() && !authorizationOption.isUserEnable()) {
            return chain.proceed(chain.request());
        }

        // wait until authorization ready
        AuthorizationManager.getInstance().waitUntilInitialization(authorizationOption);
        Authorization authorization;
        Map.Entry<Response, Boolean> entry;
        // If both flags were set, the user branch wins and app authorization is not consulted.
        if (authorizationOption.isUserEnable()) {
            authorization = AuthorizationManager.getInstance().getUser();
            // The lambda runs after Authorization and x-appid are set; x-hwid and x-huid both
            // receive the user id.
            entry = handleAuthorization(chain, (UserAuthorization) authorization, (builder, user) -> {
                // user's special headers
                HttpUtils.addHeader(builder, "x-hwid", user.getUserId());
                HttpUtils.addHeader(builder, "x-huid", user.getUserId());
                HttpUtils.addHeader(builder, "x-open-id", user.getOpenId());
                HttpUtils.addHeader(builder, "x-union-id", user.getUnionId());
            });
        } else {
            authorization = AuthorizationManager.getInstance().getApp();
            entry = handleAuthorization(chain, authorization, null);
        }

        // The flag is FALSE only for the locally built 401 responses, which never reached the
        // server, so they skip the retry; a null authorization always lands here because
        // handleAuthorization reports FALSE for it.
        if (authorization == null || !entry.getValue()) {
            return entry.getKey();
        } else {
            return retryIfNecessary(authorizationOption, authorization, chain, entry.getKey());
        }
    }

    /**
     * Pairs the response with TRUE after adding headers and calling chain.proceed. It returns a local
     * 401 paired with FALSE when authorization is null, not ready, or has an empty token. function
     * may be null; when given, it adds extra headers after Authorization and x-appid.
     */
    @NonNull
    private <T extends Authorization> Map.Entry<Response, Boolean> handleAuthorization(@NonNull Chain chain,
            T authorization, @Nullable BiConsumer<Request.Builder, T> function) throws IOException {
        Request request = chain.request();
        if (authorization == null || !authorization.isReady()) {
            return new AbstractMap.SimpleEntry<>(HttpUtils.fail(request, HttpURLConnection.HTTP_UNAUTHORIZED,
                    "authorization is not ready"), Boolean.FALSE);
        }
        // if token is expired, immediately refresh it and wait until done
        if (authorization.isExpired()) {
            // The same empty argument array goes to both the plugin logger and the compressed
            // logger so both record the same event.
            Object[] args = new Object[0];
            Plugin.get(Logger.class).i(TAG, "trigger token fresh for token expired", args);
            CompressLogger.instance().log(3, 131, TAG, "trigger token fresh for token expired", args);

            // refresh token
            authorization.notifyRefreshToken();

            Object[] doneArgs = new Object[0];
            Plugin.get(Logger.class).i(TAG, "token fresh done", doneArgs);
            CompressLogger.instance().log(3, 132, TAG, "token fresh done", doneArgs);
        }

        // Read after any refresh above, so an expired token is replaced by the refreshed one
        // before it is sent.
        String accessToken = authorization.getAccessToken();
        if (StringUtils.isEmpty(accessToken)) {
            return new AbstractMap.SimpleEntry<>(HttpUtils.fail(request, HttpURLConnection.HTTP_UNAUTHORIZED,
                    "AccessToken is empty"), Boolean.FALSE);
        }
        // A raw token "abc" becomes "Bearer abc"; any value already starting with the letters
        // Bearer is used unchanged.
        if (!accessToken.startsWith("Bearer")) {
            accessToken = "Bearer " + accessToken;
        }

        Request.Builder builder = request.newBuilder();
        HttpUtils.addHeader(builder, "Authorization", accessToken);
        // Added for both app and user authorization, so every authorized request carries it.
        HttpUtils.addHeader(builder, "x-appid", authorization.getAppId());
        if (function != null) {
            function.accept(builder, authorization);
        }
        // The TRUE flag tells intercept this response came from the chain and may be checked for a
        // retry.
        return new AbstractMap.SimpleEntry<>(chain.proceed(builder.build()), Boolean.TRUE);
    }

    /**
     * Retries at most once. After notifyRefreshToken, the request taken from the first response
     * goes through chain.proceed again, and that second result is returned whatever it is.
     */
    private Response retryIfNecessary(AuthorizationOption option, Authorization authorization, Chain chain,
            Response httpResponse) throws IOException {
        // Taking the request from the response reuses the one built in handleAuthorization, so the
        // user headers carry over and only Authorization is replaced below.
        Request request = httpResponse.request();
        if (AuthorizationUtils.isRetryMatched(option, request, httpResponse)) {
            Object[] args = new Object[0];
            Plugin.get(Logger.class).i(TAG, "trigger token fresh for request unauthorized", args);
            CompressLogger.instance().log(3, 133, TAG, "trigger token fresh for request unauthorized", args);

            // refresh token
            authorization.notifyRefreshToken();
            Object[] doneArgs = new Object[0];
            Plugin.get(Logger.class).i(TAG, "token fresh done", doneArgs);
            CompressLogger.instance().log(3, 134, TAG, "token fresh done", doneArgs);
            String accessToken = authorization.getAccessToken();
            if (!StringUtils.isEmpty(accessToken)) {
                // header() replaces the existing Authorization value instead of adding a second
                // one; if the refreshed token is empty, the resend keeps the old header.
                request = request.newBuilder().header("Authorization",
                        accessToken.startsWith("Bearer") ? accessToken : "Bearer " + accessToken).build();
            }
            // The first response is closed so its body and connection are released before the
            // chain is called again; only the second response is returned.
            httpResponse.close();
            return chain.proceed(request);
        } else {
            return httpResponse;
        }
    }

}
