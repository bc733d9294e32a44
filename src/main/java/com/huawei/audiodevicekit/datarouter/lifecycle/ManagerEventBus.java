/*
 * Gives the manager-side rules for the lifecycle buses: metas are picked by MANAGER_LIFECYCLE,
 * ManagerOnStart and ManagerOnEnd events are looked up, and some generic start and end events are
 * taken here.
 */
package com.huawei.audiodevicekit.datarouter.lifecycle;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManagerOnEnd;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManagerOnStart;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.lang.annotation.Annotation;

/**
 * DataRouter管理类事件总线
 */
@AutoSpi(Plugin.class)
public final class ManagerEventBus extends AbstractEventBus {
    @Override
    public boolean endOn(DataRouterMeta meta) {
        // Takes generic end events only for managers, the complement of CollectorEventBus.endOn.
        return MetaMatcher.IS_MANAGER.test(meta);
    }

    @Override
    public MetaMatcher<DataRouterMeta, LifecycleMeta> lifecycleMatcher() {
        return MetaMatcher.MANAGER_LIFECYCLE;
    }

    @Override
    public int priority() {
        // Returns 1, while CollectorEventBus returns 0.
        return 1;
    }

    @Override
    public Class<? extends Annotation> onEndAnnotation() {
        return ManagerOnEnd.class;
    }

    @Override
    public Class<? extends Annotation> onStartAnnotation() {
        return ManagerOnStart.class;
    }

    @Override
    public boolean startOn(DataRouterMeta meta) {
        // Takes generic start events for every meta that is not a collector. For example, a
        // manager that is not a collector gets both its generic start and end events on this bus.
        return !MetaMatcher.IS_COLLECTOR.test(meta);
    }
}
