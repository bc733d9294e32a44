package com.huawei.audiodevicekit.datarouter.definition.user.event;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualEventSender;
import com.huawei.audiodevicekit.datarouter.definition.user.EventLogout;

/**
 * A class used for send event.
 *
 */
@Generated
public final class SendLogout implements AbstractManualEventSender<Void> {

    /**
     * Returns the event associated with this sender.
     *
     * @return the event.
     */
    @Override
    public Class<EventLogout> dataRouterType() {
        return EventLogout.class;
    }

    /**
     * Returns the result class.
     *
     * @return the result.
     */
    @Override
    public Class<Void> dataType() {
        return Void.class;
    }
}
