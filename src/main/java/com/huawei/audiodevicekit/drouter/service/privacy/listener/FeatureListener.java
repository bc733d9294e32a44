/*
 * Callback that receives a privacy data version number together with the set of privacy features
 * loaded for that version.
 */
package com.huawei.audiodevicekit.drouter.service.privacy.listener;

import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;

import java.util.HashSet;

/**
 * feature 回调
 */
public interface FeatureListener {
    void onFeaturesLoaded(int version, HashSet<PrivacyFeature> features);
}
