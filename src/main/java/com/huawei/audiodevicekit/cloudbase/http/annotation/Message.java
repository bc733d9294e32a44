package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Texts that match when one of them is in the first maxRange bytes of the response body; none
 * means no message matcher.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Message {
    String[] value() default {};

    boolean ignoreCase() default false;

    long maxRange() default 4096L;
}
