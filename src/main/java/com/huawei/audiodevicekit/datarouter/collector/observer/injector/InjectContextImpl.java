/*
 * Adapts a DataRouterContext for one annotated field. It gives injectors the field and its
 * annotation, and reads the MAC and types from the context each time they are asked for instead of
 * copying them at construction.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Objects;

public class InjectContextImpl<T extends Annotation> implements InjectContext<T> {

    private final DataRouterContext context;
    private final T annotation;
    private final Field field;

    public InjectContextImpl(DataRouterContext context, T annotation, Field field) {
        this.context = context;
        this.annotation = annotation;
        this.field = field;
    }

    @Override
    public T annotation() {
        return annotation;
    }

    @Override
    public Field field() {
        return field;
    }

    @Override
    @Nullable
    public String mac() {
        return context.mac();
    }

    @Override
    public Class<?> sourceType() {
        // Reads the source type from the context returned by last(), so on a context whose last()
        // is null this throws NullPointerException.
        return Objects.requireNonNull(context.last()).dataType();
    }

    @Override
    public Class<?> targetType() {
        // The target is the type being built, which is the same type InjectorManager resolves
        // fields on.
        return context.dataType();
    }
}
