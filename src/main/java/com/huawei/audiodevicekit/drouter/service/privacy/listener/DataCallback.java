package com.huawei.audiodevicekit.drouter.service.privacy.listener;

/**
 * T is inferred at each call, so the receiver must know which type of data a given result carries.
 */
public interface DataCallback {

    /**
     * 隐私声明回调
     *
     * @param result   结果
     * @param isCached 是否为缓存数据
     * @param errCode  错误码
     * @param t        数据
     * @param <T>      T范型类
     */
    <T> void onData(boolean result, boolean isCached, int errCode, T t);
}
