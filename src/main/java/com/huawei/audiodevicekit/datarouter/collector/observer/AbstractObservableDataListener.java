/*
 * Default subscribe and unsubscribe for observable listeners. Both go to the shared
 * ObserverManager, keyed by the listener's dataType(), so an implementation only has to supply
 * dataType() and the data-side methods.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer;

import com.huawei.audiodevicekit.datarouter.base.collector.observe.ObservableDataListener;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

import java.util.List;

public interface AbstractObservableDataListener<T> extends ObservableDataListener<T> {
    @Override
    default void subscribe(String name, Consumer<List<T>> onNext, Consumer<Exception> onError) {
        ObserverManager.getInstance()
                .subscribe(dataType(), name, onNext, onError);
    }

    @Override
    default void unsubscribe(String name) {
        ObserverManager.getInstance().unsubscribe(dataType(), name);
    }
}
