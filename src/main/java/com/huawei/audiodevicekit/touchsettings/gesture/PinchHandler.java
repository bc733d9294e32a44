/*
 * Passes on the pinch setting without keeping state or sending big-data events, so reset is empty.
 * Status frames report the parsed double key as the left value tagged touch_pinch. Set replies
 * report the left or right argument according to the ear state.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 捏合处理器
 */

public class PinchHandler implements TouchEventHandler {
    private static final String TAG = "SetPinchEvent";

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x21;
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x20;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int pinch,
                           int rightDoubleClick, boolean touchEarPhone) {
        EarStatus earStatus = CommandParser.parseEarStatus(value);
        LogUtils.logDebug(TAG, "setLongPressFunction  ：" + touchEarPhone);
        // State 0 gives the pinch value as left and state 2 gives the second argument as right.
        // These callbacks pass a null tag, where handleStatus passes touch_pinch.
        if (earStatus.getState() == 0) {
            callback.onFunctionResult(pinch, true, touchEarPhone, null);
        }
        if (earStatus.getState() == 2) {
            callback.onFunctionResult(rightDoubleClick, false, touchEarPhone, null);
        }
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        KeyFunctionBase keyFunctionBase = CommandParser.parsePinchKeys(frame);
        LogUtils.logDebug(TAG, "PinchFunction:" + keyFunctionBase.getDoubleKey());
        // Only one value is reported, and the parsed triple key is not used.
        callback.onFunctionResult(keyFunctionBase.getDoubleKey(), true, touchEarPhone, "touch_pinch");
    }

    @Override
    public void reset(byte[] value) {

    }
}
