package com.huawei.audiodevicekit.kitutils.logger.compress;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 待压缩日志注解，当类或者接口被其标识时，类或者接口中定义的所有方法都会进入扫描范围
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface EnableCompressLog {
}
