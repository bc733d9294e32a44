/*
 * Runtime annotation on a type or field requesting injection of the device address; value is the
 * fallback, empty by default.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入设备地址；取不到时使用value
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Mac {
    String value() default "";
}
