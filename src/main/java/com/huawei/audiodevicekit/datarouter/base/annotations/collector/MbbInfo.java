/*
 * Describes one MBB command for use as an annotation member. It gives the command, the TLV types
 * and lengths, and the converters for outgoing data, incoming data and mapping. It also says
 * whether the frame is sent without waiting for a reply.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.collector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.MbbAutoConverter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;

/**
 * MBB命令信息：服务号与命令号、TLV的type与length，以及收发数据的转换器
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface MbbInfo {
    Mbb mbb();

    byte[] type() default {};

    int[] length() default {};

    // Defaults to the MbbAutoConverter marker type, meaning no converter was named and one is
    // chosen by data type; the same default applies to deserializer and converter.
    Class<? extends Converter<?, ?>> serializer() default MbbAutoConverter.class;

    Class<? extends Converter<?, ?>> deserializer() default MbbAutoConverter.class;

    Class<? extends Converter<?, ?>> converter() default MbbAutoConverter.class;

    boolean sendDirectly() default false;
}
