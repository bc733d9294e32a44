/*
 * Gives the collector-side rules for the lifecycle buses: metas are picked by COLLECTOR_LIFECYCLE,
 * CollectorOnStart and CollectorOnEnd events are looked up, and some generic start and end events
 * are taken here.
 */
package com.huawei.audiodevicekit.datarouter.lifecycle;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.CollectorOnEnd;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.CollectorOnStart;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.lang.annotation.Annotation;

/**
 * DataRouter采集类事件总线
 */
@AutoSpi(Plugin.class)
public final class CollectorEventBus extends AbstractEventBus {
    @Override
    public boolean endOn(DataRouterMeta meta) {
        // Takes the generic end events of every meta that is not a manager. ManagerEventBus takes
        // the rest, so each meta's generic end events go to exactly one of the two buses.
        return !MetaMatcher.IS_MANAGER.test(meta);
    }

    @Override
    public MetaMatcher<DataRouterMeta, LifecycleMeta> lifecycleMatcher() {
        return MetaMatcher.COLLECTOR_LIFECYCLE;
    }

    @Override
    public int priority() {
        // Returns 0, while ManagerEventBus returns 1.
        return 0;
    }

    @Override
    public Class<? extends Annotation> onEndAnnotation() {
        return CollectorOnEnd.class;
    }

    @Override
    public Class<? extends Annotation> onStartAnnotation() {
        return CollectorOnStart.class;
    }

    @Override
    public boolean startOn(DataRouterMeta meta) {
        // This is the complement of ManagerEventBus.startOn. For example, a collector that is not
        // a manager gets both its generic start and end events on this bus.
        return MetaMatcher.IS_COLLECTOR.test(meta);
    }
}
