/*
 * Holds one MBB frame as a byte array with a movable read position, and builds frames from a
 * command plus TLV content. Both static of methods first write the service and command bytes. One
 * then writes a single TLV; the other appends the bodies of existing frames. get(int) reads
 * relative to the position and direct(int) reads absolutely. move shifts the position in place, so
 * every holder of an instance sees the change.
 */
package com.huawei.audiodevicekit.datarouter.base.collector;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;

import java.io.ByteArrayOutputStream;

/**
 * 一帧MBB数据（服务号、命令号、TLV……）以及当前解析到的位置。
 * get(int)从当前位置起取字节，direct(int)按帧内的绝对位置取字节。
 */
public final class DataBytes {
    /**
     * Service id plus command id; writeBody drops these two bytes from a part whose position is
     * still 0.
     */
    private static final int HEADER_LENGTH = 2;

    /**
     * Largest length that fits in one byte; anything larger takes the two-byte form in
     * writeLength.
     */
    private static final int ONE_BYTE_LENGTH_MAX = 0x7F;

    private final byte[] data;

    private int startIndex;

    public DataBytes(byte[] data) {
        this(data, 0);
    }

    public DataBytes(byte[] data, int startIndex) {
        // A null frame becomes an empty array, so size() returns 0 instead of failing on null.
        this.data = data == null ? new byte[0] : data;
        // Not range-checked here; an out-of-range position only fails when get(int) reads.
        this.startIndex = startIndex;
    }

    /**
     * 构造只含一个TLV的帧
     *
     * @param mbb 命令
     * @param type TLV的type
     * @param length TLV的length，按MBB规则超过127时占两个字节
     * @param value TLV的value
     * @return 帧
     */
    public static DataBytes of(Mbb mbb, byte type, int length, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(mbb.getServiceId());
        out.write(mbb.getCommandId());
        out.write(type);
        writeLength(out, length);
        // A null value writes just header, type and length.
        if (value != null) {
            out.write(value, 0, value.length);
        }
        return new DataBytes(out.toByteArray());
    }

    /**
     * 把多段TLV合为一帧。每段取其当前位置之后的字节，位置为0的段跳过自己的帧头。
     *
     * @param mbb 命令
     * @param first 第一段
     * @param others 其余各段
     * @return 帧
     */
    public static DataBytes of(Mbb mbb, DataBytes first, DataBytes... others) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(mbb.getServiceId());
        out.write(mbb.getCommandId());
        writeBody(out, first);
        if (others != null) {
            for (DataBytes other : others) {
                writeBody(out, other);
            }
        }
        return new DataBytes(out.toByteArray());
    }

    private static void writeBody(ByteArrayOutputStream out, DataBytes part) {
        if (part == null) {
            return;
        }
        // A position of 0 means the part still starts at its own header, so the header is skipped.
        // Any other position is taken as already past it. Example: part [1,7,3,1,9] at position 0
        // contributes [3,1,9].
        int from = part.startIndex == 0 ? HEADER_LENGTH : part.startIndex;
        // A position at or beyond the end contributes nothing.
        if (from < part.data.length) {
            out.write(part.data, from, part.data.length - from);
        }
    }

    private static void writeLength(ByteArrayOutputStream out, int length) {
        // High byte holds bits 7 to 13 with the top bit set as a flag, and the low byte holds bits
        // 0 to 6. Example: 200 gives 0x81 then 0x48. Only lengths up to 0x3FFF are kept whole.
        if (length > ONE_BYTE_LENGTH_MAX) {
            out.write(((length >> 7) & 0x7F) | 0x80);
            out.write(length & 0x7F);
        } else {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits.
            out.write(length);
        }
    }

    /**
     * @return 整帧
     */
    public byte[] get() {
        // Returns the backing array itself, so writing into it alters this frame.
        return data;
    }

    /**
     * @param index 相对当前位置的下标
     * @return 字节
     */
    public byte get(int index) {
        // Example: at position 2, get(1) reads data[3]; past the end this throws
        // ArrayIndexOutOfBoundsException.
        return data[startIndex + index];
    }

    /**
     * @param index 帧内的绝对下标
     * @return 字节
     */
    public byte direct(int index) {
        return data[index];
    }

    /**
     * @return 整帧的长度
     */
    public int size() {
        return data.length;
    }

    public int startIndex() {
        return startIndex;
    }

    /**
     * 当前位置后移
     *
     * @param step 移动的字节数
     * @return 自身
     */
    public DataBytes move(int step) {
        // Mutates this instance and returns it for chaining, e.g. move(2).get(0) reads the first
        // byte after the header.
        startIndex += step;
        return this;
    }
}
