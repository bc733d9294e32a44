/*
 * Callback pair: onProgress passes an int, onFinish passes nothing.
 */
package com.huawei.audiodevicekit.audiodetail.callback;

public interface ProgressListener {
    void onProgress(int ancMode);
    void onFinish();
}
