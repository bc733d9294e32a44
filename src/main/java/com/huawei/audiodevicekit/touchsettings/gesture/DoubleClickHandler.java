/*
 * Handles the double-click touch setting: it matches its get and set command pairs, passes parsed
 * key values to a FunctionCallback and sends big-data events. handleStatus reads the device's
 * current values and reports start events on the first status since construction or the last
 * reset. applyValue passes on the result of a set and updates the tracked values. reset sends
 * matching end events for whatever is tracked and then clears it. The touch-earphone flag picks
 * one of two tracking schemes: a single value in pendingOperValue, or a left/right pair in
 * pendingLeft and pendingRight.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.bigdata.keymap.DoubleClickAction;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 双击处理器
 */

public class DoubleClickHandler implements TouchEventHandler {
    private static final String TAG = "SetDoubleClickEvent";
    private static final String EVENT_OPER_KEY = "oper_key";

    /**
     * Value last seen in touch-earphone mode, with -1 meaning nothing is tracked. While it is -1,
     * the next status frame sends a start event and reset sends no end event.
     */
    private int pendingOperValue = -1;
    /**
     * Left value outside touch-earphone mode, with -1 meaning untracked. It gates both the start
     * events in handleStatus and the end events in reset.
     */
    private int pendingLeft = -1;
    /**
     * Right value paired with pendingLeft. It has no sentinel of its own and is read only when
     * pendingLeft is not -1.
     */
    private int pendingRight;

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x1 && subCmd == (byte) 0x20;
    }

    @Override
    public void reset(byte[] value) {
        // The end code depends only on whether the tracked value is 0, through resetCode. Clearing
        // it to -1 afterwards lets the next status frame send a fresh start event.
        if (pendingOperValue != -1) {
            BigDataReporter2.dotEvent(EVENT_OPER_KEY, resetCode(pendingOperValue));
            pendingOperValue = -1;
        }
        if (pendingLeft != -1) {
            // Left and right end events go out together because handleStatus records both values
            // in one step.
            TouchSettingUtils.reportBigDataOperationEnd(DoubleClickAction.values(), pendingLeft, true);
            TouchSettingUtils.reportBigDataOperationEnd(DoubleClickAction.values(), pendingRight, false);
            pendingLeft = -1;
        }
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x1 && subCmd == (byte) 0x1f;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int leftDoubleClick,
                           int rightDoubleClick, boolean touchEarPhone) {
        EarStatus earStatus = CommandParser.parseEarStatus(value);
        LogUtils.logDebug(TAG, "setDoubleClick  ：" + touchEarPhone);
        // State 0 carries the left result and state 2 the right one. Any other state gives no
        // result callback.
        if (earStatus.getState() == 0) {
            callback.onFunctionResult(leftDoubleClick, true, touchEarPhone, "touch_double_click");
            if (touchEarPhone) {
                // In touch-earphone mode the left value is tracked in pendingOperValue. Otherwise
                // it is tracked in pendingLeft once a status frame has set it.
                pendingOperValue = leftDoubleClick;
            } else if (pendingLeft != -1) {
                pendingLeft = leftDoubleClick;
            }
        }
        if (earStatus.getState() == 2) {
            callback.onFunctionResult(rightDoubleClick, false, touchEarPhone, "touch_double_click");
            if (!touchEarPhone) {
                pendingRight = rightDoubleClick;
            }
        }
        // A reply that is not a success re-reports the left value through onItemState, whatever
        // its state was.
        if (!earStatus.isSuccess()) {
            callback.onItemState(leftDoubleClick, true);
        }
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        KeyFunctionBase keyFunctionBase = CommandParser.parseDoubleClickKeys(frame);
        LogUtils.logDebug(TAG, "left:" + keyFunctionBase.getDoubleKey() + ",right:" + keyFunctionBase.getTripleKey());
        if (touchEarPhone) {
            callback.onFunctionResult(keyFunctionBase.getSingleKey(), true, true,
                    "touch_double_click");
            // A start event is sent only when nothing is tracked, so repeated status frames send
            // one event until reset. For example, a key of 0 sends the first code from
            // doubleClickCode and any other value sends the second.
            if (pendingOperValue == -1) {
                BigDataReporter2.dotEvent(EVENT_OPER_KEY, doubleClickCode(keyFunctionBase.getSingleKey()));
            }
            pendingOperValue = keyFunctionBase.getSingleKey();
        } else {
            callback.onFunctionResult(keyFunctionBase.getDoubleKey(), true, false,
                    "touch_double_click");
            callback.onFunctionResult(keyFunctionBase.getTripleKey(), false, false,
                    "touch_double_click");
            // The left/right pair follows the same one-shot rule, with the double key reported as
            // left and the triple key as right.
            if (pendingLeft == -1) {
                TouchSettingUtils.reportBigDataOperation(DoubleClickAction.values(), keyFunctionBase.getDoubleKey(),
                        true);
                TouchSettingUtils.reportBigDataOperation(DoubleClickAction.values(), keyFunctionBase.getTripleKey(),
                        false);
            }
            pendingLeft = keyFunctionBase.getDoubleKey();
            pendingRight = keyFunctionBase.getTripleKey();
        }
    }

    /**
     * Maps 0 to one code and every other value, including -1, to the other code.
     */
    private String doubleClickCode(int singleKey) {
        return singleKey == 0 ? "06110000" : "06110255";
    }

    private String resetCode(int pendingOperValue) {
        return pendingOperValue == 0 ? "06210000" : "06210255";
    }
}
