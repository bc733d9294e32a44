/*
 * Turns UserLimit annotations and a cloud limiter config into per-request lists of
 * UserLimiterOption, each holding a percentage and a whitelist. It also hashes user ids into the
 * buckets that UserLimiterInterceptor compares against those percentages. resolveUserOption builds
 * a cloud map, when the annotation allows it and a config exists, and a local map from the
 * annotated methods. It then takes the cloud list for each key when one is present and the local
 * list otherwise.
 */
package com.huawei.audiodevicekit.cloudbase.http.userlimit;

import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.Arguments;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.Limiter;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.LimiterConfig;
import com.huawei.audiodevicekit.cloudbase.config.ConfigUtils;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.cloudbase.http.RequestKey;
import com.huawei.audiodevicekit.cloudbase.http.annotation.UserLimit;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserLimitUtils {
    private static final String TAG = "CloudBase_UserLimitUtils";

    private UserLimitUtils() {
    }

    /**
     * A numeric id uses its value modulo modulus; any other id falls back to String.hashCode. The
     * absolute value gives a bucket from 0 to modulus - 1. For example, "12345" with 100 gives 45,
     * and "-7" gives -7, then 7. A modulus of 0 throws ArithmeticException.
     */
    public static int hashUserId(String userId, int modulus) {
        int hash;
        try {
            hash = Integer.parseInt(userId) % modulus;
        } catch (NumberFormatException e) {
            Plugin.get(Logger.class).w(TAG, "user is is not digit format");
            CompressLogger.instance().log(4, 144, TAG, "user is is not digit format");
            hash = userId.hashCode() % modulus;
        }
        return Math.abs(hash);
    }

    public static UserLimiterOption resolveLocalUserOption(UserLimit userLimit) {
        return new UserLimiterOption(userLimit.percentage(),
                Arrays.asList(userLimit.whitelist()));
    }

    public static Map<RequestKey, List<UserLimiterOption>> resolveUserOption(
            UserLimit classLimit,
            Method[] methods) {
        // A disabled class annotation yields an empty map, and the cloud config is not fetched.
        if (!classLimit.enable()) {
            return new HashMap<>();
        }
        Map<RequestKey, List<UserLimiterOption>> optionMapFromCloud = null;

        if (classLimit.enableConfigFromCloud()) {
            LimiterConfig limiterConfig = ConfigUtils.getLimitConfigFromCloud();
            if (limiterConfig != null) {
                optionMapFromCloud = resolveUserOption(limiterConfig);
            }
        }

        // When the cloud is disabled or returns no config, an empty map is used so the merge below
        // needs no null checks.
        optionMapFromCloud = ObjectUtils.defaultIfNull(optionMapFromCloud, new HashMap<>());
        Map<RequestKey, List<UserLimiterOption>> optionMapFromLocal = resolveLocalUserOption(
                classLimit,
                methods);

        Map<RequestKey, List<UserLimiterOption>> resultOptionMap = new HashMap<>();
        // A key found in both maps appears twice here, and the second put stores the same value
        // again.
        List<RequestKey> requestKeys = new ArrayList<>();
        requestKeys.addAll(optionMapFromCloud.keySet());
        requestKeys.addAll(optionMapFromLocal.keySet());

        for (RequestKey requestKey : requestKeys) {
            // A cloud entry wins whenever it is non-null, even when it is an empty list, so the
            // cloud can switch off a local limit for that request.
            List<UserLimiterOption> userLimiterOptions = ObjectUtils
                    .defaultIfNull(optionMapFromCloud.get(requestKey),
                            optionMapFromLocal.get(requestKey));
            resultOptionMap.put(requestKey,
                    ObjectUtils.defaultIfNull(userLimiterOptions, Collections.emptyList()));
        }
        return resultOptionMap;
    }

    /**
     * Every method with a resolvable RequestKey receives the same single option built from the
     * class-level annotation.
     */
    private static Map<RequestKey, List<UserLimiterOption>> resolveLocalUserOption(
            UserLimit classLimit,
            Method[] methods) {
        if (!classLimit.enable()) {
            return new HashMap<>();
        }
        Map<RequestKey, List<UserLimiterOption>> resolvedUserLimitOptions = new HashMap<>();
        List<RequestKey> methodRequestKey = new ArrayList<>();
        for (Method method : methods) {
            ObjectUtils.doIfNotNull(HttpUtils.resolveRequestKey(method), methodRequestKey::add);
        }
        UserLimiterOption option = resolveLocalUserOption(classLimit);
        for (RequestKey requestKey : methodRequestKey) {
            resolvedUserLimitOptions.put(requestKey, Collections.singletonList(option));
        }
        return resolvedUserLimitOptions;
    }

    /**
     * Each limiter contributes the enabled UserPercentageLimiter entries of its userLimit list.
     * That one list instance is stored under every RequestKey of the limiter's api, and a later
     * limiter with the same key replaces an earlier one.
     */
    private static Map<RequestKey, List<UserLimiterOption>> resolveUserOption(
            LimiterConfig limiterConfig) {
        Map<RequestKey, List<UserLimiterOption>> optionMap = new HashMap<>();
        List<Limiter> limiters = limiterConfig.getLimiters();
        if (limiters == null) {
            return optionMap;
        }
        for (Limiter limiter : limiters) {
            List<com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.UserLimit>
                    userLimits = limiter.getUserLimit();
            // A limiter without a userLimit list is skipped entirely, so its APIs get no cloud
            // entry and the local option applies.
            if (userLimits == null) {
                continue;
            }
            List<UserLimiterOption> userLimiterOptions = new ArrayList<>();
            for (com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.UserLimit ul
                    : userLimits) {
                Arguments arguments = ul.getArguments();
                if (arguments == null || !arguments.isEnable()) {
                    continue;
                }
                // A missing filter is treated as an empty string and so never counts as a
                // percentage limiter.
                if (ObjectUtils.defaultIfNull(ul.getFilter(), "")
                        .endsWith("UserPercentageLimiter")) {
                    userLimiterOptions.add(new UserLimiterOption(arguments.getPercentage(),
                            new ArrayList<>(arguments.getWhiteList())));
                }
            }
            // Keys are stored even when no enabled percentage limiter was found, which puts an
            // empty list in the map for these APIs.
            Map<String, RequestKey> requestKeyMap = HttpUtils.resolveRequestKeyMap(limiter.getApi());
            for (RequestKey requestKey : requestKeyMap.values()) {
                optionMap.put(requestKey, userLimiterOptions);
            }
        }
        return optionMap;
    }
}
