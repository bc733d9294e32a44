/*
 * Holds a byte result and an int result together, both defaulting to 0.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * byte和int的返回值
 */
public class ByteIntPair {
    private byte byteValue;

    private int intValue;

    public byte getByteValue() {
        return this.byteValue;
    }

    public int getIntValue() {
        return this.intValue;
    }

    /**
     * Java bytes are signed, so a value above 127 reads back as negative.
     */
    public void setByteValue(byte value) {
        this.byteValue = value;
    }

    public void setIntValue(int value) {
        this.intValue = value;
    }
}
