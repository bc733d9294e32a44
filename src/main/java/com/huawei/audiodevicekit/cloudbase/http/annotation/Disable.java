package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The local answer of a server whose ApiServer is not enabled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Disable {
    int disableCode() default 503;

    String disableMessage() default "service is disabled";
}
