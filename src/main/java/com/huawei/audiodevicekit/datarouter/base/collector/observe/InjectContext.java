/*
 * Supplies what an injector needs to fill one field: the annotation, the field, the source and
 * target types, and the device address, which may be null.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.observe;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * 观察转换时向目标字段注入值的上下文
 *
 * @param <T> 字段上的注入注解
 */
public interface InjectContext<T extends Annotation> {
    T annotation();

    Field field();

    @Nullable
    String mac();

    Class<?> sourceType();

    Class<?> targetType();
}
