/*
 * Runtime type annotation on an upgrade-script class giving the database name it belongs to and
 * that database's current version.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记DataRouterDatabaseUpgrade实现所对应的数据库名称与版本
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataRouterDatabase {
    String value();

    /**
     * Starts at 1 when omitted; onUpgrade is asked for scripts one version step at a time.
     */
    int version() default 1;
}
