/*
 * Defines subscribing to single events from one source instance. An overload logs failures itself,
 * and unsubscribe takes the same sourceInstId used to subscribe.
 */
package com.huawei.audiodevicekit.datarouter.base.api;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 事件监听接口
 */
public interface EventListener<T> extends DataRouterApi<T> {

    void subscribe(String sourceInstId, Consumer<T> success, Consumer<Exception> failed);

    default void subscribe(String sourceInstId, Consumer<T> listener) {
        // The success callback gets one T per event. Failures are logged as "<ImplName> event
        // received failed" to both the Logger plugin and CompressLogger.
        subscribe(sourceInstId, listener, exception -> {
            final String tag = "DataRouter_" + getClass().getSimpleName();
            final Logger logger = Plugin.get(Logger.class);
            final Object[] args = new Object[]{getClass().getSimpleName()};
            final String message = "%s event received failed";
            logger.e(tag, exception, message, args);
            CompressLogger.instance().log(5, 889, tag, exception, message, args);
        });
    }

    void unsubscribe(String sourceInstId);
}
