/*
 * Posts each event to ManualManager's bus under dataRouterType, inside collector start and end
 * lifecycle events, reaching subscribers registered through the matching event listener.
 */
package com.huawei.audiodevicekit.datarouter.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualEventSender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * 定义事件发送者的抽象
 *
 */
public interface AbstractManualEventSender<T> extends ManualEventSender<T> {
    @Override
    default <R> void post(T event, Consumer<R> onSuccess, Consumer<Exception> onError) {
        ManualManager.getInstance().notifyEvent(dataRouterType(), dataType(), event);
    }
}
