package com.huawei.audioaccessorymanager.moresetting.feature;

/**
 * 功能查询完成回调接口
 */
public interface CompleteCallback {
    /**
     * 查询完成
     */
    void onComplete();
}
