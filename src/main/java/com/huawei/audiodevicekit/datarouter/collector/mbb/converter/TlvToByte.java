/*
 * Returns the single value byte of a TLV as a signed Byte, so 0xFF reads as -1. A value of any
 * other length throws MbbTransportException with code -1001.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;

public class TlvToByte implements TlvDeserializer<Byte> {
    @Override
    public Byte convert(@NonNull Mbb mbb, @NonNull MbbTLV tlv, Object... others) throws MbbTransportException {
        if (tlv.length() != 1) {
            throw new MbbTransportException("tlv length is illegal ToByte converter:" + tlv.length(), -1001);
        }
        return tlv.valueAt(0);
    }
}
