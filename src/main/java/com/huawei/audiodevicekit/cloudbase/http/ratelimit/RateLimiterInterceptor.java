/*
 * Enforces the rate-limit table on each request in an OkHttp chain. It loads the
 * RequestKey-to-ApiOption map from the HttpContext, builds a limit key from the request and its
 * dimensions, and counts earlier accesses stored through the ApiAccessor plugin inside each
 * policy's time window. A request that reaches any policy's count gets a local 429 response
 * without going to the network. Otherwise its access is recorded under a lock, old records for the
 * key are pruned, and the request proceeds.
 */
package com.huawei.audiodevicekit.cloudbase.http.ratelimit;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cloudbase.TimeUtils;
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

/**
 * 限流拦截器
 */
public class RateLimiterInterceptor implements Interceptor {
    /**
     * 放在context里的限流配置属性名
     */
    public static final String OPTION_KEY = "RateLimiterOption";

    private static final String TAG = "CloudBase_RateLimiterInterceptor";

    private static final String UNKNOWN_USER = "unknownUser";

    /**
     * HTTP status Too Many Requests, used for the locally built failure response.
     */
    private static final int FAIL_CODE = 429;

    private final Supplier<HttpContext> contextSupplier;
    /**
     * Stores access timestamps in seconds per limit key, and also serves as the lock object in
     * intercept.
     */
    private final ApiAccessor logMapper;

    /**
     * Filled lazily on the first intercept and kept once non-null; while the context has no table,
     * each call looks it up again.
     */
    private Map<RequestKey, ApiOption> options;

    /**
     * 构造方法，指定httpcontext生成器
     *
     * @param supplier httpcontext
     */
    public RateLimiterInterceptor(Supplier<HttpContext> supplier) {
        this.contextSupplier = supplier;
        logMapper = Plugin.get(ApiAccessor.class);
    }

    private String genLimitKey(Request request, List<Dimension> dimensions) {
        StringBuilder sb = new StringBuilder();
        sb.append(new RequestKey(request).toString());
        if (dimensions != null) {
            // The API dimension overrides the others: the key is the bare request key even if USER
            // or HEADSET is also listed.
            if (dimensions.contains(Dimension.API)) {
                return sb.toString();
            }
            // Segments are appended user first, then device, whatever the list order; e.g. USER
            // and HEADSET with identity u1 and header earbud give the request key followed by
            // [u1][earbud].
            if (dimensions.contains(Dimension.USER)) {
                UserAuthorization user = AuthorizationManager.getInstance().getUser();
                String userIdentity = user == null ? UNKNOWN_USER : StringUtils.defaultIfEmpty(user.getUserIdentity(),
                    UNKNOWN_USER);
                sb.append(String.format("[%s]", userIdentity));
            }
            if (dimensions.contains(Dimension.HEADSET)) {
                String deviceType = request.headers().get("deviceType");
                if (StringUtils.isEmpty(deviceType)) {
                    deviceType = "unknownDeviceType";
                }
                sb.append(String.format("[%s]", deviceType));
            }
        }
        return sb.toString();
    }

    /**
     * 删除无用的过期数据
     *
     * @param key 限流key
     * @param now 当前时间（秒）
     * @param options 限流策略
     */
    public void deleteOutdatedLogIfNecessary(String key, long now, List<RateLimiterOption> options) {
        if (options.isEmpty()) {
            // With no policies, the cutoff passed is a fresh clock reading rather than the now
            // argument.
            int delete = logMapper.delete(key, TimeUtils.nowSeconds());
            Object[] args = {delete, key};
            Plugin.get(Logger.class).w(TAG, "rate limit options is empty, clear %d access log for %s", args);
            CompressLogger.instance().log(4, 136, TAG, "rate limit options is empty, clear %d access log for %s",
                args);
            return;
        }
        // The cutoff is the start of the longest window, so records any policy still counts are
        // kept; e.g. now = 1000 with 60-second and 1-hour windows gives 940 and -2600, and -2600
        // is used.
        long min = Integer.MAX_VALUE;
        for (RateLimiterOption op : options) {
            min = Math.min(min, now - op.getUnit().toSeconds(op.getInterval()));
        }
        int delete = logMapper.delete(key, min);
        Object[] args = {delete, key};
        Plugin.get(Logger.class).i(TAG, "remove %d access log for %s", args);
        CompressLogger.instance().log(3, 137, TAG, "remove %d access log for %s", args);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (options == null) {
            options = (Map<RequestKey, ApiOption>) contextSupplier.get().getContext(OPTION_KEY);
        }
        final Request request = chain.request();

        if (options == null || options.isEmpty()) {
            // 为空的情况直接放行
            return chain.proceed(request);
        }
        RequestKey key = new RequestKey(request);
        ApiOption apiOption = HttpUtils.findValue(options, key);
        List<RateLimiterOption> rateOpt = apiOption.getPolicyOption();
        // An endpoint without policies is passed through and not recorded.
        if (rateOpt == null || rateOpt.isEmpty()) {
            return chain.proceed(request);
        }
        long now = TimeUtils.nowSeconds();
        String limitKey = genLimitKey(request, apiOption.getDimensions());
        // Counting and inserting under one lock stops two threads sharing this accessor from both
        // passing a limit that has room for only one more request.
        synchronized (logMapper) {
            for (RateLimiterOption opt : rateOpt) {
                // Window start in seconds; e.g. interval 2 in MINUTES at now = 1000 gives 880.
                long start = now - opt.getInterval() * opt.getUnit().toSeconds(1);
                final int count = logMapper.count(limitKey, start, now);
                // The current request is refused once the window already holds count records: with
                // count 5 and five records present, the sixth request is rejected and not
                // recorded.
                if (count >= opt.getCount()) {
                    return HttpUtils.fail(request, FAIL_CODE, "requests are too frequent.");
                }
            }

            // The access is recorded before the network call, so requests that later fail still
            // count toward the limit.
            recordLog(limitKey, now);
        }
        // Pruning runs after the lock is released, on every allowed request.
        deleteOutdatedLogIfNecessary(limitKey, now, rateOpt);
        return chain.proceed(request);
    }

    /**
     * 记录一次访问日志
     *
     * @param limitKey 限流key
     * @param now 访问时间（秒）
     */
    public void recordLog(String limitKey, long now) {
        logMapper.insert(limitKey, now);
    }
}
