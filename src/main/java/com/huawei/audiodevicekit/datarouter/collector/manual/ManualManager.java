package com.huawei.audiodevicekit.datarouter.collector.manual;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterData;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.Event;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 手动采集的数据、事件与配置管理
 *
 */
@AutoSpi(Plugin.class)
public final class ManualManager implements MetaProcessor, DataRouterComponent, Plugin<DataRouterComponent> {
    /**
     * Holds the latest config per dataRouterType. Because it is a ConcurrentHashMap, a null config
     * is rejected with NullPointerException.
     */
    private final Map<Class<?>, Object> configStore = new ConcurrentHashMap<>();
    /**
     * Built in onCreate and set to null in onDestroy. Every bus operation below needs onCreate to
     * have run first.
     */
    private Bus<Class<?>> customDataBus;

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static ManualManager getInstance() {
        // State lives in the plugin instance registered for DataRouterComponent, not in static
        // fields.
        return Plugin.get(DataRouterComponent.class, ManualManager.class);
    }

    private void initBus() {
        // Subscriber notifications are dispatched through the DataRouterExecutor.
        customDataBus = ReadWriteBus.<Class<?>>builder()
                .name(ManualManager.class.getSimpleName())
                .notifierExecutor(Plugin.get(DataRouterExecutor.class))
                .build();
    }

    /**
     * 获取配置
     *
     * @param type 类类型
     * @param <T>  InputType
     * @param <R>  OutputType
     * @return 配置
     */
    @SuppressWarnings("unchecked")
    public <T, R> R getConfig(Class<T> type) {
        Object config = configStore.get(type);
        // Unchecked cast: R is whatever the caller expects. A mismatch shows up as
        // ClassCastException where the caller uses the result. Returns null when nothing was
        // stored.
        return (R) config;
    }

    /**
     * 通知数据
     *
     * @param dataRouterType 类类型
     * @param dataType       数据类型
     * @param data           数据
     * @param <T>            InputType
     * @param <R>            OutputType
     */
    public <T, R> void notifyData(Class<T> dataRouterType, Class<R> dataType, List<R> data) {
        // Order matters: the start event fires before the data is attached, so only end-event
        // handlers see the data on the context.
        DataRouterContext context = DataRouterContext.create(DataRouterData.of(dataRouterType, dataType));
        LifecycleEventBus.collector().postStartEvent(context);

        customDataBus.post(dataRouterType, data);
        context.data(data);

        LifecycleEventBus.collector().postEndEvent(context);
    }

    /**
     * 通知事件
     *
     * @param dataRouterType 类类型
     * @param dataType       数据类型
     * @param event          事件
     * @param <T>            InputType
     * @param <R>            OutputType
     */
    public <T, R> void notifyEvent(Class<T> dataRouterType, Class<R> dataType, R event) {
        // Same ordering as notifyData: the event is attached to the context only after subscribers
        // are notified and before the end event.
        DataRouterContext context = DataRouterContext.create(DataRouterData.of(dataRouterType, dataType));
        LifecycleEventBus.collector().postStartEvent(context);

        customDataBus.post(dataRouterType, event);
        context.event(event);

        LifecycleEventBus.collector().postEndEvent(context);
    }

    /**
     * 通知异常
     *
     * @param dataRouterType 类类型
     * @param e              异常描述
     * @param <T>            InputType
     */
    public <T> void notifyException(Class<T> dataRouterType, Exception e) {
        // Reaches subscribers' error callbacks only; no lifecycle events are posted.
        customDataBus.postException(dataRouterType, e);
    }

    @Override
    public void onCreate(Object host, Object... args) {
        initBus();
    }

    @Override
    public void onStart(Object host, Object... args) {
    }

    @Override
    public void onResume(Object host, Object... args) {
    }

    @Override
    public void onPause(Object host, Object... args) {
        // Pause and stop both drop every subscription, so callers must subscribe again afterwards.
        customDataBus.unsubscribeAll();
    }

    @Override
    public void onStop(Object host, Object... args) {
        customDataBus.unsubscribeAll();
    }

    @Override
    public void onDestroy(Object host, Object... args) {
        // After this, any bus call throws NullPointerException until onCreate runs again.
        customDataBus = null;
    }

    /**
     * 设置配置包
     *
     * @param dataRouterType 类类型
     * @param dataType       数据类型
     * @param config         配置内容
     * @param <T>            InputType
     * @param <R>            OutputType
     */
    public <T, R> void setConfig(Class<T> dataRouterType, Class<R> dataType, R config) {
        DataRouterContext context = DataRouterContext.create(DataRouterData.of(dataRouterType, dataType));
        LifecycleEventBus.collector().postStartEvent(context);

        // Overwrites any earlier config for the same dataRouterType; dataType is not part of the
        // key. A null config throws here, after the start event but before the end event.
        configStore.put(dataRouterType, config);
        context.config(config);

        LifecycleEventBus.collector().postEndEvent(context);
    }

    /**
     * 订阅数据
     *
     * @param dataRouterType 类类型
     * @param key            键值
     * @param onData         获取的数据
     * @param onError        错误信息
     * @param <T>            InputType
     * @param <R>            OutputType
     */
    public <T, R> void subscribeData(Class<T> dataRouterType, String key, Consumer<List<R>> onData, Consumer<Exception> onError) {
        // Adapts the bus callbacks to the caller's Consumers, which must be non-null because they
        // are invoked without checks.
        customDataBus.subscribe(dataRouterType, key, new Event<List<R>>() {
            @Override
            public void onEvent(List<R> data) {
                onData.accept(data);
            }

            @Override
            public void onError(Exception e, Object... args) {
                onError.accept(e);
            }
        });
    }

    /**
     * 订阅事件
     *
     * @param dataRouterType 类类型
     * @param key            键值
     * @param onEvent        事件
     * @param onError        错误
     * @param <T>            InputType
     * @param <R>            OutputType
     */
    public <T, R> void subscribeEvent(Class<T> dataRouterType, String key, Consumer<R> onEvent, Consumer<Exception> onError) {
        customDataBus.subscribe(dataRouterType, key, new Event<R>() {
            @Override
            public void onEvent(R event) {
                onEvent.accept(event);
            }

            @Override
            public void onError(Exception e, Object... args) {
                onError.accept(e);
            }
        });
    }

    /**
     * 删除订阅的事件
     *
     * @param dataRouterType 类类型
     * @param key            键值
     * @param <T>            InputType
     */
    public <T> void unsubscribe(Class<T> dataRouterType, String key) {
        customDataBus.unsubscribe(dataRouterType, key);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent current) {
        // Ignores current and always supplies this instance.
        return this;
    }
}
