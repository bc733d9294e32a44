/*
 * Builds the per-endpoint rate-limit table, a map from RequestKey to ApiOption (policy list plus
 * dimensions). It reads RateLimit annotations on a service interface and its methods and, when
 * enabled, a counter-limiter config fetched from the cloud. The public resolveRateOption entry
 * resolves both sources separately, then merges them key by key, taking cloud values when present
 * and local ones otherwise. Annotation policies with an unsupported time unit raise
 * CloudBaseException, while unparseable cloud policies are logged and dropped.
 */
package com.huawei.audiodevicekit.cloudbase.http.ratelimit;

import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.ApiLimit;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.Global;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.Limiter;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.LimiterConfig;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.Policy;
import com.huawei.audiodevicekit.cloudbase.config.ConfigUtils;
import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.cloudbase.http.RequestKey;
import com.huawei.audiodevicekit.cloudbase.http.annotation.RateLimit;
import com.huawei.audiodevicekit.cloudbase.http.annotation.RateLimitPolicy;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 限流工具类
 */
public final class RateLimitUtils {
    private static final String TAG = "CloudBase_RateLimitUtils";

    /**
     * Only these units are accepted for annotation policies; sub-second units such as MILLISECONDS
     * make resolveLocalRateOption throw.
     */
    private static final Set<TimeUnit> SUPPORT_UNITS = new HashSet<>(Arrays.asList(
        TimeUnit.SECONDS, TimeUnit.MINUTES, TimeUnit.HOURS, TimeUnit.DAYS));

    private RateLimitUtils() {
    }

    /**
     * A cloud limit counts only when it is non-null, enabled, of type "counter" and carries a
     * policy list; anything else resolves to an empty ApiOption.
     */
    private static boolean checkCounterLimiter(ApiLimit apiLimit) {
        return apiLimit != null
            && apiLimit.isEnable()
            && "counter".equals(apiLimit.getType())
            && apiLimit.getPolicies() != null;
    }

    private static RateLimiterOption convertFromPolicy(Policy policy) {
        if (policy == null) {
            return null;
        }
        TimeUnit unit;
        try {
            // The unit string must match a TimeUnit constant name exactly, e.g. "MINUTES"; a
            // lowercase or null value lands in the catch.
            unit = TimeUnit.valueOf(policy.getIntervalUnit());
        } catch (IllegalArgumentException | NullPointerException e) {
            Object[] args = {String.valueOf(policy.getIntervalUnit())};
            Plugin.get(Logger.class).e(TAG, "time unit is not invalid: %s", args);
            CompressLogger.instance().log(5, 135, TAG, "time unit is not invalid: %s", args);
            // Returning null lets resolveOptionFromApiLimit skip this one policy instead of
            // failing the whole config.
            return null;
        }
        return new RateLimiterOption(policy.getLimit(), policy.getInterval(), unit);
    }

    private static ApiOption resolveGlobalOptions(Global global) {
        if (global == null) {
            // A missing Global section yields empty lists, so keys falling back to it end up with
            // no policies, and the interceptor lets their requests through.
            return new ApiOption(Collections.emptyList(), Collections.emptyList());
        }
        return resolveOptionFromApiLimit(global.getApiLimit());
    }

    /**
     * 进行本地限流配置解析
     *
     * @param rateLimit RateLimit注解配置的数据
     * @return List<RateLimiterOption>,可为空,不为null
     */
    public static List<RateLimiterOption> resolveLocalRateOption(RateLimit rateLimit) {
        // A null or disabled annotation yields an empty list, which the per-method resolution
        // treats as "use the service-level policies".
        if (rateLimit == null || !rateLimit.enable()) {
            return Collections.emptyList();
        }
        List<RateLimiterOption> rateLimiterOptions = new ArrayList<>();
        for (RateLimitPolicy policy : rateLimit.value()) {
            TimeUnit unit = policy.unit();
            // An unsupported unit aborts resolution of the whole service rather than skipping the
            // one policy.
            if (!(SUPPORT_UNITS.contains(unit))) {
                throw new CloudBaseException("RateLimit unit %s is not support", unit);
            }
            rateLimiterOptions.add(new RateLimiterOption(policy.count(), policy.interval(), unit));
        }
        return rateLimiterOptions;
    }

    private static ApiOption resolveOptionFromApiLimit(ApiLimit myApiLimit) {
        if (!(checkCounterLimiter(myApiLimit))) {
            return new ApiOption(Collections.emptyList(), Collections.emptyList());
        }
        List<RateLimiterOption> options = new ArrayList<>();
        for (Policy policy : myApiLimit.getPolicies()) {
            // Policies whose unit cannot be parsed come back as null and are dropped, so the list
            // may be shorter than getPolicies() or even empty.
            ObjectUtils.doIfNotNull(convertFromPolicy(policy), options::add);
        }
        return new ApiOption(options, myApiLimit.getDimension());
    }

