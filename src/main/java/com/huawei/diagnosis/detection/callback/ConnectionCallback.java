/*
 * Reports whether a connection attempt succeeded; true means connected.
 */
package com.huawei.diagnosis.detection.callback;

/**
 * 连接结果回调
 */
public interface ConnectionCallback {
    void onResult(boolean isConnect);
}
