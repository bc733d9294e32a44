package com.huawei.audiodevicekit.nps.callback;

/**
 * Callback that reports a failure message.
 *
 */
public interface MessageCallback {
    /**
     * Request failed.
     *
     * @param msg error message
     */
    void onFailure(String msg);
}
