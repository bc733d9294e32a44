/*
 * Sends hearing commands to the earphone through MbbProtocolApi and passes each successful reply
 * to one registered DataCallback, tagged with a byte type code. Every request is asynchronous and
 * failures are only logged. The callback field is read when the reply arrives, so calling
 * clearDataCallback first drops the result. The enhance effect and wear check go to
 * getCurrentDeviceMac(), while the environment and switch commands go to the address held by
 * EffectDeviceState.
 */
package com.huawei.hearing.basesettings.model;

import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.HearingProtocol;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnhanceEffectSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnvironmentSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchSetBean;

/**
 * 增强听力设置同步数据模型
 *
 */
public class HearingDeviceModel extends BaseSettingsModel {
    /**
     * TAG
     */
    public static final String TAG = "a";
    /**
     * Single listener for all replies; while it is null, each success handler logs and discards
     * its result.
     */
    private DataCallback dataCallback;

    /**
     * 设置监听
     *
     * @param dataCallback 监听回调
     */
    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * 设置增强听力效果
     */
    public void setHearingEnhanceEffect() {
        // If no gains were saved, an eight-entry zero array is used, so eight zero gains are
        // synced.
        int[] testGains = PreferenceUtils.getObject("hearing_test_gains", new int[8]);
        // 同步测试gain
        HearingAidManager.getInstance().setTestAudioData(testGains);
        // 获取compress数组并下发
        byte[] wdrcVal = HearingAidManager.getInstance().getWdrcVal();
        // The saved gains reach HearingAidManager before the compression array is read. The
        // protocol state is then reset just before the enhance command goes out with byte 0.
        HearingProtocol.reset();
        MbbProtocolApi.getInstance().setHearingEnhanceWithConfig(getCurrentDeviceMac(), (byte) 0, wdrcVal,
            new ResultCallback<HearingEnhanceEffectSetBean>() {
                @Override
                public void onSuccess(HearingEnhanceEffectSetBean hearingEnhanceEffectSetBean) {
                    if (dataCallback == null) {
                        LogUtils.logDebug(TAG, "dataCallBack is null");
                    } else {
                        // On code 61, EnhancedHearingPresenter sends its current environment
                        // flags, so a successful enhance setting is followed by an environment
                        // command.
                        dataCallback.onDataChanged((byte) 61, hearingEnhanceEffectSetBean);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "setHearingAidEnhanceEffect errorCode = " + errorCode);
                }
            });
    }

    /**
     * 设置增强听力使用环境
     *
     * @param environmentType 环境类型
     */
    public void setHearingEnvironment(int environmentType) {
        // The environment type is cast to a byte, so only its low 8 bits are sent. The reply is
        // reported as code 63, which EnhancedHearingPresenter handles in its default case.
        MbbProtocolApi.getInstance().getHearingEnvironment(EffectDeviceState.getInstance().getDeviceAddress(),
            (byte) environmentType, new ResultCallback<HearingEnvironmentSetBean>() {
                @Override
                public void onSuccess(HearingEnvironmentSetBean hearingEnvironmentSetBean) {
                    if (dataCallback == null) {
                        LogUtils.logDebug(TAG, "dataCallBack is null");
                    } else {
                        dataCallback.onDataChanged((byte) 63, hearingEnvironmentSetBean);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "setHearingSwitchEnvironment errorCode = " + errorCode);
                }
            });
    }

    /**
     * 清空dataCallback监听
     */
    public void clearDataCallback() {
        this.dataCallback = null;
    }

    /**
     * 查询当前设备的佩戴状态
     */
    public void checkWearState() {
        MbbProtocolApi.getInstance().getWearDetectionStatus(getCurrentDeviceMac(), new ResultCallback<WearDetectionStatus>() {
            @Override
            public void onSuccess(WearDetectionStatus wearWearState) {
                if (dataCallback == null) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                // 0x25 equals 37, the case in which EnhancedHearingPresenter updates wear state
                // from the left and right values.
                dataCallback.onDataChanged((byte) 0x25, wearWearState);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "checkWearState errorCode = " + errorCode);
            }
        });
    }

    /**
     * 设置不开启试听
     */
    public void closeHearing() {
        // Byte 0 turns the switch off; openHearing sends 1 through the same call. Both report code
        // 59, which EnhancedHearingPresenter handles in its default case.
        MbbProtocolApi.getInstance().setHearingSwitch(EffectDeviceState.getInstance().getDeviceAddress(), (byte) 0,
            new ResultCallback<HearingSwitchSetBean>() {
                @Override
                public void onSuccess(HearingSwitchSetBean hearingSwitchSetBean) {
                    if (dataCallback == null) {
                        LogUtils.logDebug(TAG, "dataCallBack is null");
                    } else {
                        dataCallback.onDataChanged((byte) 59, hearingSwitchSetBean);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "closeHearing errorCode = " + errorCode);
                }
            });
    }

    /**
     * 设置开启试听
     */
    public void openHearing() {
        MbbProtocolApi.getInstance().setHearingSwitch(EffectDeviceState.getInstance().getDeviceAddress(), (byte) 1,
            new ResultCallback<HearingSwitchSetBean>() {
                @Override
                public void onSuccess(HearingSwitchSetBean hearingSwitchSetBean) {
                    if (dataCallback == null) {
                        LogUtils.logDebug(TAG, "dataCallBack is null");
                    } else {
                        dataCallback.onDataChanged((byte) 59, hearingSwitchSetBean);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "openHearing errorCode = " + errorCode);
                }
            });
    }

    /**
     * 回调监听
     */
    public interface DataCallback {
        /**
         * 数据变更回调
         *
         * @param dataType 数据变更类型
         * @param data     数据实例
         */
        void onDataChanged(byte dataType, Object data);
    }
}
