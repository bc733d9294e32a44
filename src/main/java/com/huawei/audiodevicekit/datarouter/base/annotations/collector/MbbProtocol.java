/*
 * Annotation member holding exactly one MbbInfo, so collection runs over the MBB protocol with
 * that command description.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.collector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过MBB协议采集数据，get/set/事件的角色由数据接口继承的MbbGetter、MbbSetter、MbbEventListener、MbbEventSender决定
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface MbbProtocol {
    MbbInfo value();
}
