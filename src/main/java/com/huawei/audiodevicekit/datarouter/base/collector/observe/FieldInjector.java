package com.huawei.audiodevicekit.datarouter.base.collector.observe;

import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;

/**
 * Object Field injector.
 * This scenario used when we need use annotation to setup a Object field.
 */
public interface FieldInjector<T extends Annotation, R> extends Converter<InjectContext<T>, R> {

    /**
     * Insert a value into a object field.
     *
     * @param thisObj The observed's this object.
     * @param t      The injector all values.
     * @return value need to insert
     */
    default R inject(Object thisObj, InjectContext<T> t) {
        // By default thisObj is ignored and the call falls through to the context-only inject.
        return inject(t);
    }

    /**
     * Insert a value into a object field.
     *
     * @param thisObjs The observed this object list.
     * @param t      The injector all values.
     * @return value need to insert
     */
    default R injects(List<Object> thisObjs, InjectContext<T> t) {
        // By default the list is ignored, so each element gets the same context-only result.
        return inject(t);
    }

    @Override
    default R convert(InjectContext<T> injectContext, Object... args) {
        // The first vararg is the observed object or a list of them. requireNonNull throws
        // NullPointerException if getInArray yields null.
        Object arg = Objects.requireNonNull(ObjectUtils.getInArray(args, 0));
        // A List argument routes to injects and anything else to inject; the List cast is
        // unchecked.
        return arg instanceof List
            ? injects((List<Object>) arg, injectContext)
            : inject(arg, injectContext);
    }

    /**
     * Insert a value into a object field.
     *
     * @param ctx The injector all values.
     * @return value need to insert
     */
    default R inject(InjectContext<T> ctx) {
        // Base result is null, so an injector that overrides no inject method inserts null.
        return null;
    }
}
