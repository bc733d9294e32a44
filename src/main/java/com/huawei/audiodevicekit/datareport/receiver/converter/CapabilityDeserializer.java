/*
 * Parses a received capability frame into ReportCapabilities and acts as the reverse of
 * CapabilitySerializer's encoding. The bytes are split into tag/value entries keyed by tag. Tag 1
 * must hold 1, otherwise the frame is rejected with null. Tag 2 sets the response flag. Each known
 * business reports support through its own capability tag.
 */
package com.huawei.audiodevicekit.datareport.receiver.converter;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.capability.ReportCapabilities;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 能力描述文件
 *
 * @see ReportCapabilities
 */
public class CapabilityDeserializer implements Converter<DataBytes, ReportCapabilities> {
    @Override
    public ReportCapabilities convert(DataBytes from, Object... params) {
        Map<Byte, MbbTLV> tlvMap = Streams.toMap(MbbUtils.parseTLVs(from), MbbTV::type);
        ReportBusiness[] businessTypes = ReportBusiness.values();
        Set<ReportBusiness> capabilities = new HashSet<>();
        // Map keys are Byte, so each tag literal is cast. An int literal would box to Integer and
        // never match a key.
        MbbTV supportTLV = tlvMap.get((byte) 1);

        // Only the first value byte is checked. For example, tag 1 = [1] continues, while tag 1 =
        // [0] or a missing tag 1 returns null before any business is examined.
        if (supportTLV == null || supportTLV.valueAt(0) != 1) {
            return null;
        }

        // a reply is needed only when the reply tag is present and set to 1
        boolean needReply = true;
        MbbTV replyTLV = tlvMap.get((byte) 2);
        if (replyTLV == null || replyTLV.valueAt(0) != 1) {
            needReply = false;
        }

        // UNKNOWN is skipped. Any other business counts as supported only when its tag is present
        // with first value byte 0. For example, tags {1:[1], 2:[0], T:[0]} yield the business
        // whose capability type is T, with needResponse false; T:[1] would leave it out.
        for (ReportBusiness reportBusiness : businessTypes) {
            if (reportBusiness == ReportBusiness.UNKNOWN) {
                continue;
            }
            MbbTV tlv = tlvMap.get(reportBusiness.getCapabilityType());
            if (tlv != null && tlv.valueAt(0) == 0) {
                capabilities.add(reportBusiness);
            }
        }
        // The flag is applied after building, so an empty set still carries the parsed reply flag.
        ReportCapabilities reportCapabilities = ReportCapabilities.of(capabilities);
        reportCapabilities.setNeedResponse(needReply);
        return reportCapabilities;
    }
}
