package com.huawei.audioaccessorymanager.hihealth.callback;

/**
 * save result listener
 */
public interface ISaveResultListener {
    /**
     * onFail
     * @param code errorCode
     * @param error errorMessage
     */
    void onFail(int code, String error);

    /**
     * onSuccess
     */
    void onSuccess();

}
