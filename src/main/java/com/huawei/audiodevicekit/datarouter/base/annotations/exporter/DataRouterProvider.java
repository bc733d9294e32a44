/*
 * Runtime type annotation marking data exported through a ContentProvider; value is required,
 * while entities and packageName default to empty.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.exporter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过ContentProvider对外导出的数据
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataRouterProvider {
    String value();

    Class<?>[] entities() default {};

    String packageName() default "";
}
