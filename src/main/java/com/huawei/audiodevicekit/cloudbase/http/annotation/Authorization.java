package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * App or user authorization of a server: the token is added to each request, and a response
 * matching the refresh code and message matchers refreshes the token and sends the request again.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Authorization {
    boolean enable() default true;

    boolean enableRefresh() default true;

    Code refreshWithCode() default @Code;

    Message refreshWithMessage() default @Message;

    boolean waitUntilReady() default true;

    /**
     * Seconds to wait for the authorization to become ready.
     */
    long readyTimeout() default 10L;
}
