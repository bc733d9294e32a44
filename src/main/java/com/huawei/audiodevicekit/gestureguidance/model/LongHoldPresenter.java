/*
 * Sets and queries the long-hold functions of the current device through MbbCommandSender. Every
 * result and error is posted to the main looper through a shared Handler, so view methods run on
 * the main thread whatever thread the sender calls back on. A set that covers both sides is split
 * into two requests in sequence, left then right. The device MAC is read again for each request.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class LongHoldPresenter implements LongHoldContract {
    private final LongHoldCallback view;
    /**
     * Bound to the main looper at construction; every view call in this class goes through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LongHoldPresenter(LongHoldCallback view) {
        this.view = view;
    }

    @Override
    public void setLongHoldFunction(int left, int right) {
        // A value of -1 or below skips that side. For example, (2, 4) sends left=2 with
        // right=null. Its success calls (-1, 4), which sends right=4 alone, and that second
        // success posts onLongHoldSet. The left EarStatus is only logged.
        final boolean hasLeft = left > -0x1;
        MbbCommandSender.getInstance()
            .setLongHoldFunction(getCurrentDeviceMac(),
                hasLeft ? (byte) (left & 0xFF) : null, !hasLeft ? (byte) (right & 0xFF) : null, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus result) {
                        LogUtils.logInfo("LongHoldSettingRepository", "setHoldFunc result = %s", result.toString());
                        CompressLogger.instance().log(Log.DEBUG, 5805, "LongHoldSettingRepository", "setHoldFunc result = %s", result.toString());
                        // The left side is set first, then the right side in a second request
                        if (hasLeft && right > -0x1) {
                            setLongHoldFunction(-0x1, right);
                        } else {
                            handler.post(() -> view.onLongHoldSet(result));
                        }
                    }

                    @Override
                    public void onFailed(int error) {
                        // Either step can fail and post the error. After a left failure, the right
                        // request is not sent.
                        handler.post(() -> view.onLongHoldSetError(error));
                    }
                });
    }

    @Override
    public void queryLongHoldFunction() {
        // The query result object is posted to the view as delivered, without further parsing.
        MbbCommandSender.getInstance().queryHoldPressFunction(getCurrentDeviceMac(), false, new ResultCallback<VoiceCommandNameMapper>() {
            @Override
            public void onSuccess(VoiceCommandNameMapper result) {
                handler.post(() -> view.onLongHoldQueried(result));
            }

            @Override
            public void onFailed(int error) {
                handler.post(() -> view.onLongHoldQueryError(error));
            }
        });
    }
}
