/*
 * Marker converter type used as the default annotation value for observed sources; TYPE holds its
 * Clazz wrapper.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.converter;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * 观察转换未指定转换器时的缺省值：ObserverManager以新建目标实例并注入字段的方式一对一转换
 */
public interface AutoOneToOneConverter extends Converter<Object, Object> {
    Clazz TYPE = Clazz.of(AutoOneToOneConverter.class);
}
