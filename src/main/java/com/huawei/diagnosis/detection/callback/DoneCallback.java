/*
 * Signals that a step finished, carrying no result value.
 */
package com.huawei.diagnosis.detection.callback;

/**
 * 成功回调
 */
public interface DoneCallback {
    void onSuccess();
}
