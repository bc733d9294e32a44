/*
 * Routes the start, processing and end phases of each DataRouter type to the events subscribed for
 * it, through three buses keyed by the DataRouter class. onCreate builds the buses, onStart or
 * onResume fills them from every DataRouterMeta returned by all(), and onStop or onPause empties
 * them. Subscriptions come from two sources: event classes listed in the LifecycleMeta picked by
 * the subclass's matcher, and annotated event instances held by LifecycleManager under the
 * subclass's start and end annotations. The post methods look subscribers up by
 * context.dataRouterType(), so a post reaches only events registered for that type.
 */
package com.huawei.audiodevicekit.datarouter.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.LifecycleMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.annotations.lifecycle.LifecycleOnEnd;
import com.huawei.audiodevicekit.datarouter.base.annotations.lifecycle.LifecycleOnStart;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;

import java.lang.annotation.Annotation;
import java.util.Objects;

/**
 * 生命周期事件总线
 */

public abstract class AbstractEventBus
        implements Plugin<LifecycleEventBus>, LifecycleEventBus, MetaProcessor, DataRouterComponent {
    /**
     * The three buses stay null until onCreate runs, so registering, posting or printing before it
     * throws NullPointerException.
     */
    private Bus<Class<?>> onEndBus;

    private Bus<Class<?>> onProcessingBus;

    private Bus<Class<?>> onStartBus;

    /**
     * Each bus is named name() plus its phase and uses the DataRouterExecutor plugin as its
     * notifier executor. Calling this again replaces the buses, which drops all their
     * subscriptions.
     */
    private void createAllEventBus() {
        onStartBus = ReadWriteBus.<Class<?>>builder().name(name() + "OnStart").notifierExecutor(Plugin.get(
                DataRouterExecutor.class)).build();
        onProcessingBus = ReadWriteBus.<Class<?>>builder().name(name() + "OnProcessing").notifierExecutor(Plugin.get(
                DataRouterExecutor.class)).build();
        onEndBus = ReadWriteBus.<Class<?>>builder().name(name() + "OnEnd").notifierExecutor(Plugin.get(
                DataRouterExecutor.class)).build();
    }

    /**
     * Wraps an event class so that each delivery creates a fresh instance with
     * ClassUtils.newInstance and logs around it. No instance is shared between deliveries, unlike
     * the annotated events in subscribe, which are single instances held by LifecycleManager.
     */
    private LifecycleEvent eventHandler(Class<? extends LifecycleEvent> eventClass) {
        return new LifecycleEvent() {
            @Override
            public void onError(Exception e, DataRouterContext context) {
                LifecycleEvent event = ClassUtils.newInstance(eventClass);
                // A null instance fails here with NullPointerException before anything is logged.
                event = Objects.requireNonNull(event);
                String name = event.getClass().getSimpleName();
                // The tag is the event's simple name and the message names the router type. For
                // example, event Foo on router Bar logs tag DataRouter_Foo with [Bar].
                String dataRouter = context.dataRouterType().getSimpleName();
                Plugin.get(Logger.class).e("DataRouter_" + name, "[%s] lifecycle event fail: %s", dataRouter,
                        e.getMessage());
                CompressLogger.instance().log(5, 99, "DataRouter_" + name, "[%s] lifecycle event fail: %s",
                        dataRouter, e.getMessage());
                // The error goes to a new instance, not to the one that ran onEvent, so the event
                // cannot rely on state kept from that call.
                event.onError(e, context);
            }

            @Override
            public void onEvent(DataRouterContext context) {
                LifecycleEvent event = ClassUtils.newInstance(eventClass);
                event = Objects.requireNonNull(event);
                String name = event.getClass().getSimpleName();
                String dataRouter = context.dataRouterType().getSimpleName();
                Plugin.get(Logger.class).i("DataRouter_" + name, "[%s] start lifecycle event", dataRouter);
                CompressLogger.instance().log(3, 97, "DataRouter_" + name, "[%s] start lifecycle event", dataRouter);
                // The end line is logged only if onEvent returns normally; an exception skips it.
                event.onEvent(context);
                Plugin.get(Logger.class).i("DataRouter_" + name, "[%s] end lifecycle event", dataRouter);
                CompressLogger.instance().log(3, 98, "DataRouter_" + name, "[%s] end lifecycle event", dataRouter);
            }
        };
    }

    private void registerAllEventHandler() {
        for (DataRouterMeta meta : all()) {
            // lifecycleMeta stays null when the subclass gives no matcher. The explicit
            // subscriptions below are then skipped, but the annotation-based ones still run.
            LifecycleMeta lifecycleMeta = null;
            MetaMatcher<DataRouterMeta, LifecycleMeta> matcher = lifecycleMatcher();
            if (matcher != null) {
                // A matcher that rejects the meta skips that meta entirely, including its
                // annotation-based subscriptions.
                if (!matcher.test(meta)) {
                    continue;
                }

                lifecycleMeta = matcher.get(meta);
            }

            // 获取DataRouter执行类
            Class<?> targetClass = meta.getClassMeta().getType().clazz();
            // The processing bus is filled only from this LifecycleMeta; no annotation lookup
            // feeds it.
            if (lifecycleMeta != null) {
                // 订阅onStart生命周期事件
                for (Clazz clazz : lifecycleMeta.getOnStart()) {
                    // A Clazz that resolves to null throws here and stops the rest of the
                    // registration pass. The canonical name is the subscriber key under the
                    // DataRouter class.
                    Class<? extends LifecycleEvent> eventClass = Objects.requireNonNull(clazz.clazz());
                    onStartBus.subscribe(targetClass, eventClass.getCanonicalName(), eventHandler(eventClass));
                }

                // 订阅onProcessing生命周期事件
                for (Clazz clazz : lifecycleMeta.getOnProcessing()) {
                    Class<? extends LifecycleEvent> eventClass = Objects.requireNonNull(clazz.clazz());
                    onProcessingBus.subscribe(targetClass, eventClass.getCanonicalName(), eventHandler(eventClass));
                }

                // 订阅onEnd生命周期事件
                for (Clazz clazz : lifecycleMeta.getOnEnd()) {
                    Class<? extends LifecycleEvent> eventClass = Objects.requireNonNull(clazz.clazz());
                    onEndBus.subscribe(targetClass, eventClass.getCanonicalName(), eventHandler(eventClass));
                }
            }

            // The subclass's own start and end annotations are always looked up. The generic
            // LifecycleOnStart and LifecycleOnEnd events are added only when startOn or endOn
            // accepts the meta, which is how the two subclasses divide them between their buses.
            subscribe(meta, onStartBus, onStartAnnotation());
            subscribe(meta, onEndBus, onEndAnnotation());
            if (startOn(meta)) {
                subscribe(meta, onStartBus, LifecycleOnStart.class);
            }
            if (endOn(meta)) {
                subscribe(meta, onEndBus, LifecycleOnEnd.class);
            }
        }
    }

    /**
     * Clears every subscriber on all three buses, so the next registration pass starts from empty.
     */
    private void removeAllEventHandler() {
        onStartBus.unsubscribeAll();
        onProcessingBus.unsubscribeAll();
        onEndBus.unsubscribeAll();
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Object owner, Object... data) {
        // Only builds the buses. Nothing is subscribed until onStart or onResume.
        createAllEventBus();
    }

    @Override
    public void onDestroy(Object owner, Object... data) {

    }

    @Override
    public void onPause(Object owner, Object... data) {
        removeAllEventHandler();
    }

    @Override
    public void onResume(Object owner, Object... data) {
        // Runs the same full registration pass as onStart, reading all() again; onPause empties
        // the buses.
        registerAllEventHandler();
    }

    @Override
    public void onStart(Object owner, Object... data) {
        registerAllEventHandler();
    }

    @Override
    public void onStop(Object owner, Object... data) {
        removeAllEventHandler();
    }

    /**
     * Only subscribers registered under context.dataRouterType() on the end bus are notified.
     */
    @Override
    public void postEndEvent(DataRouterContext context) {
        onEndBus.post(context.dataRouterType(), context);
    }

    @Override
    public void postProcessingEvent(DataRouterContext context) {
        onProcessingBus.post(context.dataRouterType(), context);
    }

    @Override
    public void postStartEvent(DataRouterContext context) {
        onStartBus.post(context.dataRouterType(), context);
    }

    /**
     * Prints the subscriptions held for the meta's DataRouter class on all three buses, in start,
     * processing and end order.
     */
    @Override
    public void print(DataRouterMeta meta) {
        Class<?> targetClass = meta.getClassMeta().getType().clazz();
        onStartBus.print(targetClass);
        onProcessingBus.print(targetClass);
        onEndBus.print(targetClass);
    }

    @Override
    @NonNull
    public LifecycleEventBus provide(@Nullable LifecycleEventBus parent) {
        // Returns itself whatever parent is given.
        return this;
    }

    /**
     * Decides for each meta whether the generic LifecycleOnEnd events join this bus's end phase.
     */
    public abstract boolean endOn(DataRouterMeta meta);

    /**
     * May return null. That turns off both the filtering of metas and the explicit LifecycleMeta
     * subscriptions.
     */
    public abstract MetaMatcher<DataRouterMeta, LifecycleMeta> lifecycleMatcher();

    /**
     * Subscribes each event that LifecycleManager holds for the annotation and whose matchers all
     * accept the meta. The same event instance is subscribed under every DataRouter class it
     * matches, keyed by its canonical class name.
     */
    protected void subscribe(DataRouterMeta meta, Bus<Class<?>> bus, Class<? extends Annotation> anno) {
        Class<?> targetClass = meta.getClassMeta().getType().clazz();
        Streams.forEach(Streams.<LifecycleEvent>filter(LifecycleManager.getInstance().findEvents(anno),
                event -> Streams.allMatch(event.matchers(), matcher -> matcher.test(meta))),
                event -> bus.subscribe(targetClass, event.getClass().getCanonicalName(), event));
    }

    public abstract Class<? extends Annotation> onEndAnnotation();

    public abstract Class<? extends Annotation> onStartAnnotation();

    /**
     * Decides for each meta whether the generic LifecycleOnStart events join this bus's start
     * phase.
     */
    public abstract boolean startOn(DataRouterMeta meta);
}
