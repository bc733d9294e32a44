/*
 * Performs the same switch, environment and gain operations as the Bluetooth presenter, but sends
 * them through HearingEffectManager with no reply handling and no listeners. One shared instance
 * is created lazily with double-checked locking.
 */
package com.huawei.hearing.tuning;

import app.cache.PreferenceUtils;

import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.effect.HearingEffectManager;

/**
 * Description：直接通过HearingEffectManager下发智音控制指令
 *
 */
public class HearingEffectController extends HearingTestBase {
    /**
     * Volatile so the unlocked null check sees a fully constructed instance.
     */
    private static volatile HearingEffectController instance;

    private HearingEffectController() {
    }

    /**
     * 获取实例
     *
     * @return HearingEffectController
     */
    public static HearingEffectController getInstance() {
        if (instance == null) {
            synchronized (HearingEffectController.class) {
                if (instance == null) {
                    instance = new HearingEffectController();
                }
            }
        }
        return instance;
    }

    /**
     * 设置发给耳机自定义增益方案
     */
    public void applyGains() {
        int[] gains = HearingAidManager.getInstance().getTestAudioData();

        // The gains are saved first so that later getGains or isGainsValid calls reload the same
        // values.
        PreferenceUtils.putObject("hearing_test_gains", gains);

        HearingSupportManager.getInstance().registerAllDevice();

        // 再发送参数
        HearingAidManager.getInstance().setTestAudioData(gains);
        // Read after setTestAudioData so that the WDRC bytes reflect the gains just written.
        byte[] dataArr = HearingAidManager.getInstance().getWdrcVal();
        HearingEffectManager.getInstance().sendHearingEffectModel(dataArr);
    }

    @Override
    public void openHearing() {
        setSwitch(true);
    }

    /**
     * 设置智音开关
     *
     * @param toggle 开关状态
     */
    public void setSwitch(boolean toggle) {
        // Maps the boolean to the integer state that applySwitchState takes: true becomes 1 and
        // false becomes 0.
        int side = toggle ? 1 : 0;
        HearingEffectManager.getInstance().applySwitchState(side);
    }

    @Override
    public void closeHearing() {
        setSwitch(false);
    }

    @Override
    public void setEnvironment(int environment) {
        // The chosen environment is saved before registering devices and sending it.
        PreferenceUtils.put("hearing_environment_type", environment);
        HearingSupportManager.getInstance().registerAllDevice();

        HearingEffectManager.getInstance().sendHearingEnvironment(environment);
    }
}
