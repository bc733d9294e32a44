package com.huawei.audioaccessorymanager.moresetting.feature;

/**
 * 功能查询是否支持回调接口
 */
public interface SupportCallback {
    /**
     * 支持会回调 true 不支持回调 false
     *
     * @param isSupport 是否支持
     */
    void onResult(boolean isSupport);
}
