/*
 * Defines reading a config value. There are three forms: an asynchronous get with success and
 * failure callbacks, an overload that supplies a failure handler which logs, and a synchronous
 * get.
 */
package com.huawei.audiodevicekit.datarouter.base.api;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 获取配置接口
 */
public interface ConfigGetter<T> extends DataRouterApi<T> {

    void get(Consumer<T> success, Consumer<Exception> failed);

    default void get(Consumer<T> listener) {
        get(listener, exception -> {
            // Tag and message come from the runtime class name. For example, FooGetter logs under
            // tag "DataRouter_FooGetter" with "get FooGetter failed". The error goes to both the
            // Logger plugin and CompressLogger.
            final String tag = "DataRouter_" + getClass().getSimpleName();
            final Logger logger = Plugin.get(Logger.class);
            final Object[] args = new Object[]{getClass().getSimpleName()};
            final String message = "get %s failed";
            logger.e(tag, exception, message, args);
            CompressLogger.instance().log(5, 892, tag, exception, message, args);
        });
    }

    T get();
}
