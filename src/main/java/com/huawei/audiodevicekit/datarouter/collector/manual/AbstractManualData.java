/*
 * Routes data, errors and subscriptions through ManualManager's bus, keyed by dataRouterType.
 * notify posts a list to subscribers of that type, subscribe registers callbacks under a key, and
 * unsubscribe removes that key. ManualManager drops all subscriptions in its onPause and onStop,
 * so subscribers must subscribe again afterwards.
 */
package com.huawei.audiodevicekit.datarouter.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualData;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

import java.util.List;

/**
 * 数据采集器的抽象
 *
 */
public interface AbstractManualData<T> extends ManualData<T> {
    @Override
    default void notify(List<T> data) {
        ManualManager.getInstance().notifyData(dataRouterType(), dataType(), data);
    }

    @Override
    default void subscribe(String key, Consumer<List<T>> onData, Consumer<Exception> onError) {
        ManualManager.getInstance().subscribeData(dataRouterType(), key, onData, onError);
    }


    @Override
    default void unsubscribe(String key) {
        ManualManager.getInstance().unsubscribe(dataRouterType(), key);
    }

    @Override
    default void notify(Exception e) {
        ManualManager.getInstance().notifyException(dataRouterType(), e);
    }
}
