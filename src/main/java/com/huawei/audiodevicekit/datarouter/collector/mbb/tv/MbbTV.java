/*
 * A type byte paired with a value array, with readers that pull bytes, strings, shorts or ints out
 * of the value at a byte offset. Each reader checks its offsets with ByteUtils.checkIndex before
 * touching the array. MbbTLV builds on it by adding an explicit length field.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.tv;

import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class MbbTV {
    private final byte type;
    private final byte[] value;

    public MbbTV(byte type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public static MbbTV of(byte type, byte value) {
        return new MbbTV(type, new byte[]{value});
    }

    public static MbbTV of(byte type, byte[] value) {
        return new MbbTV(type, value);
    }

    /**
     * The offset is checked by ByteUtils.checkIndex before the array is read.
     */
    public byte valueAt(int index) {
        return value[ByteUtils.checkIndex(value, index)];
    }

    public int length() {
        // Counts the value's bytes. MbbTLV overrides this to return its decoded length field.
        return value.length;
    }

    public byte type() {
        return type;
    }

    public byte[] value() {
        return value;
    }

    /**
     * 获取从起始index字节开始（包括index字节）的字串
     *
     * @param index 起始偏移
     * @return 从index开始的子串
     */
    public String getString(int index) {
        return getString(index, StandardCharsets.UTF_8);
    }

    /**
     * 获取从起始index字节开始（包括index字节）的字串
     *
     * @param charset 字符集
     * @param index   起始偏移
     * @return 从index开始的子串
     */
    public String getString(int index, Charset charset) {
        if (index == 0) {
            // Index 0 decodes the whole array directly and skips checkIndex, so it works even for
            // an empty value.
            return new String(value, charset);
        }
        int start = ByteUtils.checkIndex(value, index);
        // The copy runs from index to the end of the value.
        byte[] ret = new byte[value.length - index];
        System.arraycopy(value, start, ret, 0, ret.length);
        return new String(ret, charset);
    }

    public int getInt(int index) {
        int start = ByteUtils.checkIndex(value, index);
        // Checks the fourth byte too, so all four bytes are known to be in range before any is
        // read.
        ByteUtils.checkIndex(value, index + 3);
        // The four bytes are passed highest offset first, so value[index] is the last argument.
        return ByteUtils.getIntFromBytes(value[start + 3], value[start + 2], value[start + 1], value[start]);
    }

    public short getShort(int index) {
        int start = ByteUtils.checkIndex(value, index);
        ByteUtils.checkIndex(value, index + 1);
        // The byte at index + 1 goes first and the byte at index goes second, matching the order
        // getInt uses.
        return ByteUtils.getShortFromBytes(value[start + 1], value[start]);
    }
}
