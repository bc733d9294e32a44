package com.huawei.audiodevicekit.auth.callback;

/**
 * 统一回调，唯一入参
 *
 * @param <T> 入参
 */
public interface ResultCallback<T> {
    /**
     * 执行方法
     *
     * @param channel 回调
     */
    void onResult(T channel);
}
