package com.huawei.audiodevicekit.datarouter.base.api;

/**
 * 所有DataRouter接口的根：实现类给出注册到的DataRouter类型和传递的数据类型
 *
 * @param <T> 数据类型
 */
public interface DataRouterApi<T> {
    /**
     * 生成的实现类以具体类型覆盖
     *
     * @param <R> 数据定义的类型
     * @return 注册到的DataRouter类型（数据定义的类或接口）
     */
    <R> Class<R> dataRouterType();

    /**
     * @return 传递的数据类型
     */
    Class<T> dataType();
}
