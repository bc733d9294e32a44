package com.huawei.audiodevicekit.utils.callback;

/**
 * 标记接口
 */
public interface Marker<T> {
}
