/*
 * Handles the triple-click touch setting. Status frames report the parsed left and right values
 * and send start events once, set replies report the left or right result by ear state, and reset
 * sends end events for the tracked pair. Every callback here passes false for the touch-earphone
 * flag, whatever the caller passed.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.bigdata.keymap.TripleClickAction;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 三击处理器
 */

public class TripleClickHandler implements TouchEventHandler {
    private static final String TAG = "SetTripleClickEvent";

    /**
     * -1 means no pair is tracked, and it gates both the start events in handleStatus and the end
     * events in reset.
     */
    private int tripleLeft = -1;
    /**
     * Right value paired with tripleLeft, which state 2 replies store even while tripleLeft is -1.
     */
    private int tripleRight;

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x1 && subCmd == (byte) 0x26;
    }

    @Override
    public void reset(byte[] value) {
        if (tripleLeft != -1) {
            TouchSettingUtils.reportBigDataOperationEnd(TripleClickAction.values(), tripleLeft, true);
            TouchSettingUtils.reportBigDataOperationEnd(TripleClickAction.values(), tripleRight, false);
            // Clearing it after the end events lets the next status frame send a new pair of start
            // events.
            tripleLeft = -1;
        }
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x1 && subCmd == (byte) 0x25;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int leftTripleClick,
                           int tripleClickValue, boolean touchEarPhone) {
        EarStatus earStatus = CommandParser.parseEarStatus(value);
        LogUtils.logDebug(TAG, "setTripleClick  ：" + earStatus.isSuccess());
        if (earStatus.getState() == 0) {
            callback.onFunctionResult(leftTripleClick, true, false, "touch_triple_click");
            // Tracked only once a status frame has set it, so a set before any status stores
            // nothing and reset reports no end event with an unset right value.
            if (tripleLeft != -1) {
                tripleLeft = leftTripleClick;
            }
        }
        if (earStatus.getState() == 2) {
            callback.onFunctionResult(tripleClickValue, false, false, "touch_triple_click");
            tripleRight = tripleClickValue;
        }
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        KeyFunctionBase keyFunctionBase = CommandParser.parseTripleClickKeys(frame);
        LogUtils.logDebug(TAG, "getTripleClick left:" + keyFunctionBase.getDoubleKey()
                + ",right:" + keyFunctionBase.getTripleKey());
        callback.onFunctionResult(keyFunctionBase.getDoubleKey(), true, false,
                "touch_triple_click");
        callback.onFunctionResult(keyFunctionBase.getTripleKey(), false, false,
                "touch_triple_click");
        // For example, a first status with left 1 and right 2 sends start events for 1 and 2. A
        // second status before reset only overwrites the stored pair.
        if (tripleLeft == -1) {
            TouchSettingUtils.reportBigDataOperation(TripleClickAction.values(), keyFunctionBase.getDoubleKey(), true);
            TouchSettingUtils.reportBigDataOperation(TripleClickAction.values(), keyFunctionBase.getTripleKey(), false);
        }
        tripleLeft = keyFunctionBase.getDoubleKey();
        tripleRight = keyFunctionBase.getTripleKey();
    }


}
