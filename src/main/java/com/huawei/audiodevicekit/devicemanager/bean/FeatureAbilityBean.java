/*
 * Wraps a map from FeatureMbbState keys to FeatureState values.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;

import java.util.Map;

public class FeatureAbilityBean {

    private Map<FeatureMbbState, FeatureState> featureMap;

    public Map<FeatureMbbState, FeatureState> getFeatureMap() {
        return featureMap;
    }

    /**
     * Stores the reference as given and does not check that each value's featureKey equals its map
     * key.
     */
    public void setFeatureMap(Map<FeatureMbbState, FeatureState> featureMap) {
        this.featureMap = featureMap;
    }
}
