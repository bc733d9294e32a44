/*
 * Tracks five tap and hold gesture slots for a get-only command pair and reports big-data events
 * for them. handleStatus gives the parsed four-int result to the callback. dispatchType then reads
 * its first value as the gesture type and its fourth as the slot label, and stores the third value
 * in that slot. A start event is sent the first time a slot gets a value, and reset reads a raw
 * frame and sends an end event for each stored slot the frame names. No code here sets a slot back
 * to -1, so each slot sends at most one start event per instance.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;
import com.huawei.audiodevicekit.utils.LogUtils;

public class LightHoldHandler implements TouchEventHandler {
    private static final String TAG = "LightHoldEvent";
    private static final String EVENT_OPER_KEY = "oper_key";

    /**
     * Each slot stays -1 until its first status value arrives, and a slot at -1 gets no end event
     * in reset.
     */
    private int lightHoldLeftTap = -1;
    private int lightHoldRightTap = -1;
    private int lightHoldLeftHold = -1;
    private int lightHoldRightHold = -1;
    private int lightHoldLeftTriple = -1;

    @Override
    public boolean isGetCommand(byte cmd, byte subCmd) {
        return (cmd == (byte) 0x2B && subCmd == (byte) 0x93);
    }

    @Override
    public boolean isSetCommand(byte cmd, byte subCmd) {
        return false;
    }

    @Override
    public void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int left, int right,
            boolean touchEarPhone) {
    }

    @Override
    public void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean touchEarPhone) {
        QuadIntResult result = CommandParser.parseQuadIntResult(frame);
        callback.onFunctionData(result);
        dispatchType(result);
    }

    /**
     * Types other than 1 and 2 are ignored without logging.
     */
    private void dispatchType(QuadIntResult result) {
        int type = result.getFirst();
        switch (type) {
            case 1:
                handleTypeOne(result);
                break;
            case 2:
                handleTypeTwo(result);
                break;
            default:
                break;
        }
    }

    @Override
    public void reset(byte[] value) {
        sendOperKeyFromFrame(value);
    }

    private void sendOperKeyFromFrame(byte[] frame) {
        // Only 8-byte frames are read, since bytes 4 and 7 are accessed; a frame of any other
        // length reports nothing.
        if (frame.length != 8) {
            return;
        }
        // Byte 4 picks the label and byte 7 the type, mirroring dispatchType. For example, bytes 4
        // and 7 of 0 and 1 end the left tap slot, 0 and 2 end the left hold slot, and 2 and 2 end
        // the left triple slot.
        if (lightHoldLeftTap != -1 && frame[4] == (byte) 0x0 && frame[7] == (byte) 0x1) {
            reportKeyEvent(lightHoldLeftTap, "06212000", "06212255");
        }
        if (lightHoldRightTap != -1 && frame[4] == (byte) 0x1 && frame[7] == (byte) 0x1) {
            reportKeyEvent(lightHoldRightTap, "06213001", "06213255");
        }
        if (lightHoldLeftHold != -1 && frame[4] == (byte) 0x0 && frame[7] == (byte) 0x2) {
            reportKeyEvent(lightHoldLeftHold, "06214002", "06214255");
        }
        if (lightHoldRightHold != -1 && frame[4] == (byte) 0x1 && frame[7] == (byte) 0x2) {
            reportKeyEvent(lightHoldRightHold, "06215004", "06215255");
        }
        if (lightHoldLeftTriple != -1 && frame[4] == (byte) 0x2 && frame[7] == (byte) 0x2) {
            reportKeyEvent(lightHoldLeftTriple, "06216003", "06216255");
        }
    }

    private void reportKeyEvent(int keyValue, String code, String codeMax) {
        reportOperKey(keyValue, code, codeMax);
    }

    private void reportOperKey(int singleKey, String code, String codeMax) {
        // A value of 255 picks codeMax and any other value picks code. For example, 255 stored in
        // the left tap slot sends the second code of its pair.
        BigDataReporter2.dotEvent(EVENT_OPER_KEY, singleKey == 255 ? codeMax : code);
    }

    /**
     * Type 1 has only labels 0 and 1, and other labels are logged but not stored.
     */
    private void handleTypeOne(QuadIntResult result) {
        int earLabel = result.getFourth();
        if (earLabel == 0) {
            if (lightHoldLeftTap == -1) {
                reportOperKey(result.getThird(), "06112000", "06112255");
            }
            lightHoldLeftTap = result.getThird();
        } else if (earLabel == 1) {
            if (lightHoldRightTap == -1) {
                reportOperKey(result.getThird(), "06113001", "06113255");
            }
            lightHoldRightTap = result.getThird();
        } else {
            LogUtils.logDebug(TAG, "upDataViewState type:" + earLabel);
        }
    }

    private void handleTypeTwo(QuadIntResult result) {
        int earLabel = result.getFourth();
        if (earLabel == 0) {
            if (lightHoldLeftHold == -1) {
                reportOperKey(result.getThird(), "06114002", "06114255");
            }
            lightHoldLeftHold = result.getThird();
        } else if (earLabel == 1) {
            if (lightHoldRightHold == -1) {
                reportOperKey(result.getThird(), "06115004", "06115255");
            }
            lightHoldRightHold = result.getThird();
        } else if (earLabel == 2) {
            if (lightHoldLeftTriple == -1) {
                reportOperKey(result.getThird(), "06116003", "06116255");
            }
            lightHoldLeftTriple = result.getThird();
        } else {
            LogUtils.logDebug(TAG, "upDataViewState type:" + earLabel);
        }
    }
}
