/*
 * Exception for a big-data packet whose length is wrong. The message records the byte count, the
 * hex dump and the caller's text, and the raw bytes stay available through getData.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.exception;

import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * BigDataException：the length of the data is invalid
 */
public class DataLengthInvalid extends BigDataException {
    private final ByteArr data;

    public DataLengthInvalid(String traceId, String mac, String message, ByteArr data) {
        super(traceId, mac, toMessage(message, data));
        this.data = data;
    }

    private static String toMessage(String message, ByteArr data) {
        // Null data is reported as length 0 and hex "null", so the message can be built even
        // without data.
        return ObjectUtils.format("data length is wrong. length = %d, appData = %s, message=%s",
                (data == null) ? 0L : (long) data.length(), (data == null) ? "null" : data.hex(), message);
    }

    public ByteArr getData() {
        return data;
    }

    public long getLength() {
        return (data == null) ? 0L : data.length();
    }
}
