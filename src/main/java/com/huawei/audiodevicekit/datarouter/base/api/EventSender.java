/*
 * Defines posting an event that yields a result of a type chosen by the caller. post(data,
 * listener) adds a failure handler that logs. post(data) goes one step further and adds a success
 * handler that logs the result.
 */
package com.huawei.audiodevicekit.datarouter.base.api;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 事件发送接口
 */
public interface EventSender<T> extends DataRouterApi<T> {

    <R> void post(T data, Consumer<R> success, Consumer<Exception> failed);

    default <R> void post(T data, Consumer<R> listener) {
        // The failure handler logs "post <ImplName> event failed" under "DataRouter_<ImplName>",
        // to both the Logger plugin and CompressLogger.
        post(data, listener, exception -> {
            final String tag = "DataRouter_" + getClass().getSimpleName();
            final Logger logger = Plugin.get(Logger.class);
            final Object[] args = new Object[]{getClass().getSimpleName()};
            final String message = "post %s event failed";
            logger.e(tag, exception, message, args);
            CompressLogger.instance().log(5, 894, tag, exception, message, args);
        });
    }

    default void post(T data) {
        // The cast fixes R as Object so that any result type can be formatted through %s. Because
        // this calls the two-argument post, failures are still logged by that overload's handler.
        post(data, (Consumer<Object>) result -> {
            final String tag = "DataRouter_" + getClass().getSimpleName();
            final Logger logger = Plugin.get(Logger.class);
            final Object[] args = new Object[]{getClass().getSimpleName(), result};
            final String message = "post %s event success, result=%s";
            logger.i(tag, message, args);
            CompressLogger.instance().log(3, 893, tag, message, args);
        });
    }
}
