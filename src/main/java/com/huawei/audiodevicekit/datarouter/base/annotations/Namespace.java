package com.huawei.audiodevicekit.datarouter.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 命名空间，同一包下的数据定义生成到同一个namespace类中
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Namespace {
    /**
     * @return 命名空间名称，即生成的namespace类名（App、Device、Mobile、User）
     */
    String value();
}
