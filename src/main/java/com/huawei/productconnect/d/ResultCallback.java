package com.huawei.productconnect.d;

/**
 * ResultCallback
 *
 */
public interface ResultCallback {

    /**
     * onSuccess
     *
     * @param data byte array of the callback type
     */
    void onSuccess(byte[] data);

    /**
     * onError
     *
     * @param msg message of the exception
     */
    void onError(String msg);
}
