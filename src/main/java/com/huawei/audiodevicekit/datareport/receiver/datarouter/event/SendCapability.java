package com.huawei.audiodevicekit.datareport.receiver.datarouter.event;

import com.huawei.audiodevicekit.datareport.receiver.capability.ReportCapabilities;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.EventCapability;
import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.mbb.protocol.AbstractMbbEventSender;

@Generated
public final class SendCapability implements AbstractMbbEventSender<ReportCapabilities> {
    @Override
    public final Class<EventCapability> dataRouterType() {
        return EventCapability.class;
    }

    @Override
    public final Class<ReportCapabilities> dataType() {
        return ReportCapabilities.class;
    }
}
