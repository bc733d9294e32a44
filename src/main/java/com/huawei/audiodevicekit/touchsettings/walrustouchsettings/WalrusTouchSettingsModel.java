/*
 * Talks to the connected earbuds through the shared command sender. It reads the current
 * long-press mode of one ear and writes a long-press mode to both ears. Results come back
 * asynchronously through the two callback interfaces, which the presenter implements.
 */
package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

public class WalrusTouchSettingsModel implements Model {
    private static final String TAG = "q";
    /**
     * Device address captured once when the model is created; every request from this instance
     * goes to that device.
     */
    private final String deviceMac = getCurrentDeviceMac();

    /**
     * Reports the left or right ear's mode to the callback. On failure only the error code is
     * logged, and the callback is not called.
     */
    public void getPosition(boolean isLeft, PositionCallback callback) {
        MbbCommandSender.getInstance().queryHoldPressFunction(this.deviceMac, false,
            new ResultCallback<VoiceCommandNameMapper>() {
                @Override
                public void onSuccess(VoiceCommandNameMapper info) {
                    if (isLeft) {
                        LogUtils.logDebug(TAG, "getLeftPosition == " + info.getLeftMode());
                        callback.onPosition(info.getLeftMode());
                    } else {
                        LogUtils.logDebug(TAG, "getRightPosition == " + info.getRightMode());
                        callback.onPosition(info.getRightMode());
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "errorCode == " + errorCode);
                }

            });
    }

    public void setLongPressFunction(int mode, LongPressCallback callback) {
        // The same mode is sent for both ears, narrowed to a byte. For example, 3 stays 3, while
        // 255 becomes -1 in the log below. The callback still receives the original int.
        MbbCommandSender.getInstance().setLongHoldFunction(this.deviceMac, (byte) mode, (byte) mode,
            new ResultCallback<EarStatus>() {
                @Override
                public void onSuccess(EarStatus info) {
                    LogUtils.logDebug(TAG, "LongPressFunction function == " + (byte) mode);
                    LogUtils.logDebug(TAG, "LongPressFunction isSuccess == " + info.isSuccess());
                    LogUtils.logDebug(TAG, "LongPressFunction result == " + info.getState());
                    // Passes on the device's own success flag, so a reply that arrives can still
                    // report failure.
                    callback.onLongPressSet(mode, info.isSuccess());
                }

                @Override
                public void onFailed(int errorCode) {
                    // Reports the requested mode with a failed flag.
                    LogUtils.logDebug(TAG, "setLongPressFunction errorCode == " + errorCode);
                    callback.onLongPressSet(mode, false);
                }
            });
    }

    public interface PositionCallback {
        void onPosition(int position);
    }

    /**
     * The int passed in is the mode code that was requested, not a count of anything.
     */
    public interface LongPressCallback {
        void onLongPressSet(int count, boolean isSuccess);
    }
}
