/*
 * Subscribes event callbacks on ManualManager's bus under dataRouterType and key, so events posted
 * through notifyEvent for the same dataRouterType reach them. Data subscriptions use the same
 * unsubscribe path on the same bus.
 */
package com.huawei.audiodevicekit.datarouter.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualEventListener;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * 事件监听者的抽象
 *
 */
public interface AbstractManualEventListener<T> extends ManualEventListener<T> {
    @Override
    default void subscribe(String key, Consumer<T> onEvent, Consumer<Exception> onError) {
        ManualManager.getInstance().subscribeEvent(dataRouterType(), key, onEvent, onError);
    }

    @Override
    default void unsubscribe(String key) {
        ManualManager.getInstance().unsubscribe(dataRouterType(), key);
    }
}
