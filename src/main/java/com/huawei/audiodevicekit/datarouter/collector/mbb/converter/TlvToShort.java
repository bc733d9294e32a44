/*
 * Reads a Short from a TLV value of one or two bytes. A single byte is widened with its sign, so
 * 0xFF becomes -1, and two bytes go through getShort(0). Other lengths throw MbbTransportException
 * with code -1001.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;

public class TlvToShort implements TlvDeserializer<Short> {
    @Override
    public Short convert(@NonNull Mbb mbb, @NonNull MbbTLV tlv, Object... others) throws MbbTransportException {
        if (tlv.length() == 1) {
            return (short) tlv.valueAt(0);
        }

        if (tlv.length() != 2) {
            throw new MbbTransportException("tlv length is illegal for ToShort converter:" + tlv.length(), -1001);
        }
        return tlv.getShort(0);
    }
}
