package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The custom interceptors of a server, in order.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptors {
    Interceptor[] value() default {};
}
