/*
 * Builds the byte commands for big-volume control and parses the TLV payloads of their replies.
 * Each command starts with 0x2b, the command byte the repository's listener filters on, then a
 * byte equal to one of the flag values that listener switches on, then one TLV entry of type,
 * length and value. Set commands carry type 1 with one value byte, queries carry a zero-length
 * entry, and the support probe uses type 2 under the same 0x88 byte as the new state query. The
 * parsers start their result at -1, so a missing or unexpected entry shows up as -1.
 */
package com.huawei.audiodevicekit.bigvolume.protocol;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LevelHolder;
import com.huawei.audiodevicekit.bigvolume.bean.BigVolumeInfoModel;
import com.huawei.audiodevicekit.utils.ByteUtils2;

/**
 * 大音量命令
 */
public class BigVolumeProtocol {

    /**
     * Example: true gives 2b 7f 01 01 01, that is type 1, length 1, value 1; false ends in 00
     * instead.
     */
    public static byte[] setBigVolumeStateCommand(boolean isOpen) {
        return new byte[]{
            (byte) 0x2b, (byte) 0x7f, (byte) 0x01, (byte) 0x01, isOpen ? (byte) 1 : (byte) 0
        };
    }

    public static byte[] getBigVolumeStateWithMacCommand() {
        return new byte[]{
            (byte) 0x2b, (byte) 0x80, (byte) 0x01, (byte) 0x00
        };
    }

    public static byte[] setBigVolumeStateNewCommand(boolean isOpen) {
        return new byte[]{
            (byte) 0x2b, (byte) 0x87, (byte) 0x01, (byte) 0x01, isOpen ? (byte) 1 : (byte) 0
        };
    }

    public static byte[] getBigVolumeStateNewCommand() {
        return new byte[]{
            (byte) 0x2b, (byte) 0x88, (byte) 0x01, (byte) 0x00
        };
    }

    /**
     * Differs from getBigVolumeStateNewCommand only in its TLV type, 0x02 instead of 0x01.
     */
    public static byte[] getBigVolumeSupportCommand() {
        return new byte[]{
            (byte) 0x2b, (byte) 0x88, (byte) 0x02, (byte) 0x00
        };
    }

    /**
     * The type is overwritten by each entry, so after parsing it holds the type of the last entry
     * seen, or 0 when there were none. A length-1 entry of type 1 or 2 stores its byte
     * sign-extended, so 0xFF reads as -1.
     */
    public static BigVolumeInfoModel parseBigVolumeInfo(byte[] value) {
        BigVolumeInfoModel info = new BigVolumeInfoModel();
        info.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] data) {
                info.setType(type);
                if (type == 1 && length == 1) {
                    info.setResult(data[0]);
                }
                if (type == 2 && length == 1) {
                    info.setResult(data[0]);
                }
            }
        });
        return info;
    }

    /**
     * Accepts a type-2 entry with one byte, or a type-127 entry whose four bytes are combined by
     * ByteUtils2.bytesToInt; anything else leaves the level at -1.
     */
    public static LevelHolder parseVolumeResult(byte[] value) {
        LevelHolder level = new LevelHolder();
        level.setLevel(-1);

        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] data) {
                if (type != 2) {
                    if (type == 127 && length == 4) {
                        level.setLevel(ByteUtils2.bytesToInt(data[0], data[1], data[2], data[3]));
                    }
                } else if (length == 1) {
                    level.setLevel(data[0]);
                }
            }
        });
        return level;
    }
}
