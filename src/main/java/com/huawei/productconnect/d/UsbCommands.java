package com.huawei.productconnect.d;

/**
 * UsbCommands
 *
 */
public class UsbCommands {
    /**
     * Init command
     */
    public static final byte[] INIT_COMMAND = {0x01, 0x42, 0x20, 0x06, 0x00, 0x02, 0x00, 0x00, 0x00, 0x00};
}
