package com.huawei.audiodevicekit.datarouter.definition.user.event;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualEventListener;
import com.huawei.audiodevicekit.datarouter.definition.user.EventLogout;

/**
 * A class listen the event for send data.
 *
 */
@Generated
public final class ListenLogout implements AbstractManualEventListener<Void> {

    /**
     * Returns the event associated with this listener.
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
