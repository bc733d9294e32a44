package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * byte和int的返回值
 */
public class ByteIntPair {
    /**
     * byteValue is signed, so device bytes above 127 read as negative.
     */
    private byte byteValue;

    private int intValue;

    public byte getByteValue() {
        return this.byteValue;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public void setByteValue(byte b) {
        this.byteValue = b;
    }

    public void setIntValue(int i) {
        this.intValue = i;
    }
}
