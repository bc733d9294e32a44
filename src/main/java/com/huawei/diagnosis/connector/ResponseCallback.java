package com.huawei.diagnosis.connector;

/**
 * Http response listener.
 */
public interface ResponseCallback {
    /**
     * called when the request has successful response.
     *
     * @param result response data
     */
    void onSuccess(String result);

    /**
     * called when the request has failed.
     *
     * @param result response data
     */
    void onFailure(String result);
}
