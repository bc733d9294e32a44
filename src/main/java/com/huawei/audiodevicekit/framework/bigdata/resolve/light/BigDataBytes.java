/*
 * Treats the bytes after an earphone data header as a run of fixed 16-byte records. The
 * constructor skips the header's length and takes the record count from the header, and get(i)
 * returns the i-th 16-byte slice of what remains.
 */
package com.huawei.audiodevicekit.framework.bigdata.resolve.light;

import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.bytearr.OffsetByteArr;
import com.huawei.audiodevicekit.kitutils.bytearr.SubByteArr;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * big data bytes
 *
 */
public class BigDataBytes {
    private final ByteArr source;
    private final int size;

    /**
     * BigDataBytes
     *
     * @param head EarphoneData.Head
     * @param source source ByteArr
     */
    public BigDataBytes(EarphoneData.Head head, ByteArr source) {
        // Offsets in get are relative to the end of the header, so record 0 starts right after it.
        this.source = new OffsetByteArr(source, head.getLength());
        this.size = head.getDataSize();
    }

    /**
     * get ByteArr
     *
     * @param index index
     * @return ByteArr
     */
    public ByteArr get(int index) {
        // The bound is the record count declared in the header, not the byte length of source.
        if (index >= size) {
            throw new IndexOutOfBoundsException(ObjectUtils.format("bigdata size=%d, index=%d", size, index));
        }
        // Record i covers bytes 16*i up to but not including 16*(i+1); for example, index 2 gives
        // bytes 32 to 47 after the header.
        return new SubByteArr(source, index * 16, (index + 1) * 16);
    }

    /**
     * size
     *
     * @return int
     */
    public int size() {
        return size;
    }
}
