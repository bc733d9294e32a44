/*
 * Routes collected data from a source type to the target types declared for it, converting it and
 * publishing the result to subscribers on a bus. onCreate builds the bus, takes the executor and
 * fills observeMap from the observe-to metadata, so it must run before subscribe, unsubscribe or
 * postEvent. For each context of a mapped source type, postEvent copies the context once per
 * target and runs notifyTarget on the executor. notifyTarget chooses one of four conversion shapes
 * from the converter's generic types, and it publishes either the converted list or the exception.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.ObserveToMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.AutoOneToOneConverter;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterData;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.datarouter.collector.observer.injector.InjectorManager;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.Event;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

@AutoSpi(Plugin.class)
public final class ObserverManager implements MetaProcessor, DataRouterComponent, Plugin<DataRouterComponent> {

    private static final String TAG = "DataRouter_ObserverManager";

    /**
     * Maps a source class to its target classes, each with the converter class that turns source
     * data into that target.
     */
    private final Map<Class<?>, Map<Class<?>, Class<? extends Converter<?, ?>>>> observeMap = new HashMap<>();

    private ExecutorService executor;

    private Bus<Class<?>> observeBus;

    public static ObserverManager getInstance() {
        // Looks up the single instance held by the plugin registry. provide() returns this, so
        // every caller gets the same object.
        return Plugin.get(DataRouterComponent.class, ObserverManager.class);
    }

    private void initObserveMap() {
        for (DataRouterMeta meta : filter(MetaMatcher.IS_COLLECTOR_OBSERVE_TO)) {
            Clazz target = meta.getClassMeta()
                    .getType();
            ObserveToMeta observeTo = MetaMatcher.IS_COLLECTOR_OBSERVE_TO.get(meta);
            Map map = ObjectUtils.checkInMap(observeMap, observeTo.getSource().clazz(), HashMap::new);
            // A converter declared as AutoOneToOneConverter.TYPE is swapped for this package's
            // AutoOneToOneConverter class. Any other converter is used as declared.
            if (Objects.equals(observeTo.getConverter(), AutoOneToOneConverter.TYPE)) {
                map.put(target.clazz(),
                        com.huawei.audiodevicekit.datarouter.collector.observer.converter.AutoOneToOneConverter.class);
            } else {
                map.put(target.clazz(), observeTo.getConverter().clazz());
            }
        }
    }

    @Override
    public void onCreate(Object tag, Object... objs) {
        observeBus = ReadWriteBus.builder()
                .name(TAG)
                .notifierExecutor(Plugin.get(DataRouterExecutor.class))
                .build();
        executor = Plugin.get(DataRouterExecutor.class);
        initObserveMap();
    }

    @Override
    public void onDestroy(Object tag, Object... objs) {
        // Only the routing table is cleared. Subscriptions are dropped in onPause and onStop.
        observeMap.clear();
    }

    @Override
    public void onResume(Object tag, Object... objs) {
    }

    @Override
    public void onPause(Object tag, Object... objs) {
        observeBus.unsubscribeAll();
    }

    @Override
    public void onStart(Object tag, Object... objs) {
    }

    @Override
    public void onStop(Object tag, Object... objs) {
        observeBus.unsubscribeAll();
    }

    public void postEvent(DataRouterContext context) {
        Class<?> type = context.dataType();
        if (!observeMap.containsKey(type)) {
            // Source types with no declared target are ignored.
            return;
        }
        Map<Class<?>, Class<? extends Converter<?, ?>>> targetConverter = observeMap.get(type);

        Map<Class<?>, DataRouterContext> targetContext = new HashMap<>();
        // Every copy is made before any task is submitted, so no two targets share a context, and
        // no task runs while the original is still being copied.
        Streams.forEach(targetConverter, (target, clazz) -> {
            targetContext.put(target, context.copy());
        });

        Streams.forEach(targetConverter, (target, clazz) -> {
            executor.submit(() -> {
                DataRouterContext ctx = targetContext.get(target);
                notifyTarget(ctx, target, clazz);
            });
        });
    }

    private void notifyTarget(DataRouterContext context, Class<?> target,
            Class<? extends Converter<?, ?>> clazz) {
        // The converter's first and second type arguments decide the shape. A List input means the
        // whole data list is converted at once, and a List output means the results are flattened.
        // Example: Converter<List<A>, B> leads to manyToOne.
        Clazz k = ClassUtils.getTypeVariable(clazz, Converter.class, 0);
        boolean isMany = Clazz.of(List.class)
                .isAssignableFrom(k);
        Clazz v = ClassUtils.getTypeVariable(clazz, Converter.class, 1);
        boolean isTargetMany = Clazz.of(List.class)
                .isAssignableFrom(v);
        Converter converter = Objects.requireNonNull(ClassUtils.newInstance(clazz));
        try {
            // The context is moved to a new stage typed as the target before the start event. The
            // converters then read the source data through context.last().
            context.next(DataRouterData.of(target));
            LifecycleEventBus.collector()
                    .postStartEvent(context);
            List data;
            if (isMany) {
                if (isTargetMany) {
                    data = manyToMany(context, converter);
                } else {
                    data = manyToOne(context, converter);
                }
            } else {
                if (isTargetMany) {
                    data = oneToMany(context, converter);
                } else {
                    data = oneToOne(context, converter);
                }
            }
            // Subscribers are sent the data before the context stores it and the end event fires.
            observeBus.post(target, data);
            context.data(data);
            LifecycleEventBus.collector()
                    .postEndEvent(context);
        } catch (Exception e) {
            Object[] params = {target.getSimpleName()};
            Plugin.get(Logger.class)
                    .e(TAG, e, "observe to target[%s] failed", params);
            CompressLogger.instance()
                    .log(5, 875, TAG, e, "observe to target[%s] failed", params);
            // Every failure, including a missing last stage or a converter that cannot be built,
            // goes to the target's subscribers as an error.
            observeBus.postException(target, e);
        }
    }

    private List oneToOne(DataRouterContext context, Converter<Object, Object> converter)
            throws MbbTransportException {
        List lastData = Objects.requireNonNull(context.last())
                .data();
        List ret = new ArrayList();
        // One output per input element, in order. The injector is given each source and result
        // pair.
        for (Object data : lastData) {
            Object conv = converter.convert(data, context);
            ret.add(conv);
            InjectorManager.getInstance()
                    .inject(context, data, conv);
        }
        return ret;
    }

    private List oneToMany(DataRouterContext context, Converter<Object, List<Object>> converter)
            throws MbbTransportException {
        List lastData = Objects.requireNonNull(context.last())
                .data();
        List ret = new ArrayList();
        for (Object data : lastData) {
            // A null result from the converter counts as an empty list, so an input element can
            // add nothing.
            List conv = ObjectUtils.defaultIfNull(converter.convert(data, context), ArrayList::new);
            ret.addAll(conv);
            Streams.forEach(conv, converted -> InjectorManager.getInstance()
                    .inject(context, data, converted));
        }
        return ret;
    }

    private List manyToOne(DataRouterContext context, Converter<List<Object>, Object> converter)
            throws MbbTransportException {
        List lastData = Objects.requireNonNull(context.last())
                .data();
        Object object = converter.convert(lastData, context);
        InjectorManager.getInstance()
                .inject(context, lastData, object);
        // The single result is wrapped in an immutable one-element list.
        return Collections.singletonList(object);
    }

    private List manyToMany(DataRouterContext context, Converter<List<Object>, List<Object>> converter)
            throws MbbTransportException {
        List lastData = Objects.requireNonNull(context.last())
                .data();
        List ret = converter.convert(lastData, context);
        Streams.forEach(ret, data -> InjectorManager.getInstance()
                .inject(context, lastData, data));
        // A null list from the converter is replaced by an empty list before it is returned.
        return ObjectUtils.defaultIfNull(ret, ArrayList::new);
    }

    /**
     * 订阅目标类观测数据
     *
     * @param clazz   目标类型
     * @param name    订阅者
     * @param onNext  下发数据接口
     * @param onError 错误数据接口
     * @param <T>     目标类型
     */
    public <T> void subscribe(Class<T> clazz, String name, Consumer<List<T>> onNext, Consumer<Exception> onError) {
        // The two consumers are wrapped in a bus Event, so data is passed to onNext and posted
        // exceptions are passed to onError.
        observeBus.subscribe(clazz, name, new Event<List<T>>() {
            @Override
            public void onEvent(List<T> ts) {
                onNext.accept(ts);
            }

            @Override
            public void onError(Exception throwable, Object... params) {
                onError.accept(throwable);
            }
        });
    }

    /**
     * 取消订阅某一目标类
     *
     * @param clazz 观测目标类型
     * @param name  订阅者
     * @param <T>   目标类型
     */
    public <T> void unsubscribe(Class<T> clazz, String name) {
        observeBus.unsubscribe(clazz, name);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent created) {
        // Ignores the supplied instance and always returns this one.
        return this;
    }
}
