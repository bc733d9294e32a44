/*
 * Lifecycle event handler contract: the generic bus callbacks onEvent(Object...) and
 * onError(Exception, Object...) read their first argument as a DataRouterContext and forward it to
 * the typed overloads. Implementers supply onEvent(context). They may override matcher(), which
 * matchers() exposes as a list, and failures are logged by default.
 */
package com.huawei.audiodevicekit.datarouter.base.lifecycle;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.kitutils.bus.ArgsEvent;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 生命周期事件
 *
 */
public interface LifecycleEvent extends ArgsEvent {
    /**
     * Wraps the single matcher() result; the default null matcher yields an empty list, never a
     * list containing null.
     */
    default List<MetaMatcher<DataRouterMeta, ?>> matchers() {
        MetaMatcher<DataRouterMeta, ?> matcher = matcher();
        return matcher == null ? Collections.emptyList() : Collections.singletonList(matcher);
    }

    void onEvent(DataRouterContext context);

    /**
     * Logs to both the Logger plugin and CompressLogger under the tag DataRouter_ plus the
     * implementing class name, e.g. DataRouter_MyEvent, and the message names the context's data
     * type.
     */
    default void onError(Exception e, DataRouterContext context) {
        final String tag = "DataRouter_" + this.getClass().getSimpleName();
        String message = ObjectUtils.format("[%s] handle datarouter lifecycle event failed",
                context.dataType().getSimpleName());
        Object[] args = new Object[0];
        Plugin.get(Logger.class).e(tag, e, message, args);
        CompressLogger.instance().log(5, 918, tag, e, message, args);
    }

    @Override
    default void onEvent(Object... args) {
        onEvent((DataRouterContext) Objects.requireNonNull(ObjectUtils.getInArray(args, 0)));
    }

    @Override
    default void onError(Exception e, Object... args) {
        onError(e, (DataRouterContext) Objects.requireNonNull(ObjectUtils.getInArray(args, 0)));
    }

    default MetaMatcher<DataRouterMeta, ?> matcher() {
        return null;
    }
}
