package com.huawei.audiodevicekit.ailifebridge.remote;

/**
 * RemoteResultCallback
 */
public interface RemoteResultCallback {
    /**
     * onSuccess
     *
     * @param errcode errcode
     * @param msg msg
     * @param data data
     */
    void onSuccess(int errcode, String msg, String data);

    /**
     * onFailure
     *
     * @param errcode errcode
     * @param msg msg
     * @param data data
     */
    void onFailure(int errcode, String msg, String data);
}
