/*
 * The empty target list means this annotation can appear only as a member value, as in
 * Collector.lifecycle. Each stage lists event classes and is empty by default.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;

/**
 * 数据在采集器或管理器中流转时依次触发的生命周期事件
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface Lifecycle {
    Class<? extends LifecycleEvent>[] onStart() default {};

    Class<? extends LifecycleEvent>[] onProcessing() default {};

    Class<? extends LifecycleEvent>[] onEnd() default {};
}
