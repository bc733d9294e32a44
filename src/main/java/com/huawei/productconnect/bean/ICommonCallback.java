package com.huawei.productconnect.bean;

/**
 * 通用的回调接口
 *
 * @param <T> T
 */

public interface ICommonCallback<T> {
    /**
     * 回调返回值
     *
     * @param t t
     */
    void onResult(T t);
}
