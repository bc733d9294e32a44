/*
 * Holds one byte: wrap stores it in a fresh instance and getValue returns that same byte
 * unchanged.
 */
package com.huawei.audiodevicekit.hearing.e;

public class ByteWrapper {
    private byte value;

    private ByteWrapper() {
    }

    public static byte getValue(ByteWrapper wrapper) {
        return wrapper.value;
    }

    public static ByteWrapper wrap(byte value) {
        ByteWrapper b = new ByteWrapper();
        b.value = value;
        return b;
    }
}
