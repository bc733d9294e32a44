/*
 * Marker converter type used as the default in MbbInfo; TYPE holds its Clazz wrapper.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.converter;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

/**
 * MbbInfo未指定转换器时的缺省值：由MbbProtocolPool按数据类型自动选择转换器
 */
public interface MbbAutoConverter extends Converter<Object, Object> {
    Clazz TYPE = Clazz.of(MbbAutoConverter.class);
}
