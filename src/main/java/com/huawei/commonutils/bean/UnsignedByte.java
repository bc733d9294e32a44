/*
 * Wraps a byte together with its unsigned reading; instances are built only through
 * toUnsignedByte.
 */
package com.huawei.commonutils.bean;

/**
 * 处理无符号内容的工具类
 */
public class UnsignedByte {

    private byte rawValue;

    private short value;

    private UnsignedByte() {
    }

    public static byte toByte(UnsignedByte data) {
        return data.rawValue;
    }

    public static byte toByte(short data) {
        // The cast keeps the low 8 bits, so 300 becomes 44.
        return (byte) data;
    }

    public static UnsignedByte toUnsignedByte(byte data) {
        UnsignedByte unsignedByte = new UnsignedByte();
        unsignedByte.rawValue = data;
        // Masking with 0xFF removes sign extension: byte -1 gives value 255, while rawValue stays
        // -1.
        unsignedByte.value = (short) ((short) data & 0xFF);

        return unsignedByte;
    }
}
