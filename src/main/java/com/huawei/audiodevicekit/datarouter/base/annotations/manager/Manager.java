/*
 * Runtime type annotation defining a data manager as any number of SharedPreferences and database
 * stores, plus a lifecycle; omitted parts become empty arrays or a default Lifecycle.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.huawei.audiodevicekit.datarouter.base.annotations.Lifecycle;

/**
 * 数据管理器定义
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Manager {
    ManageBySp[] sp() default {};

    ManageByDatabase[] database() default {};

    Lifecycle lifecycle() default @Lifecycle;
}
