/*
 * Logs each request's method, URL and headers before passing it down the chain, then the response
 * code, message and optionally the start of the body, as two log entries that carry the same
 * millisecond timestamp. Three Properties flags are read on every call: overall logging (default
 * on), body logging (default off) and raw sensitive values (default off, so those values go
 * through StringUtils.anonymize). Lines are collected in a StringBuilder by appendLog and written
 * out by log.
 */
package com.huawei.audiodevicekit.cloudbase.http;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RequestLogInterceptor implements Interceptor {

    public static final String TAG = "CloudBase_RequestLogInterceptor";

    private static final String LOG_ENABLE = "cloudbase.request.log.enable";

    private static final String LOG_BODY_ENABLE = "cloudbase.request.log.body.enable";

    private static final String LOG_SENSITIVE_ENABLE = "cloudbase.request.log.sensitive.enable";

    /**
     * 4096 bytes, the most of the response body that is peeked for the log.
     */
    private static final int MAX_BODY_LOG_LENGTH = 4 * 1024;

    /**
     * Compared against header names lower-cased with Locale.ENGLISH, so entries must be lowercase.
     */
    private static final Set<String> SENSITIVE_HEADER = new HashSet<>(Arrays.asList(
        "authorization",
        "x-huid",
        "x-hwid",
        "x-open-id",
        "x-union-id"
    ));

    /**
     * The Supplier delays building the message, so when a flag disables the line, the text and any
     * body peek are never computed.
     */
    private void appendLog(StringBuilder builder, Supplier<String> messageGetter, boolean body) {
        boolean bodyLogEnable = Plugin.get(Properties.class).getBoolean(LOG_BODY_ENABLE, false);
        if ((body && !bodyLogEnable)) {
            return;
        }
        if (!Plugin.get(Properties.class).getBoolean(LOG_ENABLE, true)) {
            return;
        }
        if (messageGetter == null) {
            return;
        }
        builder.append(messageGetter.get());
        builder.append(System.lineSeparator());
    }

    /**
     * Errors while printing are caught, so logging can never fail the request.
     */
    private void log(StringBuilder builder) {
        if (!Plugin.get(Properties.class).getBoolean(LOG_ENABLE, true)) {
            return;
        }
        if (builder.length() == 0) {
            return;
        }
        try {
            Plugin.get(Logger.class).i(TAG, "%s", builder.toString());
            CompressLogger.instance().log(3, 129, TAG, builder.toString(), new Object[0]);
        } catch (Exception e) {
            Plugin.get(Logger.class).e(TAG, "try to print request log failed", e);
            CompressLogger.instance().log(5, 130, TAG, "try to print request log failed", e, new Object[0]);
        }
    }

    /**
     * Raw values are shown only when the sensitive flag is true; otherwise they are anonymized.
     */
    private String message(String message) {
        return Plugin.get(Properties.class).getBoolean(LOG_SENSITIVE_ENABLE, false)
            ? message : StringUtils.anonymize(message);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        StringBuilder content = new StringBuilder();
        // The shared timestamp lets the request entry and its response entry be paired in the
        // logs.
        long t = System.currentTimeMillis();
        // The URL is always anonymized, whatever the sensitive flag says.
        appendLog(content, () -> ObjectUtils.format("Request[%d]: [%s]%s", t, request.method(),
            StringUtils.anonymize(request.url().toString())), false);
        for (String name : headers.names()) {
            if (SENSITIVE_HEADER.contains(name.toLowerCase(Locale.ENGLISH))) {
                appendLog(content, () -> "Header: " + name + ": " + message(headers.get(name)), false);
            } else {
                appendLog(content, () -> "Header: " + name + ": " + headers.get(name), false);
            }
        }
        // The request is logged before proceed, so it appears even if the call throws.
        log(content);
        Response response = chain.proceed(request);
        content = new StringBuilder();
        appendLog(content, () -> ObjectUtils.format("Response[%d]: [%s]%s", t, request.method(),
            StringUtils.anonymize(request.url().toString())), false);
        appendLog(content, () -> "Code: " + response.code() + ", Message: " + response.message(), false);
        // The body is peeked rather than read, so the caller still receives the full, unconsumed
        // body.
        appendLog(content, () -> "Body: " + message(HttpUtils.peekResponseBody(response, MAX_BODY_LOG_LENGTH)), true);
        log(content);
        return response;
    }
}
