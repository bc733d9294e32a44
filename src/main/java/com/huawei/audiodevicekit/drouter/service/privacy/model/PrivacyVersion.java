/*
 * Groups PrivacyFeature values by privacy data version. Version 0 covers PSI and BIG_DATA. Version
 * 1 adds seven account, device, OTA, NPS, smart and find features. Version 2 adds only the
 * statement update.
 */
package com.huawei.audiodevicekit.drouter.service.privacy.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * 数据版本管理类
 */
public enum PrivacyVersion {
    PRIVACY_BASE(0, Arrays.asList(PrivacyFeature.PSI, PrivacyFeature.BIG_DATA)),
    PRIVACY_UPDATE_1(1,
            Arrays.asList(PrivacyFeature.HW_ACCOUNT_INFO, PrivacyFeature.AUDIO_DEVICE_MANAGEMENT,
                    PrivacyFeature.OTA, PrivacyFeature.NPS, PrivacyFeature.SMART_FEATURES,
                    PrivacyFeature.FIND_DEVICE, PrivacyFeature.OFFLINE_FIND_HEADSET)),
    PRIVACY_UPDATE_2(2, Collections.singletonList(PrivacyFeature.PRIVACY_STATEMENT_UPDATE));

    /**
     * 版本
     */
    public final int version;

    /**
     * 特性列表
     */
    public final HashSet<PrivacyFeature> updateFeatureSet;

    PrivacyVersion(int version, List<PrivacyFeature> updateFeatureList) {
        this.version = version;
        // Copying the list into a HashSet drops duplicates and gives fast contains checks. The
        // field is final, but the public set it holds can still be changed.
        this.updateFeatureSet = new HashSet<>(updateFeatureList);
    }
}
