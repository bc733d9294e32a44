package com.huawei.audiodevicekit.cloudbase.http.annotation;


import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拦截器注入
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Interceptor {
    /**
     * Interceptor's class
     *
     * @return Class Instance
     */
    Class<? extends okhttp3.Interceptor> value();
}
