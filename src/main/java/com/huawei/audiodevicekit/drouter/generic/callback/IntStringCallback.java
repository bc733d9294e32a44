/*
 * Single-method callback passing a result code with an accompanying message.
 */
package com.huawei.audiodevicekit.drouter.generic.callback;

/**
 * 携带int和string参数的回调接口
 */
public interface IntStringCallback {
    void onResult(int code, String msg);
}
