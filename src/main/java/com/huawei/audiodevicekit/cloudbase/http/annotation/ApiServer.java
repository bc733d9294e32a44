package com.huawei.audiodevicekit.cloudbase.http.annotation;

import com.huawei.audiodevicekit.cloudbase.server.CloudServerGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Says where a CloudApi sends its requests (target) and which interceptors run: authorization,
 * custom interceptors, rate limit, user limit and retry. Put on the interface, or on an annotation
 * that is put on the interface. Authorization, retry and limits are off unless set here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface ApiServer {
    Class<? extends CloudServerGroup> target();

    String description() default "";

    boolean enable() default true;

    Disable disable() default @Disable;

    Authorization appAuthorization() default @Authorization(enable = false);

    Authorization userAuthorization() default @Authorization(enable = false);

    Interceptors interceptors() default @Interceptors;

    Retry retry() default @Retry(enable = false);

    RateLimit rateLimit() default @RateLimit(enable = false);

    UserLimit userLimit() default @UserLimit(enable = false);
}
