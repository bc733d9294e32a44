/*
 * Answers a one-to-one conversion with a new instance of the context's data type, ignoring the
 * source object entirely.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.converter;

import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Objects;

/**
 * 将原数据以默认的方式转换一次
 */
public class AutoOneToOneConverter implements Converter<Object, Object> {

    @Override
    public Object convert(Object from, Object... args) {
        // The first extra argument must be a DataRouterContext: a missing one fails with
        // NullPointerException, and any other type fails with ClassCastException.
        DataRouterContext context = (DataRouterContext) Objects.requireNonNull(ObjectUtils.getInArray(args, 0));
        return Objects.requireNonNull(ClassUtils.newInstance(context.dataType()));
    }
}
