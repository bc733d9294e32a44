/*
 * Decodes an incoming MBB frame into a value through its first TLV record. The default convert
 * reads the channel with Mbb.of, skips the two header bytes if they are still in front, takes the
 * first record from MbbUtils.parseTLV, and passes both to the typed convert. A null channel or a
 * frame with no records throws MbbTransportException with code -1001.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;

public interface TlvDeserializer<T> extends Converter<DataBytes, T> {

    T convert(@NonNull Mbb mbb, @NonNull MbbTLV mbbTLV, Object... others) throws MbbTransportException;

    @Override
    default T convert(DataBytes value, Object... others) throws MbbTransportException {
        Mbb mbb = Mbb.of(value.get());
        if (mbb == null) {
            throw new MbbTransportException("mbb is null", -1001);
        }

        // Once moved, the start index is nonzero, so MbbUtils.parseTLV does not skip the header a
        // second time.
        if (value.startIndex() == 0) {
            value.move(2);
        }

        MbbTLV tlv = MbbUtils.parseTLV(value);

        if (tlv == null) {
            throw new MbbTransportException("tlv is null", -1001);
        }
        return convert(mbb, tlv, others);
    }
}
