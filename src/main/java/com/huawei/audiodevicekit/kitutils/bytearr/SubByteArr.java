/*
 * Narrows OffsetByteArr to the source bytes from start up to but not including end, overriding
 * length, bounds checks and hex text while the parent still adds start to each index.
 */
package com.huawei.audiodevicekit.kitutils.bytearr;

import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * {@link OffsetByteArr} with range.
 */
public class SubByteArr extends OffsetByteArr implements ByteArr {

    private final int end;

    public SubByteArr(ByteArr source, int start, int end) {
        super(source, start);
        // The parent has already checked start; end may equal the source length, 10 for a 10-byte
        // source, but 11 throws.
        if (end > source.length()) {
            throw new IndexOutOfBoundsException(ObjectUtils.format("length=%d, end=%d", source.length(), end));
        }
        this.end = end;
    }

    @Override
    public void arraycopy(int srcPos, byte[] dest, int destPos, int length) {
        if (srcPos + length > length()) {
            throw new IndexOutOfBoundsException(ObjectUtils.format("arrLength=%d, srcPos=%d, copyLength=%d", length(), srcPos, length));
        }
        super.arraycopy(srcPos, dest, destPos, length);
    }

    @Override
    public byte at(int index) {
        // With start 2 and end 6, indexes 0 to 3 pass and index 4 throws before start is added.
        if (index >= length()) {
            throw new IndexOutOfBoundsException(ObjectUtils.format("index=%d, end=%d", index, end));
        }
        return super.at(index);
    }

    @Override
    protected String doHex() {
        return ByteUtils.toHexValue(source(), start(), end);
    }

    public int end() {
        return end;
    }

    @Override
    public int length() {
        return end - start();
    }
}
