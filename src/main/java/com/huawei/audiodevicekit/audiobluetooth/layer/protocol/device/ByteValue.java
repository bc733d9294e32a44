/*
 * Holds a single byte value, which reads as 0 until setValue stores one.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * byte类型的数据
 *
 */
public class ByteValue {
    private byte value;

    public byte getValue() {
        return value;
    }

    public void setReservedByteA(byte reserved) {
    }

    public void setReservedByteB(byte reserved) {
    }

    public void setReservedByteC(byte reserved) {
    }

    public void setValue(byte value) {
        this.value = value;
    }
}
