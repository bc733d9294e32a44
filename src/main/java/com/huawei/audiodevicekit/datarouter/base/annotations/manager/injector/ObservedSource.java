/*
 * Runtime annotation on a type or field that injects the observed source data after passing it
 * through the converter named by value.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector;

import com.huawei.audiodevicekit.datarouter.base.collector.converter.AutoOneToOneConverter;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入被观察的源数据，经value转换后赋给字段
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ObservedSource {
    // Raw Converter bound. The default AutoOneToOneConverter is a marker that requests one-to-one
    // conversion by building a target instance.
    Class<? extends Converter> value() default AutoOneToOneConverter.class;
}
