package com.huawei.diagnosis.commonutil.connection.callback;

/**
 * PairCallback, receives a pair of string results
 *
 */
public interface PairCallback {

    /**
     * the method to be called when a result is ready
     *
     * @param result1 the first result
     * @param result2 the second result
     */
    void onResult(String result1, String result2);
}
