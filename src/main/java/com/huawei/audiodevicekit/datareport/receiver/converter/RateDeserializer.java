/*
 * Parses a received rate frame into an SppRate stamped with the local receive time. Tag 1 must
 * hold 2, the value RateSerializer writes, or null is returned. Tags 2 to 5 supply the big-data
 * size and the left, right and box common-log sizes.
 */
package com.huawei.audiodevicekit.datareport.receiver.converter;

import com.huawei.audiodevicekit.datareport.receiver.SppRate;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;

import java.util.Map;

/**
 * 传输速率
 */
public class RateDeserializer implements Converter<DataBytes, SppRate> {
    @Override
    public SppRate convert(DataBytes from, Object... params) {
        Map<Byte, MbbTLV> tlvMap = Streams.toMap(MbbUtils.parseTLVs(from), MbbTV::type);
        SppRate sppRate = new SppRate();
        // The timestamp is taken on every call, before validation, so it records when the frame
        // was handled.
        sppRate.setTimestamp(System.currentTimeMillis());

        MbbTV tv = tlvMap.get((byte) 1);
        // A missing tag 1 or any first byte other than 2 rejects the whole frame.
        if (tv == null || tv.valueAt(0) != 2) {
            return null;
        }

        tv = tlvMap.get((byte) 2);
        // An absent tag becomes -1, which keeps "not reported" distinct from a real 0. For
        // example, tags {1:[2], 3:…} set only the left size, and the other three sizes stay -1.
        sppRate.setBigDataSize(tv != null ? tv.getInt(0) : -1L);
        tv = tlvMap.get((byte) 3);
        sppRate.setLeftCommonLogSize(tv != null ? tv.getInt(0) : -1L);
        tv = tlvMap.get((byte) 4);
        sppRate.setRightCommonLogSize(tv != null ? tv.getInt(0) : -1L);
        tv = tlvMap.get((byte) 5);
        sppRate.setBoxCommonLogSize(tv != null ? tv.getInt(0) : -1L);
        return sppRate;
    }

}
