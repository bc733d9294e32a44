package com.huawei.audiodevicekit.cloudbase.http.annotation;

import com.huawei.audiodevicekit.cloudbase.http.ratelimit.Dimension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Rate limit of a server (on ApiServer) or of one method; a request over a policy gets a local
 * 429. Requests are counted per API, or per API and user and/or headset type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface RateLimit {
    boolean enable() default true;

    boolean enableConfigFromCloud() default true;

    RateLimitPolicy[] value() default {};

    Dimension[] dimension() default {};
}
