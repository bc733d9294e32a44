/*
 * Runtime annotation that declares a collector on a type. Every member has a default, so a bare
 * @Collector means a default Manual, no protocols, no machines and an empty Lifecycle.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.collector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.huawei.audiodevicekit.datarouter.base.annotations.Lifecycle;

/**
 * 数据采集器定义
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Collector {
    Manual manual() default @Manual;

    MbbProtocol[] mbbProtocol() default {};

    MbbMachine[] mbbMachines() default {};

    Lifecycle lifecycle() default @Lifecycle;
}
