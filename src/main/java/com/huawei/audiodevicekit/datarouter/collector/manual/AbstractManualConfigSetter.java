/*
 * Default setters store data in ManualManager under dataRouterType, wrapped in collector start and
 * end lifecycle events. The callback form calls onSuccess, with the same data object, only after
 * the store returns.
 */
package com.huawei.audiodevicekit.datarouter.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualConfigSetter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * 设置配置的抽象
 *
 */
public interface AbstractManualConfigSetter<T> extends ManualConfigSetter<T> {
    @Override
    default void set(T data, Consumer<T> onSuccess, Consumer<Exception> onError) {
        ManualManager.getInstance().setConfig(dataRouterType(), dataType(), data);
        onSuccess.accept(data);
    }

    @Override
    default void set(T data) {
        ManualManager.getInstance().setConfig(dataRouterType(), dataType(), data);
    }
}
