package com.huawei.audiodevicekit.audiobluetooth.callback;

/**
 * A generic callback interface for handling asynchronous operations that return results.
 *
 * @param <T> the type of the result returned upon success
 */
public interface ResultCallback<T> {

    /**
     * Called when the operation is successful.
     *
     * @param result the result of the operation
     */
    void onSuccess(T result);

    /**
     * Called when the operation fails.
     *
     * @param code the error code associated with the failure
     */
    void onFailed(int code);
}
