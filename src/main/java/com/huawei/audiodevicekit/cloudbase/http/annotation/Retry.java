package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retry of a server (on ApiServer) or of one method. A response whose status matches expectCode
 * ("200", "2xx"...) is kept; otherwise it is retried up to times, after delay ms, when it matches
 * retryWithCode or retryWithMessage (any response when neither is given).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Retry {
    boolean enable() default true;

    int times() default 3;

    long delay() default 1000L;

    String[] expectCode() default {"2xx"};

    Code retryWithCode() default @Code;

    Message retryWithMessage() default @Message;
}
