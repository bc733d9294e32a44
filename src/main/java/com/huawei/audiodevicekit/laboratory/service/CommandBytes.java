/*
 * Builds the raw command byte arrays for the volume adjust switch, allocating a fresh array on
 * every call.
 */
package com.huawei.audiodevicekit.laboratory.service;

/**
 * 音量调节命令字
 */
public class CommandBytes {
    /**
     * 开启关闭命令
     *
     * @param isOpen 是否开启
     * @return 命令
     */
    public static byte[] getSwitchCommand(boolean isOpen) {
        byte[] switchBytes = new byte[5];
        switchBytes[0] = (byte) 0x2b;
        switchBytes[1] = (byte) 0xb2;
        switchBytes[2] = (byte) 0x02;
        switchBytes[3] = (byte) 0x01;
        // The first four bytes are fixed; only this last byte carries the requested state, 0x01 to
        // open and 0x00 to close.
        switchBytes[4] = isOpen ? (byte) 0x01 : (byte) 0x00;
        return switchBytes;
    }

    /**
     * 获取开关状态命令
     *
     * @return 命令
     */
    public static byte[] getStatusCommand() {
        byte[] statusBytes = new byte[4];
        statusBytes[0] = (byte) 0x2b;
        statusBytes[1] = (byte) 0xb2;
        statusBytes[2] = (byte) 0x03;
        statusBytes[3] = (byte) 0x01;
        return statusBytes;
    }
}
