/*
 * Annotation member placing data in SharedPreferences under a required key.
 */
package com.huawei.audiodevicekit.datarouter.base.annotations.manager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 由SharedPreferences管理
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ManageBySp {
    // Used as the preferences file name whenever no name is given.
    String name() default "DEFAULT_DATAROUTER_SP";

    String key();
}
