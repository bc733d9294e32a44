/*
 * Reads and writes the ear-type feature of the current device through the shared ability cache,
 * and forwards reported ear-type changes to a listener. The listener is registered in the
 * constructor and stays registered until destroy() removes it.
 */
package com.huawei.audiodevicekit.fittingdetect.model;

import com.huawei.audiodevicekit.devicemanager.bean.FeatureAbilityBean;
import com.huawei.audiodevicekit.devicemanager.cache.MbbAbilityCache;
import com.huawei.audiodevicekit.devicemanager.callback.FeatureCallback;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class HearTypeRepository implements HearTypePresenter {

    /**
     * Ends with this object's hash code so that each instance normally has its own key in the
     * cache's listener registry.
     */
    private final String featureKey = "EarbudHearRepository" + hashCode();

    /**
     * HearTypeRepository
     *
     * @param listener Listener
     */
    public HearTypeRepository(HearTypeListener listener) {
        MbbAbilityCache.getInstance().addAbilityListener(featureKey, new FeatureCallback() {
            @Override
            public void onAbilityLoaded(FeatureAbilityBean abilityBean) {
                // ignore
            }

            @Override
            public void onMbbStateChanged(FeatureMbbState featureMbbState, String deviceMac, int state) {
                Object[] logArgs = {featureMbbState, state};
                LogUtils.i(featureKey, "featureKey:%s, state:%s", logArgs);
                CompressLogger.instance().log(3, 5953, featureKey, "featureKey:%s, state:%s", logArgs);
                // Only EARPLUGS_HEAR_TYPE changes are forwarded, for whatever device MAC reported
                // them.
                if (featureMbbState == FeatureMbbState.EARPLUGS_HEAR_TYPE) {
                    listener.onHearTypeChanged(state);
                }
            }
        });
    }

    /**
     * 设置耳型
     *
     * @param hearType 耳型
     */
    @Override
    public void setHearType(int hearType) {
        // Uses the device that is current at call time, not one fixed at construction.
        MbbAbilityCache.getInstance().setFeatureSwitch(getCurrentDeviceMac(), FeatureMbbState.EARPLUGS_HEAR_TYPE,
                hearType);
    }

    /**
     * destroy
     */
    @Override
    public void destroy() {
        MbbAbilityCache.getInstance().removeAbilityListener(featureKey);
    }

    /**
     * 查询耳型
     *
     */
    @Override
    public void queryHearType() {
        // Returns nothing; a reported value can reach the caller only through onHearTypeChanged.
        MbbAbilityCache.getInstance().queryFeatureSwitch(getCurrentDeviceMac(), FeatureMbbState.EARPLUGS_HEAR_TYPE);
    }
}
