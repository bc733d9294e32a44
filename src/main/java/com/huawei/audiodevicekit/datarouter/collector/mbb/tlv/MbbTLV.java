/*
 * A TLV record built from a type byte, a raw length field of one or two bytes, and a value.
 * length() decodes that field with MbbUtils.parseLength instead of counting the value array, so a
 * record made by of(type, length) with an empty value still reports the length it was given.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.tlv;

import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

public class MbbTLV extends MbbTV {
    private final byte[] length;

    public MbbTLV(byte type, int length, byte[] value) {
        super(type, value);
        // A length over 127 takes two bytes with the high bit set on the first, as
        // MbbUtils.parseLength reads it back.
        this.length = length > 0x7F
                ? new byte[]{(byte) (((length >> 7) & 0x7F) | 0x80), (byte) (length & 0x7F)}
                : new byte[]{(byte) length};
    }

    /**
     * Keeps the given length bytes as they are, so the caller must supply an encoding that
     * parseLength can read from offset 0.
     */
    public MbbTLV(byte type, byte[] length, byte[] value) {
        super(type, value);
        this.length = length;
    }

    public static MbbTLV of(byte type, int length) {
        return new MbbTLV(type, length, new byte[0]);
    }

    public static MbbTLV of(byte type, int length, byte[] value) {
        return new MbbTLV(type, length, value);
    }

    public static MbbTLV of(byte type, int length, byte value) {
        return new MbbTLV(type, length, new byte[]{value});
    }

    /**
     * Uses the value's own size as the declared length, so length() and value().length agree.
     */
    public static MbbTLV of(byte type, byte[] value) {
        return new MbbTLV(type, value.length, value);
    }

    public static MbbTLV of(byte type, byte[] length, byte[] value) {
        return new MbbTLV(type, length, value);
    }

    @Override
    public int length() {
        // Overrides MbbTV.length(), which counts value bytes, with the decoded length field.
        return MbbUtils.parseLength(length, 0);
    }

    public byte[] lengths() {
        // Returns the array this record holds, not a copy.
        return length;
    }

    @Override
    public String toString() {
        return ObjectUtils.format("[Type:%s][Length:%s][Value:%s]", ByteUtils.toHexString(type()), length(),
                ByteUtils.toHexString(value()));
    }
}
