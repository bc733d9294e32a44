package com.huawei.audiodevicekit.datarouter.definition.user.event;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualEventListener;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.EventLogin;

/**
 * A class listen the event for send data.
 *
 */
@Generated
public final class ListenLogin implements AbstractManualEventListener<DataUserInfo> {

    /**
     * Returns the event associated with this listener.
     *
     * @return the event.
     */
    @Override
    public Class<EventLogin> dataRouterType() {
        return EventLogin.class;
    }

    /**
     * Returns the result class.
     *
     * @return the result.
     */
    @Override
    public Class<DataUserInfo> dataType() {
        return DataUserInfo.class;
    }
}
