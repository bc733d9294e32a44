package com.huawei.audiodevicekit.ailifebridge.callback;

/**
 * PluginResultCallback
 */
public interface PluginResultCallback {
    /**
     * on Success
     *
     * @param errcode errcode
     * @param msg msg
     * @param data json data
     */
    void onSuccess(int errcode, String msg, String data);

    /**
     * on Failure
     *
     * @param errcode errcode
     * @param msg msg
     * @param data extras
     */
    void onFailure(int errcode, String msg, String data);
}
