/*
 * Device-backed model for effect audition. setSwitch sends an on/off byte for the stored device
 * address over the MBB protocol, and on success forwards the reply to the registered callback
 * under command id 59; failures are only logged. getTestGains loads stored test gains, hands them
 * to HearingAidManager and returns the data it derives, so the two calls there must stay in this
 * order.
 */
package com.huawei.hearing.effectaudition.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchSetBean;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import app.cache.PreferenceUtils;

/**
 * 舒适试听远程处理仓库
 *
 */
public class EffectAuditionRepository implements EffectAuditionModel {
    private static final String TAG = "EffectAuditionRepository";

    /**
     * Set by setCallback and read inside the protocol reply, which may arrive after this method
     * has returned.
     */
    DataCallback callback;

    @Override
    public void setSwitch(boolean enable) {
        LogUtils.logDebug(TAG, "setSwitch" + enable);
        // Encodes the flag as 1 for on and 0 for off.
        byte state = 1;
        if (!enable) {
            state = 0;
        }
        MbbProtocolApi.getInstance().setHearingSwitch(EffectDeviceState.getInstance().getDeviceAddress(), state,
                new ResultCallback<HearingSwitchSetBean>() {
                    @Override
                    public void onSuccess(HearingSwitchSetBean info) {
                        LogUtils.logDebug(TAG, "setHearingAidSwitch onSuccess" + callback);
                        // A reply that arrives before setCallback, or after the callback is set to
                        // null, is dropped and never reaches the presenter.
                        if (callback == null) {
                            LogUtils.logDebug("dataCallBack = null");
                            return;
                        }
                        // 59: 开关设置结果的命令字，Presenter收到后开始播放
                        callback.onResult((byte) 59, info);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "openHearing errorCode = " + errorCode);
                    }
                });
    }

    @Override
    public double[] getTestGains() {
        // Uses a zero-filled array of eight as the default when the key is read.
        int[] testGains = PreferenceUtils.getObject("hearing_test_gains", new int[8]);
        HearingAidManager.getInstance().setTestAudioData(testGains);
        return HearingAidManager.getInstance().getPelvifenData();
    }

    @Override
    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }
}
