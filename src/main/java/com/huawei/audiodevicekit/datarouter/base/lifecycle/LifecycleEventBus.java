/*
 * Pluggable lifecycle event bus whose instances are picked from the registered LifecycleEventBus
 * plugins by name, one for collectors and one for managers. Callers post start, processing and end
 * events carrying a DataRouterContext, as ManualManager does around each data, event or config
 * update. print takes a DataRouterMeta.
 */
package com.huawei.audiodevicekit.datarouter.base.lifecycle;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Objects;

/**
 * 生命周期事件总线
 *
 */
@Pluggable
public interface LifecycleEventBus extends MetaProcessor, DataRouterComponent {
    /**
     * 获取采集事件总线
     *
     * @return 采集事件总线
     */
    @NonNull
    static LifecycleEventBus collector() {
        // Takes the first plugin whose name() equals CollectorEventBus and passes it through
        // requireNonNull, so a missing match surfaces as a NullPointerException here instead of
        // later; manager() does the same with ManagerEventBus.
        return Objects.requireNonNull(Streams.findFirst(Plugin.gets(LifecycleEventBus.class), (bus) -> {
            return Objects.equals("CollectorEventBus", bus.name());
        }));
    }

    /**
     * 获取管理事件总线
     *
     * @return 管理事件总线
     */
    @NonNull
    static LifecycleEventBus manager() {
        return Objects.requireNonNull(Streams.findFirst(Plugin.gets(LifecycleEventBus.class), (bus) -> {
            return Objects.equals("ManagerEventBus", bus.name());
        }));
    }

    /**
     * 开始事件回调
     *
     * @param context 上下文对象
     */
    void postStartEvent(DataRouterContext context);

    /**
     * 处理事件回调
     *
     * @param context 上下文对象
     */
    void postProcessingEvent(DataRouterContext context);

    /**
     * 结束事件回调
     *
     * @param context 上下文对象
     */
    void postEndEvent(DataRouterContext context);

    /**
     * 打印
     *
     * @param metaData 元信息
     */
    void print(DataRouterMeta metaData);
}
