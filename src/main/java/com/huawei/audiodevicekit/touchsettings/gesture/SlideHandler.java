/*
 * Handles the slide touch setting. Status frames report each parsed value that is not -1 and send
 * start events, set replies report the left or right result by ear state, and reset sends end
 * events. slideLeft also serves as the tracking flag, with -1 meaning no start event is
 * outstanding.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.bigdata.keymap.SlideAction;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 滑动处理器
 */

public class SlideHandler implements TouchEventHandler {
    private static final String TAG = "SetSlideEvent";

    /**
     * Stays -1 until a status frame sets it, and reset always puts it back to -1.
     */
    private int slideLeft = -1;
    /**
     * Right value paired with slideLeft, which reset reads only when slideLeft is not -1.
     */
    private int slideRight;

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x1f;
    }

    @Override
    public void reset(byte[] value) {
        // End events are sent, then slideLeft is restored to -1. A later status frame sends no
        // start events unless the stored value is -1.
        if (slideLeft != -1) {
            TouchSettingUtils.reportBigDataOperationEnd(SlideAction.values(), slideLeft, true);
            TouchSettingUtils.reportBigDataOperationEnd(SlideAction.values(), slideRight, false);
        }
        slideLeft = -1;
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return cmd == (byte) 0x2B && subCmd == (byte) 0x1e;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int singleKey, int slide,
                           boolean touchEarPhone) {
        EarStatus earStatus = CommandParser.parseEarStatus(value);
        if (earStatus.getState() == 0) {
            callback.onFunctionResult(singleKey, true, touchEarPhone, "touch_slide");
            // Tracked only once a status frame has set it, so a set before any status stores
            // nothing and reset reports no end event with an unset right value.
            if (slideLeft != -1) {
                slideLeft = singleKey;
            }
        } else if (earStatus.getState() == 2) {
            callback.onFunctionResult(slide, false, touchEarPhone, "touch_slide");
            // The right value is stored whenever state 2 arrives, even before any status frame,
            // unlike the left value.
            slideRight = slide;
        } else {
            LogUtils.logDebug(TAG, "result = " + earStatus.getState());
        }
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        KeyFunctionBase keyFunctionBase = CommandParser.parseSlideKeys(frame);
        LogUtils.logDebug(TAG, " left:" + keyFunctionBase.getDoubleKey() + ",right:" + keyFunctionBase.getTripleKey());
        // A value of -1 for a side skips the callback for that side.
        if (keyFunctionBase.getDoubleKey() != -1) {
            callback.onFunctionResult(keyFunctionBase.getDoubleKey(), true, touchEarPhone,
                    "touch_slide");
        }
        if (keyFunctionBase.getTripleKey() != -1) {
            callback.onFunctionResult(keyFunctionBase.getTripleKey(), false, touchEarPhone,
                    "touch_slide");
        }
        // Start events use the raw values even when they are -1. If the frame's left value is -1,
        // slideLeft stays -1, so the next status frame sends start events again and reset sends no
        // end events.
        if (slideLeft == -1) {
            TouchSettingUtils.reportBigDataOperation(SlideAction.values(), keyFunctionBase.getDoubleKey(), true);
            TouchSettingUtils.reportBigDataOperation(SlideAction.values(), keyFunctionBase.getTripleKey(), false);
        }
        slideLeft = keyFunctionBase.getDoubleKey();
        slideRight = keyFunctionBase.getTripleKey();
    }


}
