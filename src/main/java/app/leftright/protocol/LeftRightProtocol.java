/*
 * Builds the byte frames for querying and setting the recognition switch, and parses the reported
 * status into a LeftRightState.
 */
package app.leftright.protocol;

import app.leftright.model.LeftRightState;

import com.huawei.audiodevicekit.utils.ByteUtils2;

public class LeftRightProtocol {

    public static byte[] buildQueryCommand() {
        byte[] data = new byte[4];
        data[0] = 0x2B;
        data[1] = -102;   // "Query Command"
        data[2] =  0x01;
        data[3] =  0x00;
        return data;
    }
    /**
     * Passes the payload and 2 to ByteUtils2.parseTlv. Only an item with tag 1 and a one-byte
     * value changes the state, and only a byte of 1 makes it enabled. With no such item the result
     * stays disabled.
     */
    public static LeftRightState parseStatus(byte[] appData) {
        final LeftRightState leftRightState = new LeftRightState();
        ByteUtils2.parseTlv(appData, 2, new ByteUtils2.TlvItemVisitor() {
            @Override
            public void onTlvItem(byte tag, int length, byte[] value) {
                if (tag == 1) {
                    if (value.length == 1) {
                        boolean enabled = value[0] == 1;
                        leftRightState.setEnabled(enabled);
                    }
                }
            }
        }) ;
        return leftRightState;
    }

    public static byte[]  buildSetCommand(boolean enabled) {
        byte[] data = new byte[5];
        data[0] = 0x2B;
        data[1] = -103;   // "Set Command"
        data[2] =  0x01;
        data[3] =  0x01;
        // The last byte carries the requested switch value: 1 to enable, 0 to disable.
        data[4] =  (byte) (enabled ? 1 : 0);
        return data;
    }
}
