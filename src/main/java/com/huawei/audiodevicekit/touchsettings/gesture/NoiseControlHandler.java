/*
 * Reports the noise-control setting from status frames and answers set replies with onNoData. The
 * parsed left value is used when it is at least 1, and otherwise the right value is used; both are
 * reported with the left flag false. If neither value is at least 1, the values are only logged.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 降噪处理器
 */

public class NoiseControlHandler implements TouchEventHandler {

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x19;
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x18;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int left, int right,
                           boolean touchEarPhone) {
        // The set reply is not parsed, so the callback only learns that no data came back.
        callback.onNoData();
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        AncControlInfo ancInfo = CommandParser.parseAncControlSimple(frame);
        if (ancInfo.getLeftAncControl() >= 0x01) {
            callback.onFunctionResult(ancInfo.getLeftAncControl(), false, touchEarPhone,
                    "noise_control");
        } else if (ancInfo.getRightAncControl() >= 0x01) {
            callback.onFunctionResult(ancInfo.getRightAncControl(), false, touchEarPhone,
                    "noise_control");
        } else {
            LogUtils.logDebug("left:" + ancInfo.getLeftAncControl() + ",right:" + ancInfo.getRightAncControl());
        }
    }

    @Override
    public void reset(byte[] value) {

    }
}
