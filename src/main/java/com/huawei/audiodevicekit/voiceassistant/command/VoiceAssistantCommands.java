/*
 * Builds and parses the byte frames exchanged with the earbuds for the double-click and long-press
 * settings. Each outgoing frame starts with a module byte (0x01 or 0x2B) and a command byte, and
 * any setting values follow as type, length, value triples. The two parse methods walk the payload
 * as type-length-value records and copy single-byte values into a fresh result object.
 */
package com.huawei.audiodevicekit.voiceassistant.command;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.utils.ByteUtils2;

/**
 * VoiceAssistantCommands
 */
public class VoiceAssistantCommands {

    /**
     * getDoubleClickCommand
     *
     * @return 恢复默认功能的指令
     */
    public static byte[] getDoubleClickCommand() {
        // Header 0x01, 0x20 equals DoubleClickListener's module and response code; the other four
        // bytes read as types 0x01 and 0x02, each with length zero, so the frame carries no
        // values.
        return new byte[] {
            (byte) 0x01,
            (byte) 0x20,
            (byte) 0x01,
            (byte) 0x00,
            (byte) 0x02,
            (byte) 0x00};
    }

    /**
     * getLongPressCommand
     *
     * @return 恢复默认功能的指令
     */
    public static byte[] getLongPressCommand() {
        // Same layout as the double-click frame, with header 0x2B, 0x17, which matches
        // LongPressListener's module and response code.
        return new byte[] {
            (byte) 0x2B,
            (byte) 0x17,
            (byte) 0x01,
            (byte) 0x00,
            (byte) 0x02,
            (byte) 0x00};
    }

    /**
     * parseClickState
     *
     * 恢复长按是否已经开启
     *
     * @param data data
     * @return EarStatus
     */
    public static EarStatus parseClickState(byte[] data) {
        final EarStatus earStatus = new EarStatus();
        // The 2 matches the two-byte header the builders write. Types 3 and 0x06 both set the
        // state, and only when the declared length is one, so if both appear the later record
        // wins.
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                if (type == 3 && length == 1 && value.length > 0) {
                    // Masking with 0xFF gives 0 to 255 instead of a negative int, so byte 0xFF
                    // becomes 255.
                    earStatus.setState(value[0] & 0xFF);
                }
                if (type == 0x06 && length == 1 && value.length > 0) {
                    earStatus.setState(value[0] & 0xFF);
                }
            }
        });
        // With no matching record, the status keeps its default state.
        return earStatus;
    }

    /**
     * 恢复双击或模式的设置状态
     *
     * @param data data
     * @return VoiceCommandNameMapper
     */
    public static VoiceCommandNameMapper parseSettings(byte[] data) {
        final VoiceCommandNameMapper keyFunctionBase = new VoiceCommandNameMapper();
        // Unlike parseClickState, the declared length is not checked and only the first value byte
        // is used. A type that is absent leaves its field at the default.
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                if (type == 0x01 && value.length > 0) {
                    keyFunctionBase.setDoubleKey(value[0] & 0xFF);
                }
                if (type == 0x02 && value.length > 0) {
                    keyFunctionBase.setTripleKey(value[0] & 0xFF);
                }
            }
        });
        return keyFunctionBase;
    }

    /**
     * buildDoubleClickSetting
     *
     * @param doubleClickSetting mDoubleClickSetting
     * @param mPressedArConfig mPressedArConfig
     *
     * @return buildDoubleClickSetting
     */
    public static byte[] buildDoubleClickSetting(int doubleClickSetting, int mPressedArConfig) {
        // A negative argument drops its triple, so (3, -1) yields 01 1F 01 01 03 and (-1, -1)
        // sends the bare header.
        byte[] settings = {(byte) 0x01, (byte) 0x1F};
        if (doubleClickSetting >= 0) {
            settings = ByteUtils2.concat(settings, new byte[] {
                0x01, 0x01, (byte) doubleClickSetting});
        }
        if (mPressedArConfig >= 0) {
            // The cast keeps only the low 8 bits, so 0x1FF is sent as 0xFF.
            settings = ByteUtils2.concat(settings, new byte[] {
                0x02, 0x01, (byte) mPressedArConfig});
        }
        return settings;
    }

    /**
     * buildLongPressSetting
     *
     * @param doubleClickSetting mDoubleClickSetting
     * @param mPressedArConfig mPressedArConfig
     * @return buildLongPressSetting
     */
    public static byte[] buildLongPressSetting(int doubleClickSetting, int mPressedArConfig) {
        // Same layout under header 0x2B, 0x16. 0x16 is also LongPressListener's notify code, the
        // command id the view model routes to onResultReceived.
        byte[] settings = {(byte) 0x2B, (byte) 0x16};
        if (doubleClickSetting >= 0) {
            settings = ByteUtils2.concat(settings, new byte[] {
                0x01, 0x01, (byte) doubleClickSetting});
        }
        if (mPressedArConfig >= 0) {
            settings = ByteUtils2.concat(settings, new byte[] {
                0x02, 0x01, (byte) mPressedArConfig});
        }
        return settings;
    }
}
