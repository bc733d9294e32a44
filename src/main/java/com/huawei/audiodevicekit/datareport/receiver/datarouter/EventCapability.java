package com.huawei.audiodevicekit.datareport.receiver.datarouter;

import com.huawei.audiodevicekit.datareport.receiver.capability.ReportCapabilities;
import com.huawei.audiodevicekit.datareport.receiver.converter.CapabilityDeserializer;
import com.huawei.audiodevicekit.datareport.receiver.converter.CapabilitySerializer;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbInfo;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbProtocol;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventListener;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventSender;

/**
 * Capability event
 */
@Collector(
    mbbProtocol = @MbbProtocol(
        @MbbInfo(
            deserializer = CapabilityDeserializer.class,
            length = -1,
            mbb = Mbb._5_43_172,
            sendDirectly = true,
            serializer = CapabilitySerializer.class,
            type = -1)))
public interface EventCapability extends MbbEventListener<ReportCapabilities>, MbbEventSender<ReportCapabilities> {
}
