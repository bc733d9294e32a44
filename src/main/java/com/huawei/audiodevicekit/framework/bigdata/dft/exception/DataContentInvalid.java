/*
 * Exception for one field of a big-data packet whose value is invalid. It keeps the field name,
 * its value and the raw packet bytes, and its message reads like "key=value is invalid,
 * data=<hex>", which the base class prefixes with the trace id.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.exception;

import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * BigDataException：Content of one field of the data is invalid
 */
public class DataContentInvalid extends BigDataException {
    private final ByteArr data;
    private final String key;
    private final String value;

    public DataContentInvalid(String traceId, String mac, String key, String value, ByteArr data) {
        super(traceId, mac, DataContentInvalid.toMessage(key, value, data));
        this.key = key;
        this.value = value;
        this.data = data;
    }

    private static String toMessage(String key, String value, ByteArr data) {
        // A null packet is printed as "null" instead of calling hex() on it.
        return ObjectUtils.format("%s=%s is invalid, data=%s", key, value,
                (data == null) ? "null" : data.hex());
    }

    public ByteArr getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
