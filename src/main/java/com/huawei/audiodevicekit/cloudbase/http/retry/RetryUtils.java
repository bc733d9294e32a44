/*
 * Builds RetryOption values from Retry annotations and supplies the sleep used between attempts.
 * resolveOptions maps each request method's RequestKey to the method's own option or, when the
 * method has no Retry annotation, to the one built from the type-level annotation.
 * resolveRetryOption turns a disabled annotation or a non-positive times value into a never-retry
 * option. Otherwise it assembles a sorted matcher list, a delay of at least 50 ms, and validated
 * expected-status patterns.
 */
package com.huawei.audiodevicekit.cloudbase.http.retry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.cloudbase.http.RequestKey;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Retry;
import com.huawei.audiodevicekit.cloudbase.http.matcher.AlwaysMatcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.CodeMatcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.CounterMatcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.Matcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.MatcherUtils;
import com.huawei.audiodevicekit.cloudbase.http.matcher.MessageMatcher;
import com.huawei.audiodevicekit.cloudbase.http.matcher.NeverMatcher;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RetryUtils {
    private static final String TAG = "CloudBase_RetryUtils";

    private RetryUtils() {
    }

    /**
     * An interruption ends the wait early and is only logged, so the caller carries on with its
     * next attempt.
     */
    static void delay(long delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            Plugin.get(Logger.class).e(TAG,  "retry delay is interrupted", e);
            CompressLogger.instance().log(5, 142, TAG, "retry delay is interrupted", e);
        }
    }

    /**
     * Zero delay, a NeverMatcher as the sole matcher, and no expected statuses, so in
     * RetryInterceptor the retry decision rests on that matcher alone.
     */
    private static RetryOption doNotRetry() {
        return new RetryOption(0L,
                Collections.singletonList(new NeverMatcher()),
                Collections.emptyList());
    }

    /**
     * Methods that HttpUtils cannot turn into a RequestKey are skipped and get no entry. retry
     * must be non-null, since resolveRetryOption reads it directly.
     */
    public static <T extends CloudApi> Map<RequestKey, RetryOption> resolveOptions(Retry retry,
            Method[] methods) {
        Map<RequestKey, RetryOption> resolvedIgnoreMap = new HashMap<>();
        // Resolved once; the same instance is shared by every method that lacks its own
        // annotation.
        RetryOption typeRetryOption = resolveRetryOption(retry);
        for (Method method : methods) {
            RequestKey requestKey = HttpUtils.resolveRequestKey(method);
            if (requestKey == null) {
                continue;
            }
            RetryOption tmpRetryOption = resolveRetryOption(method);
            if (tmpRetryOption == null) {
                tmpRetryOption = typeRetryOption;
            }
            resolvedIgnoreMap.put(requestKey, tmpRetryOption);
        }
        return resolvedIgnoreMap;
    }

    private static long resolveRetryDelay(@NonNull Retry retry) {
        long retryDelay = retry.delay();
        // Values below the floor are raised. For example, delay 0 or 20 becomes 50, while 200
        // stays 200.
        if (retry.delay() < 50L) {
            String msg = "retry delay is less than min value: 50ms, set to 50ms by default";
            Plugin.get(Logger.class).w(TAG, msg);
            CompressLogger.instance().log(4, 143, TAG, msg);
            retryDelay = 50L;
        }
        return retryDelay;
    }

    @NonNull
    private static List<String> resolveRetryExpectStatus(@NonNull Retry retry) {
        List<String> expectResponseStatus = new ArrayList<>();
        for (String status : retry.expectCode()) {
            // A single empty or malformed pattern aborts the whole resolution with
            // CloudBaseException instead of being dropped.
            if (!MatcherUtils.checkStatusPattern(status)) {
                throw new CloudBaseException("retry code can not be empty or be invalid");
            }
            expectResponseStatus.add(status);
        }
        return expectResponseStatus;
    }

    @NonNull
    private static List<Matcher> resolveRetryMatchers(@NonNull Retry retry) {
        List<Matcher> retryMatchers = new ArrayList<>();
        // The counter matcher is always present, with the annotation's times value, whatever other
        // matchers are added.
        retryMatchers.add(new CounterMatcher(retry.times()));
        CodeMatcher retryByCodeMatcher = MatcherUtils.resolveCodeMatcher(retry.retryWithCode());
        MessageMatcher retryMessageMatcher = MatcherUtils.resolveMessageMatcher(retry.retryWithMessage());
        // If neither a code nor a message matcher resolves, an AlwaysMatcher is added in their
        // place, so the counter and the expected statuses alone limit retries.
        if (retryByCodeMatcher != null || retryMessageMatcher != null) {
            ObjectUtils.doIfNotNull(retryByCodeMatcher, retryMatchers::add);
            ObjectUtils.doIfNotNull(retryMessageMatcher, retryMatchers::add);
        } else {
            retryMatchers.add(new AlwaysMatcher());
        }
        // Sorting by order() fixes which matcher answers first, because RetryInterceptor stops at
        // the first decisive result.
        Streams.sortByInt(retryMatchers, Matcher::order);
        return retryMatchers;
    }

    @Nullable
    public static RetryOption resolveRetryOption(Method method) {
        // A null return tells resolveOptions to fall back to the type-level option.
        if (!method.isAnnotationPresent(Retry.class)) {
            return null;
        }
        return resolveRetryOption(Objects.requireNonNull(method.getAnnotation(Retry.class)));
    }

    @NonNull
    public static RetryOption resolveRetryOption(@NonNull Retry retry) {
        if (!retry.enable()) {
            return doNotRetry();
        }
        int retryCounter = retry.times();
        // For example, times = 0 or times = -3 disables retry with a warning, and the delay and
        // code settings are then ignored.
        if (retryCounter <= 0) {
            String msg = "retry times is less than 0, set default to disabled retry";
            Plugin.get(Logger.class).w(TAG, msg);
            CompressLogger.instance().log(4, 141, TAG, msg);
            return doNotRetry();
        }
        List<Matcher> retryMatchers = resolveRetryMatchers(retry);
        long retryDelay = resolveRetryDelay(retry);
        List<String> expectResponseStatus = resolveRetryExpectStatus(retry);
        return new RetryOption(retryDelay, retryMatchers, expectResponseStatus);
    }
}
