package com.huawei.audiodevicekit.kitutils.condition;

/**
 * Custom filter named in Conditions.value(); implementations must be thread-safe.
 */
public interface Condition {

    /**
     * 对插件的过滤方法，过滤方法的实现需要线程安全
     *
     * @param thisTm    插件的workerTm
     * @param tClass    插件
     * @param conditoin 条件注解
     * @return 是否使用该插件
     * @param <T> 类对象
     */
    <T> boolean filter(Object thisTm, Class<T> tClass, Conditions conditoin);
}
