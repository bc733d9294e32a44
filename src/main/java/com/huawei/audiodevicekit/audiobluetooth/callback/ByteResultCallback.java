package com.huawei.audiodevicekit.audiobluetooth.callback;

/**
 * Callback interface for handling asynchronous operations that return byte arrays.
 */
public interface ByteResultCallback {

    /**
     * Callback method triggered when the operation is successful.
     *
     * @param result the resulting byte array from the operation
     */
    void onSuccess(byte[] result);

    /**
     * Callback method triggered when the operation fails.
     *
     * @param code the error code indicating the cause of the failure
     */
    void onFailed(int code);
}
