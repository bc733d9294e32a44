/*
 * Handles a get-only command pair by parsing each status frame as a result with a name. Any result
 * other than 1 is passed to the callback as an error carrying that name. isSetCommand always
 * returns false, and applyValue and reset have no work to do and are empty.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceNameResult;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;

public class EarStatusHandler implements TouchEventHandler {

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x64;
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return false;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int o,
            int rightDoubleClick, boolean touchEarPhone) {
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        DeviceNameResult result = CommandParser.parseDeviceNameResult(frame);
        if (result.getResult() != 1) {
            callback.onFunctionError(result.getName());
        }
    }

    @Override
    public void reset(byte[] value) {

    }
}