    /**
     * 合并云端与本地的限流配置，同一接口优先使用云端配置。
     *
     * @param global 服务级别的RateLimit注解
     * @param methods 接口方法
     * @return key为API RequestKey
     */
    public static Map<RequestKey, ApiOption> resolveRateOption(RateLimit global, Method[] methods) {
        // A disabled service-level annotation turns off limiting for every method, cloud
        // configuration included, because the interceptor passes every request through on an empty
        // map.
        if (!global.enable()) {
            return new HashMap<>();
        }
        LimiterConfig remoteConfig = null;
        // The cloud is consulted only when the annotation opts in; a null result leaves
        // remoteConfig null, and the merge below then uses local values alone.
        if (global.enableConfigFromCloud()) {
            LimiterConfig options = ConfigUtils.getLimitConfigFromCloud();
            if (options != null) {
                remoteConfig = options;
            }
        }
        Map<RequestKey, ApiOption> cloudOptionMap = remoteConfig == null ? null :
            resolveRateOption(remoteConfig);
        cloudOptionMap = ObjectUtils.defaultIfNull(cloudOptionMap, new HashMap<>());
        Map<RequestKey, ApiOption> localOptionMap = resolveLocalRateOption(global, methods);
        Map<RequestKey, ApiOption> finalMap = new HashMap<>();
        List<RequestKey> apiList = new ArrayList<>();
        // Keys present in both maps appear twice in this list; the second pass just rewrites the
        // same merged entry.
        apiList.addAll(cloudOptionMap.keySet());
        apiList.addAll(localOptionMap.keySet());
        for (RequestKey key : apiList) {
            ApiOption cloudOption = cloudOptionMap.get(key) == null ?
                new ApiOption(null, null) : cloudOptionMap.get(key);
            ApiOption localOption = localOptionMap.get(key) == null ?
                new ApiOption(null, null) : localOptionMap.get(key);
            // Each field is chosen separately: the cloud value is used when non-null and the local
            // one is the fallback. For example, cloud policies whose entry has no dimensions
            // combine with the method annotation's dimensions. Empty lists replace null so
            // consumers can skip null checks.
            List<RateLimiterOption> finalPolicyOption = ObjectUtils.defaultIfNull(cloudOption.getPolicyOption(),
                localOption.getPolicyOption());
            finalPolicyOption = ObjectUtils.defaultIfNull(finalPolicyOption, Collections.emptyList());
            List<Dimension> dimensions = ObjectUtils.defaultIfNull(cloudOption.getDimensions(),
                localOption.getDimensions());
            dimensions = ObjectUtils.defaultIfNull(dimensions, Collections.<Dimension>emptyList());
            finalMap.put(key, new ApiOption(finalPolicyOption, dimensions));
        }
        return finalMap;
    }

    private static Map<RequestKey, ApiOption> resolveLocalRateOption(RateLimit global, Method[] methods) {
        Map<RequestKey, ApiOption> map = new HashMap<>();
        List<RequestKey> keys = new ArrayList<>();
        for (Method method : methods) {
            // Methods without a resolvable request key get no entry at all.
            RequestKey requestKey = HttpUtils.resolveRequestKey(method);
            if (requestKey == null) {
                continue;
            }
            keys.add(requestKey);
            if (method.isAnnotationPresent(RateLimit.class)) {
                RateLimit rateLimitAnno = method.getAnnotation(RateLimit.class);
                List<RateLimiterOption> rateLimiterOptions = resolveLocalRateOption(rateLimitAnno);
                // The method's dimensions are kept even when its own policy list is empty and is
                // later filled with the service-level policies.
                List<Dimension> dimension = Arrays.asList(rateLimitAnno.dimension());
                map.put(requestKey, new ApiOption(rateLimiterOptions, dimension));
            }
        }
        // Resolved once and shared by every method entry that falls back to it.
        List<RateLimiterOption> globalOptions = resolveLocalRateOption(global);
        for (RequestKey key : keys) {
            ApiOption value = map.get(key);
            // Unannotated methods take the service policies with null dimensions; the merge turns
            // that null into an empty list, so their limit key is the bare request key.
            if (value == null) {
                // 服务级别的配置只在接口中没有独立配置本地策略才生效
                map.put(key, new ApiOption(globalOptions, null));
            } else if (value.getPolicyOption() == null || value.getPolicyOption().isEmpty()) {
                // An annotated method whose annotation is disabled or lists no policies takes the
                // service policies in place, keeping its own dimensions.
                value.setPolicyOption(globalOptions);
            }
        }
        return map;
    }

    private static Map<RequestKey, ApiOption> resolveRateOption(LimiterConfig limiterConfig) {
        if (limiterConfig == null) {
            return new HashMap<>();
        }
        Map<RequestKey, ApiOption> option = new HashMap<>();
        List<Limiter> limiters = limiterConfig.getLimiters();
        if (limiters == null) {
            return option;
        }
        for (Limiter limiter : limiters) {
            // Each limiter resolves its own API names to request keys; ApiLimit entries whose name
            // is not found there are ignored.
            Map<String, RequestKey> keyMap = HttpUtils.resolveRequestKeyMap(limiter.getApi());
            List<ApiLimit> limits = limiter.getApiLimit();
            if (limits == null) {
                continue;
            }
            for (ApiLimit myApiLimit : limits) {
                RequestKey requestKey = keyMap.get(myApiLimit.getApi());
                if (requestKey == null) {
                    continue;
                }
                ApiOption apiOption = resolveOptionFromApiLimit(myApiLimit);
                // A later ApiLimit for the same request key overwrites an earlier one, even across
                // limiters.
                option.put(requestKey, apiOption);
            }
        }
        // 接口没有有效策略时使用Global配置
        ApiOption defaultOption = resolveGlobalOptions(limiterConfig.getGlobal());
        // Replacing the value of an existing key while iterating keySet does not change the map's
        // structure, so the loop is undisturbed. Every replaced key shares the same defaultOption
        // instance, whose dimensions come from Global.
        for (RequestKey key : option.keySet()) {
            ApiOption currentOption = option.get(key);
            if (currentOption == null || currentOption.getPolicyOption() == null
                || currentOption.getPolicyOption().isEmpty()) {
                option.put(key, defaultOption);
            }
        }
        return option;
    }
}
