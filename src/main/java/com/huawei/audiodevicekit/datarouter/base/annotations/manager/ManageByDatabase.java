/*
 * Annotation member stating that the data is kept in the named Room database; version defaults to
 * 1.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 由Room数据库管理
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ManageByDatabase {
    String database();

    int version() default 1;
}
