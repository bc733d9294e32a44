package com.huawei.audiodevicekit.datarouter.base.annotations.collector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.huawei.audiodevicekit.datarouter.base.annotations.DataRouterEvent;

/**
 * 标记在所有采集器的End生命周期上触发的事件
 */
@DataRouterEvent
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CollectorOnEnd {
}
