/*
 * Single-method callback that hands one string message to its receiver.
 */
package com.huawei.audiodevicekit.drouter.dorafij.callback;

/**
 * StringCallback
 */
public interface StringCallback {
    void onMessage(String message);
}
