package com.huawei.audiodevicekit.cloudbase.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Opens a server to a percentage of users (by user id bucket) and to the whitelisted ones; others
 * get a local 403.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UserLimit {
    boolean enable() default true;

    boolean enableConfigFromCloud() default true;

    int percentage() default 100;

    String[] whitelist() default {};
}
