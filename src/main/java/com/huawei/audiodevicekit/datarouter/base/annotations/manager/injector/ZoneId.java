/*
 * Runtime annotation on a type or field requesting injection of the system time zone; value is the
 * fallback, empty by default.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入系统时区；系统不提供时使用value
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ZoneId {
    String value() default "";
}
