/*
 * Runtime annotation on a type or field requesting injection of the device model id; value is the
 * fallback, empty by default.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入设备的型号（modelId）；取不到时使用value
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ModelId {
    String value() default "";
}
