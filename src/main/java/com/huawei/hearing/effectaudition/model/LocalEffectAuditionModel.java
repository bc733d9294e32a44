/*
 * Local model for effect audition: the switch is applied directly through HearingEffectManager as
 * 1 or 0, with no reply, so setCallback stores nothing. Test gains are read from preferences and
 * passed through HearingAidManager the same way as in the repository model.
 */
package com.huawei.hearing.effectaudition.model;

import app.cache.PreferenceUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.effect.HearingEffectManager;

/**
 * 启用本地实现的试听模型
 *
 */
public class LocalEffectAuditionModel implements EffectAuditionModel {
    @Override
    public void setSwitch(boolean enable) {
        HearingEffectManager.getInstance().applySwitchState(enable ? 1 : 0);
    }

    @Override
    public double[] getTestGains() {
        int[] testGains = PreferenceUtils.getObject("hearing_test_gains", new int[8]);
        HearingAidManager.getInstance().setTestAudioData(testGains);
        return HearingAidManager.getInstance().getPelvifenData();
    }

    @Override
    public void setCallback(DataCallback dataCallback) {
        // 本地实现不使用回调
    }
}
