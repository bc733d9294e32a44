/*
 * Builds fixed command byte arrays for device settings and turns TLV-encoded responses into
 * DeviceStateHolder and PbapFlags values. Each parse method hands the buffer to
 * ByteUtils2.parseTlv with 2 and a callback that receives each type, length and value. Only
 * one-byte values of known types are copied, so anything else leaves the result at its defaults.
 */
package com.huawei.audiodevicekit.devicesettings.support;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.utils.ByteUtils2;

public class DeviceSettingsProtocol {
    /**
     * Each call returns a new array, so a caller can modify it freely.
     */
    public static byte[] buildStatusQuery() {
        return new byte[]{0x2b, (byte) 0xb1, 0x02, 0x00, 0x03, 0x00};
    }

    public static byte[] buildInfoQuery() {
        return new byte[]{0x2b, 0x25, 0x03, 0x00};
    }

    /**
     * Type 2 sets the state from a one-byte value, sign-extended by Java, so 0x05 gives 5 and 0xFF
     * gives -1.
     */
    public static DeviceStateHolder parseStateResponse(byte[] buffer) {
        final DeviceStateHolder buf = new DeviceStateHolder();
        ByteUtils2.parseTlv(buffer, 2, (type, length, value) -> {
            switch (type) {
            case 2:
                if (length == 1) {
                    buf.setState(value[0]);
                }
                break;
            case 3:
                // Only a byte equal to 1 counts as enabled; 0 or 2 both give false.
                if (length == 1) {
                    buf.setEnabled(value[0] == 1);
                }
                break;
            default:
                break;
            }
        });
        return buf;
    }

    /**
     * The cast keeps only the low 8 bits of index, so 258 is sent as 2.
     */
    public static byte[] buildSetIndexCommand(int index) {
        return new byte[]{0x2b, (byte) 0xb1, 0x01, 0x01, (byte) index};
    }

    public static PbapFlags parseFlagsResponse(byte[] buffer) {
        final PbapFlags buf = new PbapFlags();
        ByteUtils2.parseTlv(buffer, 2, new AbstractEndCallback() {

            @Override
            public void onValue(byte type, int length, byte[] value) {
                // A value longer or shorter than one byte is ignored for every type; types 3 and 4
                // fill permitted and synced, each true only for a byte of 1.
                if (length == 1) {
                    switch (type) {
                    case 1:
                        buf.setStorageFlag(value[0] == 1);
                        break;
                    case 2:
                        buf.setCallLogFlag(value[0] == 1);
                        break;
                    case 3:
                        buf.setPermitted(value[0] == 1);
                        break;
                    case 4:
                        buf.setSynced(value[0] == 1);
                        break;
                    default:
                        break;
                    }
                }
            }
        });
        return buf;
    }
}
