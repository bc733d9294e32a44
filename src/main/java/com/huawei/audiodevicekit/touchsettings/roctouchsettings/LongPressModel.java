/*
 * Reads and writes the headset's long-press function through MbbCommandSender and hands results
 * back through two listener interfaces. queryFunction stores the device's reported value in
 * longPressFunction before passing it on. setFunction sends a new value and reports whether the
 * device accepted it. Both calls target the MAC that getCurrentDeviceMac returns at call time, and
 * both answer asynchronously through ResultCallback.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

public class LongPressModel implements Model {
    private static final String TAG = "m";

    /**
     * Last non-negative function the device reported; it starts at 0, so a first query whose left
     * mode is negative reports 0.
     */
    private int longPressFunction;

    /**
     * 查询用户设置的长按手势功能
     *
     */
    public void queryFunction(final FunctionQueryListener listener) {
        MbbCommandSender.getInstance().queryHoldPressFunction(getCurrentDeviceMac(), false,
            new ResultCallback<VoiceCommandNameMapper>() {
                @Override
                public void onSuccess(VoiceCommandNameMapper voiceCommandNameMapper) {
                    // A negative mode is not stored, and the listener then receives the previously
                    // cached value.
                    if (voiceCommandNameMapper.getLeftMode() >= 0) {
                        longPressFunction = voiceCommandNameMapper.getLeftMode();
                    }
                    LogUtils.logDebug(TAG, "getLeftPosition == " + voiceCommandNameMapper.getLeftMode());
                    LogUtils.logDebug(TAG, "LongPressFunction == " + longPressFunction);
                    listener.onFunctionLoaded(longPressFunction);
                }

                // A failed query is only logged; the listener is not called, so the view keeps
                // whatever state it already shows.
                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "errorCode == " + errorCode);
                }
            });
    }

    /**
     * 设置长按手势功能
     *
     */
    public void setFunction(int function, final FunctionSetListener listener) {
        // byteValue keeps the low eight bits: 13 stays 13, while 256 would become 0.
        final Byte functionByte = Integer.valueOf(function).byteValue();
        // The same byte is passed for both function arguments.
        MbbCommandSender.getInstance().setLongHoldFunction(getCurrentDeviceMac(), functionByte, functionByte,
            new ResultCallback<EarStatus>() {
                @Override
                public void onSuccess(EarStatus earStatus) {
                    LogUtils.logDebug(TAG, "LongPressFunction function == " + functionByte);
                    LogUtils.logDebug(TAG, "LongPressFunction isSuccess == " + earStatus.isSuccess());
                    LogUtils.logDebug(TAG, "LongPressFunction result == " + earStatus.getState());
                    // The device's own success flag decides the result, so a reply that arrives
                    // can still report failure.
                    listener.onSetResult(function, earStatus.isSuccess());
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "setLongPressFunction errorCode == " + errorCode);
                    // A transport failure is reported as an unsuccessful set of the same function.
                    listener.onSetResult(function, false);
                }
            });
    }

    /**
     * 0 is the value the fragment sends for its voice button.
     */
    public boolean isActivateVoice(int function) {
        return function == 0;
    }

    /**
     * 13 is the value the fragment sends for its music button.
     */
    public boolean isFavoritesMusic(int function) {
        return function == 13;
    }

    public interface FunctionSetListener {
        /**
         * 设置手势功能回调
         *
         */
        void onSetResult(int function, boolean result);
    }

    public interface FunctionQueryListener {
        /**
         * 查询手势功能回调
         *
         */
        void onFunctionLoaded(int result);
    }
}
