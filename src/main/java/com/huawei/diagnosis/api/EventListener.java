package com.huawei.diagnosis.api;

/**
 * 事件回调监听接口
 */
public interface EventListener {
    /**
     * A callback with no arguments, invoked to signal an event.
     */
    void onEvent();
}
