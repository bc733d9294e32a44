/*
 * Single-method callback passing an on or off status.
 */
package com.huawei.audiodevicekit.drouter.generic.callback;

/**
 * 携带boolean参数的回调接口
 */
public interface BooleanCallback {
    void onStatusChanged(boolean isOn);
}
