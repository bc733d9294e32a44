/*
 * Annotation member naming the state-machine class that collects the data; autoStart defaults to
 * true.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.collector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * 通过MBB状态机采集数据
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface MbbMachine {
    // The name is fully qualified because this annotation has the same simple name as the machine
    // interface.
    Class<? extends com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachine<?>> value();

    boolean autoStart() default true;
}
