/*
 * Exposes voice-wakeup device commands through the OtaApi routing interface: startOta sets the
 * switch, cancelOta asks whether the device supports the feature, and queryOta reads the current
 * switch state. Each method sends one request through MbbCommandSender, logs the reply to both
 * loggers, and ends by calling the listener once with a boolean. Outcomes are recorded in
 * DeviceAbilityCache under the "voice_wakeup" key, with support results going to updateAbility and
 * switch results to updateState, each stored as 1 for yes and 2 for no.
 */
package com.huawei.audiodevicekit.voicewakeup.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.ota.OtaApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Registered with DRouter under this alias as an OtaApi implementation, so callers resolve it by
 * that alias rather than by class.
 */
@Service(cache = 2, alias = "/voicewakeupmode/service/VoiceWakeupApi",function = OtaApi.class)
public class VoiceWakeupApiImpl implements OtaApi {
    private static final String TAG = "a";

    @Override
    public void startOta(String mDeviceMac, boolean isAlive, OtaListener listener) {
        MbbCommandSender.getInstance().setVoiceRec(mDeviceMac, isAlive, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer success) {
                Object[] logParams = {success};
                LogUtils.logInfo(TAG,"setVoiceRec --> onSuccess: success = %s",logParams);
                CompressLogger.instance().log(3, 6709, TAG, "setVoiceRec --> onSuccess: success = %s", logParams);

                // The cache is touched only on a 0 reply; it stores 1 when the switch was turned
                // on and 2 when turned off, e.g. isAlive=false with reply 0 stores 2. A non-zero
                // reply leaves the cached state as it was.
                if (success == 0) {
                    DeviceAbilityCache.getInstance().updateState(mDeviceMac, "voice_wakeup",
                            isAlive ? 1 : 2);
                }
                listener.onResult(success == 0);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] logParams = {errorCode};
                LogUtils.logInfo(TAG,"setVoiceRec --> onFailed: errorCode = %s",logParams );
                CompressLogger.instance().log(3, 6710, TAG, "setVoiceRec --> onFailed: errorCode = %s", logParams);
                // A failed send leaves the cached state unchanged, unlike the two query methods.
                listener.onResult(false);
            }
        });
    }

    @Override
    public void cancelOta(String mDeviceMac, OtaListener listener) {
        LogUtils.logDebug(TAG, "getVoiceWakeupSupport mDeviceMac = " + mDeviceMac);
        MbbCommandSender.getInstance().getVoiceWakeupSupport(mDeviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer success) {
                Object[] logParams = {success};
                LogUtils.logInfo(TAG,"getVoiceWakeupSupport --> onSuccess: success = %s" , logParams);
                CompressLogger.instance().log(3, 6715, TAG, "getVoiceWakeupSupport --> onSuccess: success = %s", logParams);
                // Here a reply of 1 means supported; any other value, e.g. 0, caches 2 and reports
                // false.
                DeviceAbilityCache.getInstance().updateAbility(mDeviceMac, "voice_wakeup",
                        success == 1 ? 1 : 2);
                listener.onResult(success == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] logParams = {errorCode};
                LogUtils.logInfo(TAG,"getVoiceWakeupSupport --> onFailed: errorCode = %s" , logParams);
                CompressLogger.instance().log(3, 6716, TAG, "getVoiceWakeupSupport --> onFailed: errorCode = %s", logParams);
                // A failed query is cached as unsupported, so both outcomes overwrite the stored
                // ability.
                DeviceAbilityCache.getInstance().updateAbility(mDeviceMac, "voice_wakeup",
                        2);
                listener.onResult(false);
            }
        });
    }

    @Override
    public void queryOta(String mDeviceMac, OtaListener listener) {
        LogUtils.logDebug(TAG, "getVoiceWakeupSwitch mDeviceMac = " + mDeviceMac);
        MbbCommandSender.getInstance().getVoiceWakeupSwitch(mDeviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer success) {
                Object[] logParams = {success};
                LogUtils.logInfo(TAG,"getVoiceWakeupSwitch --> onSuccess: success = %s" , logParams);
                CompressLogger.instance().log(3, 6707, TAG, "getVoiceWakeupSwitch --> onSuccess: success = %s", logParams);
                // Reply 1 means the switch is on; unlike startOta, which treats 0 as success, this
                // reads the value itself.
                DeviceAbilityCache.getInstance().updateState(mDeviceMac, "voice_wakeup",
                        success == 1 ? 1 : 2);
                listener.onResult(success == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] logParams = {errorCode};
                LogUtils.logInfo(TAG,"getVoiceWakeupSwitch --> onFailed: errorCode = %s" , logParams);
                CompressLogger.instance().log(3, 6708, TAG, "getVoiceWakeupSwitch --> onFailed: errorCode = %s", logParams);
                // A failed read is cached as off.
                DeviceAbilityCache.getInstance().updateState(mDeviceMac, "voice_wakeup",
                        2);
                listener.onResult(false);

            }
        });
    }
}
