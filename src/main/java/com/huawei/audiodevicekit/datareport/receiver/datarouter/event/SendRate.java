package com.huawei.audiodevicekit.datareport.receiver.datarouter.event;

import com.huawei.audiodevicekit.datareport.receiver.SppRate;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.EventRate;
import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.mbb.protocol.AbstractMbbEventSender;

@Generated
public final class SendRate implements AbstractMbbEventSender<SppRate> {
    @Override
    public final Class<EventRate> dataRouterType() {
        return EventRate.class;
    }

    @Override
    public final Class<SppRate> dataType() {
        return SppRate.class;
    }
}
