/*
 * Reports whether volume adjustment is switched on. VolumeAdjustHelper parses the status frame,
 * and its open value is passed to the callback as the right value with the touch-earphone flag
 * false. applyValue and reset do nothing, so a matched set reply has no effect here.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.touchsettings.helper.VolumeAdjustHelper;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;

/**
 * VolumeAdjust
 */
public class VolumeHandler implements TouchEventHandler {

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0xB2;
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x1 && subCmd == (byte) 0x1f;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int left,
                           int right, boolean touchEarPhone) {

    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        int openValue = VolumeAdjustHelper.parseSwitchStatus(frame).getOpenValue();
        callback.onFunctionResult(openValue, false, false, "volume_adjust");
    }

    @Override
    public void reset(byte[] value) {

    }
}
