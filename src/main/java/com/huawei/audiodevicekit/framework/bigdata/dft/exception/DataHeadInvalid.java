package com.huawei.audiodevicekit.framework.bigdata.dft.exception;

import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;

/**
 * BigDataException: the data header of a big data packet is invalid
 */
public class DataHeadInvalid extends BigDataException {
    private final ByteArr data;

    /**
     * data must not be null, because its hex form is built into the message.
     */
    public DataHeadInvalid(String traceId, String mac, ByteArr data) {
        super(traceId, mac, "head is invalid, data=" + data.hex());
        this.data = data;
    }

    public ByteArr getData() {
        return data;
    }
}
