/*
 * Default getters read the config last stored by ManualManager.setConfig under this getter's
 * dataRouterType, so a setter with the same dataRouterType feeds it; the result is null until one
 * is set.
 */
package com.huawei.audiodevicekit.datarouter.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualConfigGetter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

/**
 * 配置获取的抽象
 *
 */
public interface AbstractManualConfigGetter<T> extends ManualConfigGetter<T> {
    @Override
    default T get() {
        return ManualManager.getInstance().getConfig(dataRouterType());
    }

    @Override
    default void get(Consumer<T> onSuccess, Consumer<Exception> onError) {
        // Runs onSuccess synchronously with the same lookup, so it may receive null.
        onSuccess.accept(ManualManager.getInstance().getConfig(dataRouterType()));
    }
}
