/*
 * Single-method callback delivering one int result, usable as a lambda.
 */
package com.huawei.audiodevicekit.drouter.dorafij.callback;

public interface IntCallback {
    void onResult(int type);
}
