/*
 * An OkHttp interceptor that lets only part of the user base reach configured requests. The option
 * map is read lazily from the supplied HttpContext on first use. Requests with no options, no user
 * authorization, or an empty user id pass straight through. Each option in turn admits a
 * whitelisted user, or rejects the user with a local 403 response when their bucket from
 * UserLimitUtils.hashUserId is at or above the option's percentage.
 */
package com.huawei.audiodevicekit.cloudbase.http.userlimit;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.cloudbase.http.RequestKey;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class UserLimiterInterceptor implements Interceptor {
    private static final String TAG = "CloudBase_UserLimiterInterceptor";
    public static final String OPTION_KEY = "UserLimiterOption";

    private final Supplier<HttpContext> contextSupplier;
    /**
     * Cached after the first non-null load. A null load is tried again on the next request.
     */
    private Map<RequestKey, List<UserLimiterOption>> options;

    public UserLimiterInterceptor(Supplier<HttpContext> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (options == null) {
            options = (Map<RequestKey, List<UserLimiterOption>>) contextSupplier.get().getContext(OPTION_KEY);
        }
        if (options == null || options.isEmpty()) {
            return chain.proceed(request);
        }
        List<UserLimiterOption> limiterOptions = HttpUtils
                .findValue(options, new RequestKey(request));
        if (limiterOptions == null || limiterOptions.isEmpty()) {
            return chain.proceed(request);
        }
        UserAuthorization userAuthorization = AuthorizationManager.getInstance().getUser();
        if (userAuthorization == null) {
            Plugin.get(Logger.class).e(TAG, "user authorization is not ready");
            CompressLogger.instance().log(5, 145, TAG, "user authorization is not ready");
            return chain.proceed(request);
        }
        String user = userAuthorization.getUserId();
        if (StringUtils.isEmpty(user)) {
            Plugin.get(Logger.class).e(TAG, "user is is empty, skip UserLimiterInterceptor");
            CompressLogger.instance().log(5, 146, TAG, "user is is empty, skip UserLimiterInterceptor");
            return chain.proceed(request);
        }
        // Options are checked in list order. An earlier option's percentage check can reject a
        // user before a later option's whitelist is reached.
        for (UserLimiterOption limiterOption : limiterOptions) {
            if (limiterOption.getWhitelist().contains(user)) {
                Plugin.get(Logger.class).i(TAG, "user in whitelist, request allowed");
                CompressLogger.instance().log(3, 147, TAG, "user in whitelist, request allowed");
                return chain.proceed(request);
            }
            // The bucket is in the range 0 to 99. With percentage 30, bucket 29 passes and buckets
            // 30 to 99 are refused. Percentage 100 admits everyone, and 0 blocks every user not on
            // the whitelist. The 403 is built locally, so the server is never called.
            if (UserLimitUtils.hashUserId(user, 100) >= limiterOption.getPercentage()) {
                return HttpUtils.fail(request, 403, "user access is forbidden");
            }
        }
        // Reached only when every option let the user through.
        return chain.proceed(request);
    }
}
