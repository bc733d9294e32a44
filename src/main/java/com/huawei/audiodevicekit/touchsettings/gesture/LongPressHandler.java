/*
 * Handles the long-press touch setting in the same pattern as the double-click handler. Status
 * frames pass on the device's values and send start events once, set results are passed on and
 * tracked, and reset sends end events and clears tracking. In touch-earphone mode one value is
 * tracked in pendingLongLeft and coded by longPressCode and longPressResetCode. Otherwise
 * pendingLongRight holds the left value and lastLongRight the right one, and both are reported
 * through LongHoldAction.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.bigdata.keymap.LongHoldAction;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 长按处理器
 */
public class LongPressHandler implements TouchEventHandler {
    private static final String TAG = "SetLongPressEvent";
    private static final String EVENT_OPER_KEY = "oper_key";

    /**
     * -1 means no touch-earphone value is tracked. The next status frame then sends a start event,
     * and reset sends none.
     */
    private int pendingLongLeft = -1;
    /**
     * Holds the left value (the parsed double key) outside touch-earphone mode. -1 means
     * untracked, and it gates both start and end events.
     */
    private int pendingLongRight = -1;
    /**
     * Right value (the parsed triple key), read by reset only when pendingLongRight is not -1.
     */
    private int lastLongRight;

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x17;
    }

    @Override
    public void reset(byte[] value) {
        if (pendingLongLeft != -1) {
            // For example, a tracked 0 sends the first reset code, and any other value such as 255
            // sends the second.
            BigDataReporter2.dotEvent(EVENT_OPER_KEY, longPressResetCode(pendingLongLeft));
            pendingLongLeft = -1;
        }
        if (pendingLongRight != -1) {
            TouchSettingUtils.reportBigDataOperationEnd(LongHoldAction.values(), pendingLongRight, true);
            TouchSettingUtils.reportBigDataOperationEnd(LongHoldAction.values(), lastLongRight, false);
            pendingLongRight = -1;
        }
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x16;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int leftLongPress, int longPress,
                           boolean touchEarPhone) {
        EarStatus earStatus = CommandParser.parseEarStatus(value);
        LogUtils.logDebug(TAG, "setLongPressFunction ：" + earStatus.getState());
        // State 0 applies leftLongPress as the left value and state 2 applies longPress as the right. Any
        // other state gives no callback.
        if (earStatus.getState() == 0) {
            callback.onFunctionResult(leftLongPress, true, touchEarPhone, "touch_long_hold");
            if (touchEarPhone) {
                pendingLongLeft = leftLongPress;
            } else if (pendingLongRight != -1) {
                // Outside touch-earphone mode the left value goes into pendingLongRight, which
                // reset reads as the left entry, once a status frame has set it.
                pendingLongRight = leftLongPress;
            }
        }
        // The right value is stored only outside touch-earphone mode, ready for reset to report.
        if (earStatus.getState() == 2) {
            callback.onFunctionResult(longPress, false, touchEarPhone, "touch_long_hold");
            if (!touchEarPhone) {
                lastLongRight = longPress;
            }
        }
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        KeyFunctionBase keyFunctionBase = CommandParser.parseLongPressKeys(frame);
        LogUtils.logDebug(TAG, "left:" + keyFunctionBase.getDoubleKey() + ",right:" + keyFunctionBase.getTripleKey());
        if (touchEarPhone) {
            callback.onFunctionResult(keyFunctionBase.getSingleKey(), true, true, "touch_long_hold");
            // One start event is sent per tracking period, so a second status frame before reset
            // only updates the value.
            if (pendingLongLeft == -1) {
                BigDataReporter2.dotEvent(EVENT_OPER_KEY, longPressCode(keyFunctionBase.getSingleKey()));
            }
            pendingLongLeft = keyFunctionBase.getSingleKey();
        } else {
            callback.onFunctionResult(keyFunctionBase.getDoubleKey(), true, false, "touch_long_hold");
            callback.onFunctionResult(keyFunctionBase.getTripleKey(), false, false, "touch_long_hold");
            // The pair is reported as left then right, the same order reset uses for the end
            // events.
            if (pendingLongRight == -1) {
                TouchSettingUtils.reportBigDataOperation(LongHoldAction.values(), keyFunctionBase.getDoubleKey(), true);
                TouchSettingUtils.reportBigDataOperation(LongHoldAction.values(), keyFunctionBase.getTripleKey(), false);
            }
            pendingLongRight = keyFunctionBase.getDoubleKey();
            lastLongRight = keyFunctionBase.getTripleKey();
        }
    }

    private String longPressCode(int singleKey) {
        return singleKey == 0 ? "06111000" : "06111255";
    }

    private String longPressResetCode(int singleKey) {
        return singleKey == 0 ? "06211000" : "06211255";
    }
}
