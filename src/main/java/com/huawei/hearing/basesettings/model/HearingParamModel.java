/*
 * Applies basic hearing settings through HearingEffectManager, but only when EffectDeviceState
 * reports SETTINGS_SUPPORT_NORMAL; for any other support type both calls do nothing.
 */
package com.huawei.hearing.basesettings.model;

import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.hearing.effect.HearingEffectManager;

/**
 * 基础听力参数设置模型
 *
 */
public class HearingParamModel extends BaseSettingsModel {
    /**
     * 设置听力环境等级
     *
     * @param environmentLevel 环境等级
     */
    public void setHearingLevel(int environmentLevel) {
        SettingsSupportType supportType = EffectDeviceState.getInstance().getSupportType();
        if (supportType == SettingsSupportType.SETTINGS_SUPPORT_NORMAL) {
            HearingEffectManager.getInstance().sendHearingEnvironment(environmentLevel);
        }
    }

    /**
     * 设置听力开关
     *
     * @param open 开启状态
     */
    public void setHearingSwitch(boolean open) {
        SettingsSupportType supportType = EffectDeviceState.getInstance().getSupportType();
        if (supportType == SettingsSupportType.SETTINGS_SUPPORT_NORMAL) {
            // The boolean becomes 1 for on and 0 for off before it is applied.
            HearingEffectManager.getInstance().applySwitchState(open ? 1 : 0);
        }
    }
}
