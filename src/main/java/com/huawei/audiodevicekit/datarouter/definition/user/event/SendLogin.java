package com.huawei.audiodevicekit.datarouter.definition.user.event;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualEventSender;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.EventLogin;

/**
 * A class used for send event.
 *
 */
@Generated
public final class SendLogin implements AbstractManualEventSender<DataUserInfo> {

    /**
     * Returns the event associated with this sender.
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
