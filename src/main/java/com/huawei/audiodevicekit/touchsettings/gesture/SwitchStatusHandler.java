/*
 * Turns a get-only status frame into an on/off state, where a parsed integer result of 1 means
 * open and any other value means closed. The set check never matches, and applyValue and reset are
 * empty.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;

public class SwitchStatusHandler implements TouchEventHandler {

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x53;
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return false;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int left,
                           int right, boolean touchEarPhone) {
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        boolean switchOpen = CommandParser.parseIntegerResultDefault(frame).getResult() == 1;
        callback.onFunctionState(switchOpen);
    }

    @Override
    public void reset(byte[] value) {

    }
}
