package com.huawei.audiodevicekit.drouter.service.privacy;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyResultListener;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;

import java.util.Set;

/**
 * Router module holding the user's privacy consent: overall agreement, accepted features and
 * statement version. PrivacyVersion lists which version introduced each feature. A feature has two
 * separate checks, isFeatureEnabled and isFeatureAllowed. queryFeature reports agreement and need
 * for update together through PrivacyResultListener.
 */
public interface PrivacyManager extends RouterModule {

    /**
     * 查询数据有效版本
     *
     * @return 数据版本
     */
    int getVersion();

    int getPendingVersion();

    /**
     * 是否需要更新数据状态
     *
     * @return 需要更新true,否则为false
     */
    boolean isUpdateNeeded();

    /**
     * 用户是否同意
     *
     * @return 同意true, 否则为false
     */
    boolean isAgreed();

    /**
     * 获取已同意的特性功能
     *
     * @return 同意的功能，否则为空
     */
    Set<String> getAcceptedFeatures();

    /**
     * 设置用户同意状态
     *
     * @param agreed true as agreed, others are not agreed
     */
    void setUserAgreed(boolean agreed);

    /**
     * 设置性能
     */
    void setAnalyticsEnabled(boolean agreed);

    /**
     * 查询是否同意隐私声明
     *
     * @param version 版本
     * @return true as accepted
     */
    boolean isStatementAccepted(String version);

    /**
     * 查询功能是否同意
     *
     * @param feature 特性
     * @return true允许，otherwise false
     */
    boolean isFeatureEnabled(PrivacyFeature feature);

    /**
     * 查询功能是否同意
     *
     * @param feature 特性
     * @return true允许, 否则false
     */
    boolean isFeatureAllowed(PrivacyFeature feature);

    /**
     * 查询指定功能的隐私状态
     *
     * @param feature  特性
     * @param listener 回调事件监听
     */
    void queryFeature(PrivacyFeature feature, PrivacyResultListener listener);

    /**
     * 存储状态参数并更新隐私声明版本
     *
     * @param featureList    特性
     * @param featureVersion 版本
     * @param isAgreed       同意
     * @return true同意, 否则false
     */
    boolean storeConsent(String featureList, String featureVersion, boolean isAgreed);

}
