/*
 * Indexes one received frame of TLV entries without copying any values. The constructor scans the
 * bytes once, records each type's value bounds in valueIndex and its length in lengthMap, and
 * keeps the whole array. Lookups and TlvSubDataArr views then read straight from that shared array
 * through the stored bounds.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.tlv;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Pair;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public class MbbTlvs {

    private static final String TAG = " DataRouter_MbbTlvs";

    private final byte[] data;
    /**
     * Maps a type to its value as [start, end) offsets into data. It is null for types whose
     * length is zero.
     */
    private final Map<Byte, Pair<Integer, Integer>> valueIndex = new HashMap<>();
    /**
     * Holds every parsed type, including zero-length ones, so has() is based on this map.
     */
    private final Map<Byte, Integer> lengthMap = new HashMap<>();
    private Mbb mbb;

    public MbbTlvs(byte[] data) {
        this.data = data;
        parseData(data);
    }

    private void parseData(byte[] data) {
        // The frame as a whole is also passed to Mbb.of, and mbb() returns the result.
        mbb = Mbb.of(data);

        // each entry: type byte, one or two length bytes, then the value
        int start = 2;
        while (start < data.length - 2) {
            int lengthStart = start + 1;
            byte type = data[start];
            int length = MbbUtils.parseLength(data, lengthStart);
            // A first length byte flagged by hasNext means the value starts after two length bytes
            // instead of one.
            int valueStart = lengthStart + (MbbUtils.hasNext(data[lengthStart]) ? 2 : 1);
            start = valueStart + length;
            // A later entry with the same type replaces the earlier one in both maps.
            if (length == 0) {
                lengthMap.put(type, length);
                valueIndex.put(type, null);
            } else {
                // A value that runs past the array is cut at its end. Example: valueStart 10,
                // length 8 and 15 bytes give start 18, so length becomes 5 and start becomes 15,
                // which also ends the loop.
                if (start > data.length) {
                    Object[] params = {start, data.length};
                    Plugin.get(Logger.class)
                            .e(TAG, "TLV长度异常，缩短返回数据长度，end=%d, length=%d", params);
                    CompressLogger.instance()
                            .log(5, 874, TAG, "TLV长度异常，缩短返回数据长度，end=%d, length=%d", params);
                    length -= start - data.length;
                    start = data.length;
                }
                lengthMap.put(type, length);
                valueIndex.put(type, new Pair<>(valueStart, start));
            }
        }
    }

    /**
     * Returns one byte of a type's value by its offset inside that value, or null when the type
     * was not parsed. Offsets at or past the value's end throw.
     */
    public Byte get(byte type, int index) {
        if (!has(type)) {
            return null;
        }

        Pair<Integer, Integer> pair = valueIndex.get(type);
        int start = pair.k;
        int end = pair.v;

        int newIndex = start + index;
        if (newIndex >= end) {
            throw new IndexOutOfBoundsException(
                    ObjectUtils.format("start=%d,end=%d, index=%d out of bound(%d)", start, end, index, newIndex));
        }

        return data[newIndex];
    }

    public boolean has(byte type) {
        return lengthMap.containsKey(type);
    }

    public Mbb mbb() {
        return mbb;
    }

    /**
     * The type must have been parsed. lengthMap.get would otherwise return null, which cannot be
     * unboxed into TlvSubDataArr.length.
     */
    public TlvSubDataArr get(byte type) {
        return new TlvSubDataArr(type);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // HashMap order, so types are not printed in frame order. Only the first byte of each
        // value is shown, as a signed decimal.
        for (Byte key : lengthMap.keySet()) {
            builder.append("Type=")
                    .append(key)
                    .append(",Length=")
                    .append(lengthMap.get(key))
                    .append(",Value=")
                    .append(valueIndex.get(key) == null ? "" : data[valueIndex.get(key).k])
                    .append(System.lineSeparator());
        }
        return builder.toString();
    }

    /**
     * A read-only window over one type's value inside the parent's data array. A zero-length type
     * gets start and end of 0, so at() throws for every index.
     */
    public class TlvSubDataArr implements ByteArr {
        private final int length;
        private final int start;
        private final int end;

        private final byte type;

        public TlvSubDataArr(byte type) {
            this.type = type;
            length = MbbTlvs.this.lengthMap.get(type);
            Pair<Integer, Integer> pair = MbbTlvs.this.valueIndex.get(type);
            start = pair == null ? 0 : pair.k;
            end = pair == null ? 0 : pair.v;
        }

        @Override
        public void arraycopy(int srcPos, byte[] dest, int destPos, int length) {
            // Checks only the bounds of the underlying data array, not this value's end.
            System.arraycopy(MbbTlvs.this.data, start + srcPos, dest, destPos, length);
        }

        @Override
        public byte at(int index) {
            if (start + index >= end) {
                throw new IndexOutOfBoundsException(
                        ObjectUtils.format("start=%d,end=%d, index=%d out of bound(%d)", start, end, index,
                                start + index));
            }
            return MbbTlvs.this.data[start + index];
        }

        public byte[] get() {
            // Copies exactly length bytes from the value's start. After truncation, length equals
            // end minus start.
            byte[] ret = new byte[length];
            arraycopy(0, ret, 0, length);
            return ret;
        }

        @Override
        public String hex() {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                // Masking with 0xFF keeps negative bytes from printing as ffffffxx, and a leading
                // zero pads single digits, so each byte gives two characters.
                String hex = Integer.toHexString(MbbTlvs.this.data[i] & 0xFF);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
            return builder.toString();
        }

        @Override
        public int length() {
            return length;
        }

        public byte type() {
            return type;
        }
    }
}
