/*
 * Presents the bytes of another ByteArr from start onward without copying them, adding start to
 * every index before reading from the source. Length follows the source live, while the hex text
 * is built on first request and kept.
 */
package com.huawei.audiodevicekit.kitutils.bytearr;

import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * {@link ByteArr} with offset.
 */
public class OffsetByteArr implements ByteArr {
    private final ByteArr source;
    private final int start;

    private String hexCache;

    public OffsetByteArr(ByteArr source, int start) {
        this.source = source;
        int length = source.length();
        // Only a start at or past the source length is rejected; a 4-byte source with start 4
        // throws.
        if (start >= length) {
            throw new IndexOutOfBoundsException(ObjectUtils.format("length=%d, offset=%d", length, start));
        }
        this.start = start;
    }

    @Override
    public void arraycopy(int srcPos, byte[] dest, int destPos, int length) {
        int srcLength = length();
        // With a source of 8 and start 3, length() is 5, so srcPos 2 with length 4 reaches 6 and
        // throws before any byte is written.
        if (srcPos + length > srcLength) {
            throw new IndexOutOfBoundsException(ObjectUtils.format("arrLength=%d, srcPos=%d, copyLength=%d", length(), srcPos, length));
        }
        for (int i = 0; i < length; i++) {
            dest[destPos + i] = source.at(srcPos + start + i);
        }
    }

    @Override
    public byte at(int index) {
        return source.at(index + start);
    }

    protected String doHex() {
        return ByteUtils.toHexValue(source, start);
    }

    @Override
    public String hex() {
        if (hexCache == null) {
            hexCache = doHex();
        }
        return hexCache;
    }

    @Override
    public int length() {
        return source.length() - start;
    }

    protected ByteArr source() {
        return source;
    }

    public int start() {
        return start;
    }
}
