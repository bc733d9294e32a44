package com.huawei.audiodevicekit.datareport.receiver.datarouter;

import com.huawei.audiodevicekit.datareport.receiver.SppRate;
import com.huawei.audiodevicekit.datareport.receiver.converter.RateDeserializer;
import com.huawei.audiodevicekit.datareport.receiver.converter.RateSerializer;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbInfo;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbProtocol;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventListener;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventSender;

/**
 * 数据流量
 */
@Collector(
    mbbProtocol = @MbbProtocol(
        @MbbInfo(
            deserializer = RateDeserializer.class,
            length = -1,
            mbb = Mbb._5_43_172,
            sendDirectly = true,
            serializer = RateSerializer.class,
            type = -1)))
public interface EventRate extends MbbEventListener<SppRate>, MbbEventSender<SppRate> {
}
