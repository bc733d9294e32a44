/*
 * Defines writing a config value. It offers an asynchronous set with success and failure
 * callbacks, an overload that logs failures itself, and a synchronous set.
 */
package com.huawei.audiodevicekit.datarouter.base.api;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 配置设置接口
 */
public interface ConfigSetter<T> extends DataRouterApi<T> {

    void set(T data, Consumer<T> success, Consumer<Exception> failed);

    default void set(T data, Consumer<T> listener) {
        set(data, listener, exception -> {
            // In the lambda, getClass() is the implementing class. The failure is therefore logged
            // as "set <ImplName> failed" under "DataRouter_<ImplName>", to both the Logger plugin
            // and CompressLogger.
            final String tag = "DataRouter_" + getClass().getSimpleName();
            final Logger logger = Plugin.get(Logger.class);
            final Object[] args = new Object[]{getClass().getSimpleName()};
            final String message = "set %s failed";
            logger.e(tag, exception, message, args);
            CompressLogger.instance().log(5, 891, tag, exception, message, args);
        });
    }

    void set(T data);
}
