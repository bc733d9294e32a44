package com.huawei.audiodevicekit.net.callback;

/**
 * 结果回调
 */
public interface ResultCallback<T> {
    /**
     * 成功回调
     * @param t 成功结果
     */
    void onSuccess(T t);

    /**
     * 失败回调
     * @param errorInfo 错误信息
     */
    void onFail(String errorInfo);
}
