/*
 * Bridges the audition presenter to the hearing-aid layer. setSwitch sends the on/off switch to
 * the current device and, on success, reports command 59 through the one registered DataCallback.
 * computeBands pushes gains into the HearingAidManager singleton and reads back the values to
 * display. The presenter must call setCallback before switching, or successful results are
 * dropped.
 */
package com.huawei.audiodevicekit.hearing.audition.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.hearing.api.HearingCmdApi;
import com.huawei.audiodevicekit.hearing.e.ResultHolder;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * audition repository.
 */
public class AuditionModel implements AuditionModelContract {
    /**
     * The single listener for switch results; set by setCallback, nulled by clearCallback, and
     * read from the device callback.
     */
    DataCallback callback;
    private static final String TAG = "EffectAuditionRepository";

    @Override
    public void setSwitch(boolean on) {
        LogUtils.logDebug(TAG, "setSwitch" + on);
        // True is sent as byte 1 and false as byte 0.
        HearingCmdApi.setHearingAidSwitch(getCurrentDeviceMac(),
                (byte) (on ? 1 : 0),
                new ResultCallback<ResultHolder>() {
                    @Override
                    public void onSuccess(ResultHolder result) {
                        LogUtils.logDebug(TAG, "setHearingAidSwitch onSuccess"
                                + callback);
                        // Reads the field once, so a clearCallback that runs between the null
                        // check and the call cannot cause a NullPointerException.
                        DataCallback dataCallBack = callback;
                        if (dataCallBack == null) {
                            LogUtils.logDebug("dataCallBack = null");
                            return;
                        }
                        // Command 59 is the code AuditionPresenter.onResult waits for before it
                        // starts playback.
                        dataCallBack.onResult((byte) 59, result);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // A failure is only logged, and the callback is not told, so playback
                        // never starts for that request.
                        LogUtils.logDebug(TAG, "openHearing errorCode = " + errorCode);
                    }
                });
    }

    @Override
    public void clearCallback() {
        callback = null;
    }

    @Override
    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public double[] computeBands(int[] values) {
        // The gains must be stored before getPelvifenData is read, because the returned array is
        // taken from the manager's state after setGains.
        HearingAidManager.getInstance().setGains(values);
        return HearingAidManager.getInstance().getPelvifenData();
    }
}
