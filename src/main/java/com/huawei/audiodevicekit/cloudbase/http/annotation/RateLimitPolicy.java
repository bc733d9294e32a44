/*
 * Declares one count-per-interval policy as an annotation value; by default it allows one request
 * per second.
 */
package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

/**
 * At most count requests within interval units.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RateLimitPolicy {
    int count() default 1;

    long interval() default 1L;

    TimeUnit unit() default TimeUnit.SECONDS;
}
