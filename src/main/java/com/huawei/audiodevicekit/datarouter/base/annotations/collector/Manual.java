/*
 * Annotation with no permitted targets, so it can only be used as a member value inside another
 * annotation.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.collector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 手动采集：数据由调用方通过notify/post/set主动提供
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface Manual {
    // Manual collection is off unless this is set to true.
    boolean enable() default false;
}
