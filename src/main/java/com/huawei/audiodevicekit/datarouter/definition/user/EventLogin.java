/*
 * Declares the login event, which is both sent and listened for through manual collection with a
 * DataUserInfo payload; UserLoginEvent is named as the handler for the lifecycle's onEnd stage.
 */
package com.huawei.audiodevicekit.datarouter.definition.user;

import com.huawei.audiodevicekit.datarouter.base.annotations.Lifecycle;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualEventListener;
import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualEventSender;
import com.huawei.audiodevicekit.datarouter.definition.user.handler.UserLoginEvent;

@Collector(
        manual = @Manual(
                enable = true
        ),
        lifecycle = @Lifecycle(
                onEnd = {UserLoginEvent.class}
        )
)
public interface EventLogin
        extends ManualEventSender<DataUserInfo>, ManualEventListener<DataUserInfo> {
}
