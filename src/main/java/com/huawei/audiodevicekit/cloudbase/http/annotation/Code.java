package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * HTTP status codes that match; none means no code matcher.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Code {
    int[] value() default {};
}
