/*
 * Sends a voice-wakeup on/off request for one device through the MbbCommandSender singleton. It
 * reduces the asynchronous reply to a single boolean handed to the callback given at construction.
 * A reply code of 0 counts as success; any other code, or a failed send, reports false.
 */
package com.huawei.audiodevicekit.voicewakeup.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 语音功能Model实现
 */

public class VoiceWakeupModelImpl implements VoiceWakeupModel {
    private final static String TAG = "b";
    /**
     * Receives every result from this model; in this package the presenter passes itself here.
     */
    private final VoiceWakeupModel.ModelCallback callback;

    public VoiceWakeupModelImpl(VoiceWakeupModel.ModelCallback modelCallback) {
        callback = modelCallback;
    }

    @Override
    public void setVoiceRec(String mac, boolean isCheck) {
        MbbCommandSender.getInstance().setVoiceRec(mac, isCheck, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer success) {
                Object[] logParams = {success};
                LogUtils.logInfo(TAG, "setVoiceRec --> onSuccess: success = %s", logParams);
                CompressLogger.instance().log(3, 6717, TAG, "setVoiceRec --> onSuccess: success = %s", logParams);
                // Only code 0 maps to true, e.g. a reply of 1 reports false.
                callback.onSwitchResult(success == 0);
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] logParams = {errorCode};
                LogUtils.logInfo(TAG, "setVoiceRec --> onFailed: errorCode = %s", logParams);
                CompressLogger.instance().log(3, 6718, TAG, "setVoiceRec --> onFailed: errorCode = %s", logParams);
                callback.onSwitchResult(false);
            }
        });
    }
}
