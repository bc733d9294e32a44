/*
 * Queries the ear-fit state of the current device through the MBB command sender. It passes the
 * left gain of the returned channel config to the callback as the wear-detection result.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.utils.LogUtils;

public class AssessmentGuideRepository implements AssessmentGuideContract {
    private static final String TAG = "AssessmentGuideRepository";

    /**
     * Receives every successful query result; it is set once in the constructor.
     */
    private final Callback callback;

    public AssessmentGuideRepository(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void queryWearDetection() {
        MbbCommandSender.getInstance().queryEarFitState(getCurrentDeviceMac(), new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig result) {
                callback.onWearDetectionQueried(result.getLeftGain());
            }

            @Override
            public void onFailed(int errorCode) {
                // Failures are only logged, so a caller waiting on onWearDetectionQueried gets no
                // answer.
                LogUtils.logDebug(TAG, "queryWearDetectionStatus fail!");
            }
        });
    }
}
