/*
 * Receives two feature events: a loaded ability bean, and a feature state change with an address
 * and a status.
 */
package com.huawei.audiodevicekit.devicemanager.callback;

import com.huawei.audiodevicekit.devicemanager.bean.FeatureAbilityBean;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;

public interface FeatureCallback {
    void onAbilityLoaded(FeatureAbilityBean featureAbilityBean);

    void onMbbStateChanged(FeatureMbbState type, String address, int status);
}
