package com.huawei.diagnosis.commonutil.connection.callback;

/**
 * StringCallback, receives a single string result
 *
 */
public interface StringCallback {

    /**
     * the method to be called when a result is ready
     *
     * @param result the result
     */
    void onResult(String result);
}
