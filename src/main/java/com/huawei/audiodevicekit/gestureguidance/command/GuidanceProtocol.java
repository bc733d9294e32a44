/*
 * Builds the fixed byte commands for the tap-support query, the main-status event and the USB
 * status event, and reads values out of the devices' TLV replies. Each builder returns a new array
 * literal on every call. Both parsers pass the reply to ByteUtils2.parseTlv starting at offset 2
 * and record matching entries from inside the callback. The value returned is whatever that
 * callback has stored by the time parseTlv returns.
 */
package com.huawei.audiodevicekit.gestureguidance.command;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

public class GuidanceProtocol {
    private static final byte FEATURE_ID_MAIN_STATUS = 0x6a;

    private static final int INVALID = -1;

    private static final byte ID_GET = 0x01;

    private static final byte ID_EVENT = 0x2b;

    private static final byte ID_TAP_SUPPORT = 0x26;

    private static final byte ID_USB_STATUS = 0x25;

    private static final byte TYPE_TAP_SUPPORT = 1;

    private static final byte TYPE_MAIN_STATUS = 1;

    private static final byte TYPE_USB_STATUS = 5;

    /**
     * A new six-byte array is created on each call, so a caller may change its copy without
     * affecting later commands.
     */
    public static byte[] getTapSupportCommand() {
        return new byte[]{ID_GET, ID_TAP_SUPPORT, TYPE_TAP_SUPPORT, 0, 0x2, 0};
    }

    public static byte[] getMainStatusCommand() {
        return new byte[]{ID_EVENT, FEATURE_ID_MAIN_STATUS, TYPE_MAIN_STATUS, 0x1};
    }

    /**
     * The second byte is ID_USB_STATUS, and parseWearing reads the reply by looking for entries of
     * type TYPE_USB_STATUS.
     */
    public static byte[] getWearDetectionCommand() {
        return new byte[]{ID_EVENT, ID_USB_STATUS, 0x1, 0, 0x2, 0};
    }

    /**
     * Reads the single-byte main status value; -1 when the reply does not carry it.
     */
    public static IntegerResult2 parseMainStatus(byte[] value) {
        // The callback overwrites the result on every TLV entry, so the last entry decides. A
        // one-byte entry of type 1 gives its byte, and any other entry gives -1. data[0] is a
        // signed byte, so values above 0x7F arrive negative; for example, 0xFF becomes -1, the
        // same as INVALID.
        IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(value, 0x2, new AbstractEndCallback() {
            @Override
            public void onValue(byte id, int index, byte[] data) {
                if (id == TYPE_MAIN_STATUS && data.length == 0x1) {
                    result.setResult(data[0]);
                } else {
                    result.setResult(INVALID);
                }
            }
        });
        return result;
    }

    /**
     * Returns true when the USB status value in the reply is 1.
     */
    public static boolean parseWearing(byte[] data) {
        // A one-element array lets the anonymous callback write the flag. Entries that do not
        // match leave it unchanged, so it stays false when no matching one-byte entry is present.
        boolean[] result = {false};
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                if (type == TYPE_USB_STATUS && value.length == 0x1) {
                    LogUtils.logInfo("GuidanceMbbLayer", "usb status value:%s", value[0]);
                    CompressLogger.instance().log(Log.DEBUG, 5739, "GuidanceMbbLayer", "usb status value:%s", value[0]);
                    // Only the exact value 1 means wearing. For example, 0x1 gives true, while 0x0
                    // or 0x2 give false; a later matching entry overrides an earlier one.
                    result[0] = value[0] == 0x1;
                }
            }
        });
        return result[0];
    }
}
