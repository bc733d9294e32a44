/*
 * Fills an @ObservedSource field from the observed source object in one-to-one mappings. It tries
 * three ways in turn: the whole source, a property of the same name on the source, and then a
 * converter class named by the annotation. Many-to-one and many-to-many mappings are rejected.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.ObservedSource;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;

@AutoSpi(FieldInjector.class)
public class ObservedSourceInjector implements FieldInjector<ObservedSource, Object> {

    @Override
    @SneakyThrows
    public Object inject(Object from, InjectContext<ObservedSource> context) {
        Field field = context.field();
        Class<?> fromClazz = context.sourceType();
        // For example, a field typed as Object or as the source's own type receives the source
        // object itself.
        if (field.getType().isAssignableFrom(fromClazz)) {
            return from;
        }
        try {
            // Otherwise it copies the property with the same name as the field, reading it through
            // its getter on the source type.
            Field fromField = ClassUtils.findField(fromClazz, field.getName());
            Method getter = ClassUtils.findGetter(fromClazz, fromField);
            return ClassUtils.invoke(getter, from);
        } catch(RuntimeException e) {
            // Any RuntimeException from the field lookup or the getter switches to a new instance
            // of the converter class given by the annotation's value.
            Converter<Object, Object> converter = Objects.requireNonNull(ClassUtils.newInstance(context.annotation().value()));
            return converter.convert(context);
        }

    }

    @Override
    public Object injects(List<Object> from, InjectContext<ObservedSource> context) {
        throw new UnsupportedOperationException("@ObservedSource is not support in ManyToMany/ManyToOne Mapping");
    }
}
