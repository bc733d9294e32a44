/*
 * Reads an Integer from a TLV value of one or four bytes. A single byte is widened with its sign,
 * so 0x80 becomes -128, and four bytes go through getInt(0). Other lengths throw
 * MbbTransportException with code -1001.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;

public class TlvToInt implements TlvDeserializer<Integer> {
    @Override
    public Integer convert(@NonNull Mbb mbb, @NonNull MbbTLV tlv, Object... others) throws MbbTransportException {
        if (tlv.length() == 1) {
            return (int) tlv.valueAt(0);
        }
        if (tlv.length() != 4) {
            throw new MbbTransportException("tlv length is illegal ToInt converter:" + tlv.length(), -1001);
        }

        return tlv.getInt(0);
    }
}
