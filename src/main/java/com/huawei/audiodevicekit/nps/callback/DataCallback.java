package com.huawei.audiodevicekit.nps.callback;

/**
 * Requests server data callback.
 *
 */
public interface DataCallback<T> {
    /**
     * Request success.
     *
     * @param honorNpsBean server data
     */
    void onSuccess(T honorNpsBean);

    /**
     * Request failed.
     *
     * @param errorCode request error code
     * @param msg request error message
     */
    void onError(int errorCode, String msg);
}
