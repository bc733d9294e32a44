/*
 * Records one feature: its FeatureMbbState key, whether it is supported, and an int state that
 * reads 0 until set.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;

public class FeatureState {

    private FeatureMbbState featureKey;

    private boolean isSupportFeature;

    /**
     * 功能状态
     */
    private int state;

    public FeatureMbbState getFeatureKey() {
        return featureKey;
    }

    public int getState() {
        return state;
    }

    public boolean isSupportFeature() {
        return isSupportFeature;
    }

    public void setFeatureKey(FeatureMbbState featureKey) {
        this.featureKey = featureKey;
    }

    /**
     * Accepts any int; support and state are independent, so a state can be set on a feature
     * marked unsupported.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setSupportFeature(boolean supportFeature) {
        isSupportFeature = supportFeature;
    }

}
