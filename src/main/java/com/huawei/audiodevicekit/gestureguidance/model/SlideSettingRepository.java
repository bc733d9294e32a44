/*
 * Sends slide-gesture function settings and gesture-function queries to the current device through
 * the shared command sender, and reports each outcome asynchronously to the click-function
 * callback supplied at construction. The device address is read once in the constructor and kept
 * for the object's lifetime, so every command from one instance targets that same device. A
 * failure is written to both the regular log and the compressed log before the callback receives
 * false, or false with a null result.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class SlideSettingRepository implements ClickFunctionContract {
    private static final String TAG = "SlideSettingRepository";

    protected ClickFunctionContract.ClickFunctionCallback callback;

    private final String deviceMac;

    /**
     * constructor
     *
     * @param callback callback
     */
    public SlideSettingRepository(ClickFunctionContract.ClickFunctionCallback callback) {
        this.callback = callback;
        // Captured once here; deviceMac is final, so a later change of the current device does not
        // redirect this instance's commands.
        deviceMac = getCurrentDeviceMac();
    }

    @Override
    public void setClickFunction(int leftRightFunc, int odevityFunc) {
        // A value of -1 becomes a null Byte rather than the byte -1 (0xFF), so the sender can tell
        // "no value" apart from a real code. Any other int is narrowed to its low 8 bits: 3 stays
        // 3, but 256 becomes 0.
        Byte leftRightByte = (leftRightFunc == -1) ? null : (byte) leftRightFunc;
        Byte oddityByte = (odevityFunc == -1) ? null : (byte) odevityFunc;
        MbbCommandSender.getInstance().setSlideFunction(deviceMac, leftRightByte,
                oddityByte, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus status) {
                        // The returned EarStatus is dropped; the callback only learns that the
                        // write succeeded.
                        callback.onClickFunctionSet(true);
                    }

                    @Override
                    public void onFailed(int retCode) {
                        LogUtils.logError(TAG, "---------setSlideFunction onFailed->%s", String.valueOf(retCode));
                        CompressLogger.instance()
                                .log(5, 5741, TAG, "---------setSlideFunction onFailed->%s",
                                        String.valueOf(retCode));
                        // The numeric return code reaches only the logs; the callback gets just
                        // false.
                        callback.onClickFunctionSet(false);
                    }
                });
    }

    @Override
    public void queryClickFunction() {
        MbbCommandSender.getInstance()
                .queryGestureFunction(deviceMac, false, new ResultCallback<KeyFunctionNames>() {
                    @Override
                    public void onSuccess(KeyFunctionNames result) {
                        // On success the callback receives the parsed key-function names
                        // unchanged.
                        callback.onClickFunctionQueried(true, result);
                    }

                    @Override
                    public void onFailed(int retCode) {
                        LogUtils.logError(TAG, "---------getSlideFunction onFailed->%s", String.valueOf(retCode));
                        CompressLogger.instance()
                                .log(5, 5800, TAG, "---------getSlideFunction onFailed->%s",
                                        String.valueOf(retCode));
                        // On failure the result is null, so a consumer must check the success flag
                        // before reading the result.
                        callback.onClickFunctionQueried(false, null);
                    }
                });
    }
}
