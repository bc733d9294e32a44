package com.huawei.audiodevicekit.drouter.service.connection.listener;

/**
 * The payload is an untyped Object, so the receiver must check and cast it.
 */
public interface ConnectionDataListener {

    /**
     * 连接回调
     * @param object 参数
     */
    void onDataReceived(Object object);
}
