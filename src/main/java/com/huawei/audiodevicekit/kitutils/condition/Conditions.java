package com.huawei.audiodevicekit.kitutils.condition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 过滤条件
 * <p>
 * 作用于一个类上，用于判断这个类是否能进行
 * <p>
 * 注意：如果同时设置了多个条件，那么必须所有的条件满足才会返回true
 *
 */
@Target(ElementType.TYPE) // 作用在类上
@Retention(RetentionPolicy.RUNTIME) // 运行时注解
public @interface Conditions {
    /**
     * any package name
     */
    String ANY_PACKAGE = "[any]";

    /**
     * 是否是一个境外版本，默认境内版本
     *
     * @return 是否是一个境外版本
     */
    boolean oversea() default false;

    /**
     * 是否必须有该属性才能生效
     *
     * @return 属性值
     */
    String property() default "";

    /**
     * 是否必须属于指定版本，默认是商用版本
     *
     * @return 是否必须属于指定版本，默认是商用版本
     */
    boolean commercialVersion() default true;

    /**
     * 是否必须在指定包名之下，默认不限包名
     *
     * @return 指定包名列表
     */
    String[] packageName() default {ANY_PACKAGE};

    /**
     * 是否必须属于PrivacyStatement
     *
     * @return 是否必须属于PrivacyStatement
     */
    boolean followPrivacyStatement() default false;

    /**
     * 是否必须属于UserExperienceInvolved
     *
     * @return 是否必须属于UserExperienceInvolved
     */
    boolean followUserExperienceInvolved() default false;

    /**
     * 是否必须属于PS或者UEIP
     *
     * @return 是否必须属于PS或者UEIP
     */
    boolean followUEIorPS() default false;

    /**
     * 自定义的过滤条件
     *
     * @return 自定义的过滤条件类型
     */
    Class<? extends Condition>[] value() default {};

    /**
     * property需要具有的特定值
     *
     * @return property特定值
     */
    String propertyHavingValue() default "";
}
