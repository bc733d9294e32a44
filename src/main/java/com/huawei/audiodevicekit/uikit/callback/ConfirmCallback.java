/*
 * Receives a two-way user decision: confirm() on acceptance, cancel() on declining.
 */
package com.huawei.audiodevicekit.uikit.callback;

/**
 * The ConfirmCallback
 */
public interface ConfirmCallback {
    void confirm();

    void cancel();
}
