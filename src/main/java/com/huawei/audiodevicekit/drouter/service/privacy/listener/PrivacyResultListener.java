package com.huawei.audiodevicekit.drouter.service.privacy.listener;

/**
 * Answer for one feature from PrivacyManager.queryFeature: whether it is agreed and whether it
 * needs updating.
 */
public interface PrivacyResultListener {

    /**
     * 查询返回结果
     *
     * @param targetFeatureAgreed 查询特性是否同意
     * @param targetFeatureNeedUpdate 查询特性是否需要更新
     */
    void onResult(boolean targetFeatureAgreed, boolean targetFeatureNeedUpdate);
}
