package com.huawei.audiodevicekit.auth.callback;

/**
 * 认证完成后配对回调
 */
public interface OnAuthComplete {
    /**
     * 完成回调
     */
    void onComplete();
}
