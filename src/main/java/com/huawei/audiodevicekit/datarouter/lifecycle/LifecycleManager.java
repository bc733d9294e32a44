/*
 * Loads every LifecycleEvent provider through ServiceLoader and indexes the providers by class and
 * by their DataRouterEvent-marked annotations. It then forwards each framework lifecycle callback
 * to the collector bus first and the manager bus second. The annotation index feeds
 * AbstractEventBus.subscribe, so onCreate has to fill it before the buses register during onStart
 * or onResume.
 */
package com.huawei.audiodevicekit.datarouter.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.annotations.DataRouterEvent;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * 生命周期管理类
 */
@AutoSpi(Plugin.class)
public class LifecycleManager implements Plugin<DataRouterComponent>, DataRouterComponent, MetaProcessor {
    /**
     * Holds one instance per event class; a later provider of the same class replaces the earlier
     * one.
     */
    private final Map<Class<?>, LifecycleEvent> lifecycleEventMap = new HashMap<>();

    /**
     * An event is listed under each of its annotations whose type carries DataRouterEvent, so one
     * event can appear in several lists.
     */
    private final Map<Class<? extends Annotation>, List<LifecycleEvent>> annotatedLifecycleEventMap = new HashMap<>();

    public static LifecycleManager getInstance() {
        // Resolved through the plugin registry on each call rather than kept in a static field.
        return Plugin.get(DataRouterComponent.class, LifecycleManager.class);
    }

    private void loadAllAnnotatedLifecycleEvents() {
        // Uses this class's loader, so only providers visible to it are found.
        for (LifecycleEvent event : ServiceLoader.load(LifecycleEvent.class, LifecycleManager.class.getClassLoader())) {
            Class<? extends LifecycleEvent> eventClass = event.getClass();
            lifecycleEventMap.put(eventClass, event);
            Annotation[] annotations = eventClass.getAnnotations();
            for (Annotation annotation : annotations) {
                Class<? extends Annotation> annotationClass = annotation.annotationType();
                // Annotations whose type lacks DataRouterEvent are ignored, so an event with none
                // of them is only reachable through findEvent.
                if (annotationClass.isAnnotationPresent(DataRouterEvent.class)) {
                    ObjectUtils.checkInMap(annotatedLifecycleEventMap, annotationClass, ArrayList::new).add(event);
                }
            }
        }
    }

    private void printAll() {
        for (DataRouterMeta meta : all()) {
            LifecycleEventBus.collector().print(meta);
            LifecycleEventBus.manager().print(meta);
        }
    }

    /**
     * Both lookups return null when nothing was stored for the key, for example an annotation that
     * no loaded event carries.
     */
    public LifecycleEvent findEvent(Class<? extends LifecycleEvent> eventClass) {
        return lifecycleEventMap.get(eventClass);
    }

    public List<LifecycleEvent> findEvents(Class<? extends Annotation> annotationClass) {
        return annotatedLifecycleEventMap.get(annotationClass);
    }

    @Override
    public void onCreate(Object owner, Object... data) {
        // Loading comes first, so the index is ready before the buses are created and later
        // register.
        loadAllAnnotatedLifecycleEvents();
        LifecycleEventBus.collector().onCreate(owner, data);
        LifecycleEventBus.manager().onCreate(owner, data);
    }

    @Override
    public void onDestroy(Object owner, Object... data) {
        LifecycleEventBus.collector().onDestroy(owner, data);
        LifecycleEventBus.manager().onDestroy(owner, data);
    }

    @Override
    public void onPause(Object owner, Object... data) {
        LifecycleEventBus.collector().onPause(owner, data);
        LifecycleEventBus.manager().onPause(owner, data);
    }

    @Override
    public void onResume(Object owner, Object... data) {
        LifecycleEventBus.collector().onResume(owner, data);
        LifecycleEventBus.manager().onResume(owner, data);
    }

    @Override
    public void onStart(Object owner, Object... data) {
        LifecycleEventBus.collector().onStart(owner, data);
        LifecycleEventBus.manager().onStart(owner, data);
        // Printing runs after both buses have registered, so it shows the subscriptions just made
        // for every meta.
        printAll();
    }

    @Override
    public void onStop(Object owner, Object... data) {
        LifecycleEventBus.collector().onStop(owner, data);
        LifecycleEventBus.manager().onStop(owner, data);
    }

    @Override
    public ComponentType type() {
        return ComponentType.FRAMEWORK;
    }

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent parent) {
        // Returns itself whatever parent is given.
        return this;
    }
}
