/*
 * Defines subscribing to data from one source instance, whose success callback gets a list of
 * items. An overload logs failures itself, and unsubscribe takes the same sourceInstId.
 */
package com.huawei.audiodevicekit.datarouter.base.api;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.List;

/**
 * 数据接收接口
 */
public interface DataListener<T> extends DataRouterApi<T> {

    void subscribe(String sourceInstId, Consumer<List<T>> success, Consumer<Exception> failed);

    default void subscribe(String sourceInstId, Consumer<List<T>> listener) {
        // Supplies a failure handler that logs "<ImplName> data received failed" under the
        // "DataRouter_<ImplName>" tag, to both the Logger plugin and CompressLogger.
        subscribe(sourceInstId, listener, exception -> {
            final String tag = "DataRouter_" + getClass().getSimpleName();
            final Logger logger = Plugin.get(Logger.class);
            final Object[] args = new Object[]{getClass().getSimpleName()};
            final String message = "%s data received failed";
            logger.e(tag, exception, message, args);
            CompressLogger.instance().log(5, 890, tag, exception, message, args);
        });
    }

    void unsubscribe(String sourceInstId);
}
