/*
 * Adapts a plain byte array to ByteArr, each method delegating straight to the array or
 * System.arraycopy, so out-of-range access throws from the array itself.
 */
package com.huawei.audiodevicekit.kitutils.bytearr;

import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

/**
 * Implements the specified base class {@link ByteArr} with java bytes operation.
 */
public class JavaByteArr implements ByteArr {
    private final byte[] bytes;

    /**
     * Stores the caller's array itself, not a copy.
     */
    public JavaByteArr(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void arraycopy(int srcPos, byte[] dest, int destPos, int length) {
        System.arraycopy(bytes, srcPos, dest, destPos, length);
    }

    @Override
    public byte at(int index) {
        return bytes[index];
    }

    @Override
    public String hex() {
        return ByteUtils.toHexValue(bytes);
    }

    @Override
    public int length() {
        return bytes.length;
    }
}
