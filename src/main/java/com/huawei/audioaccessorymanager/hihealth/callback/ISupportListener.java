package com.huawei.audioaccessorymanager.hihealth.callback;

/**
 * sdk support listener
 */
public interface ISupportListener {
    /**
     * sdk support result
     * @param result sdk support result
     */
    void onResult(int result);
}
