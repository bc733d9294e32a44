/*
 * Builds, at construction, the MBB state machines for each collected data type and fans lifecycle
 * calls out to all of them. Construction scans collector metadata marked as collected by an MBB
 * machine. It keeps only machine classes that pass ConditionHandler.filterTypes for the given
 * Android context, instantiates each and groups them by data type. start and resume subscribe a
 * data handler to every machine that re-broadcasts results on one shared bus as an array of data
 * type, data and any extra arguments. External listeners subscribe to that bus, optionally
 * filtered by data type, and findMachine returns a facade over one type's machines that supports
 * subscription calls only.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.machine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbLifecycle;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachine;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStep;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * mbb状态机管理池
 */
public final class MbbMachinePool implements MetaProcessor, MbbLifecycle {

    private static final String TAG = "DataRouter_MbbMachinePool";

    /**
     * Maps a data type to every machine collecting it, since several machine classes may serve one
     * type; filled only in the constructor and read afterwards without locking.
     */
    private final Map<Class<?>, List<MbbMachine<?>>> mbbMachineMap = new HashMap<>();

    /**
     * Carries machine output to pool subscribers; notifications are dispatched on the
     * DataRouterExecutor plugin.
     */
    private final Bus<String> dataBus;

    /**
     * 通过指定的Context初始化
     * 
     * @param context Context
     */
    public MbbMachinePool(Context context) {
        // 初始化mbb状态机
        initMbbMachine(context);
        // Machines are built before the bus exists, which works because no machine is subscribed
        // to a handler until start or resume.
        dataBus = ReadWriteBus.builder()
            .name("MbbDataBus")
            .notifierExecutor(Plugin.get(DataRouterExecutor.class))
            .build();
    }

    private BiEvent<Class<Object>, List<Object>> createDataHandler() {
        return new BiEvent<Class<Object>, List<Object>>() {
            @Override
            public void onEvent(Class<Object> dataType, List<Object> data, Object... objects) {
                // Prepends the data type and data to the extra arguments; two extras give an array
                // of length four: dataType, data, extra0, extra1.
                Object[] newObjects = new Object[2 + objects.length];
                newObjects[0] = dataType;
                newObjects[1] = data;
                if (objects.length > 0) {
                    System.arraycopy(objects, 0, newObjects, 2, objects.length);
                }
                dataBus.broadcast(newObjects);
            }

            @Override
            public void onError(Exception exception, Object... args) {
                // Errors keep the machine's own arguments unchanged; the typed subscribe below
                // only passes on errors whose first argument is its data type.
                dataBus.broadcastException(exception, args);
            }
        };
    }

    // 初始化状态机
    private void initMbbMachine(Context context) {
        // filter, inherited from MetaProcessor, yields collector metadata that also carries the
        // collect-by-MBB-machine marker.
        for (DataRouterMeta meta :
            filter(MetaMatcher.IS_COLLECTOR, MetaMatcher.IS_COLLECT_BY_MBB_MACHINE)) {
            // The machine classes listed on that metadata, narrowed by ConditionHandler against
            // the given context.
            for (Class<?> mbbMachineClass :
                ConditionHandler.filterTypes(context,
                    Streams.map(MetaMatcher.IS_COLLECT_BY_MBB_MACHINE.get(meta),
                        machineMeta -> machineMeta.getType().clazz()))) {
                // One new instance per data type and machine class, so a class listed under two
                // data types gets two separate instances.
                MbbMachine<?> machine = (MbbMachine<?>) ClassUtils.newInstance(mbbMachineClass);
                Class<?> dataType = meta.getClassMeta().getType().clazz();
                // checkInMap creates the list the first time a data type is seen, then the machine
                // is appended.
                ObjectUtils.checkInMap(mbbMachineMap, dataType,
                    ArrayList::new).add(machine);
            }
        }
    }

    /**
     * 通过指定的数据类型查找状态机
     * @param dataType 采集到的数据类型
     * @return 状态机
     * @param <T> 解析后的数据类型
     */
    public <T> MbbMachine<T> findMachine(Class<T> dataType) {
        List<MbbMachine<?>> mbbMachines = mbbMachineMap.get(dataType);
        // An unknown type and an empty list both end in IllegalStateException; subscribe with a
        // data type relies on this as its check.
        if (ObjectUtils.isEmpty(mbbMachines)) {
            throw new IllegalStateException(
                ObjectUtils.format("%s is not mbb machine data type", dataType));
        }
        // The facade captures this type's list; its lifecycle and steps methods throw
        // UnsupportedOperationException, leaving lifecycle to the pool's own methods.
        return new MbbMachine<T>() {
            @Override
            public void pause(@NonNull String identity) {
                throw new UnsupportedOperationException("stop is not supported");
            }

            @Override
            public void resume(@NonNull String identity) {
                throw new UnsupportedOperationException("stop is not supported");
            }

            @Override
            public void start(@NonNull String identity) {
                throw new UnsupportedOperationException("start is not supported");
            }

            @Override
            public @NonNull LinkedList<MbbMachineStep<?, ?>> steps() {
                throw new UnsupportedOperationException("steps is not supported");
            }

            @Override
            public void stop(@NonNull String identity) {
                throw new UnsupportedOperationException("stop is not supported");
            }

            @Override
            public void subscribe(@NonNull String identity, @Nullable String topic,
                @NonNull BiEvent<Class<T>, List<T>> listener) {
                // Each machine of the type gets the same identity, topic and listener, so one
                // listener can receive data from several machines.
                Streams.forEach(mbbMachines,
                    machine -> ((MbbMachine<T>) machine).subscribe(identity, topic, listener));
            }

            @Override
            public void subscribeEvent(@NonNull String identity, @NonNull String topic,
                @NonNull Consumer<MbbMachineEvent> listener) {
                Streams.forEach(mbbMachines,
                    machine -> machine.subscribeEvent(identity, topic, listener));
            }

            @Override
            public void unsubscribe(@NonNull String identity, @Nullable String topic) {
                Streams.forEach(mbbMachines, machine -> machine.unsubscribe(identity, topic));
            }

            @Override
            public void unsubscribeEvent(@NonNull String identity, @NonNull String topic) {
                Streams.forEach(mbbMachines, machine -> machine.unsubscribeEvent(identity, topic));
            }
        };
    }


    @Override
    public void pause(@NonNull String identity) {
        // Pauses every machine of every type, each call passed to MbbLifecycle.call with the tag,
        // identity, machine class name and an action label.
        Streams.forEach(mbbMachineMap,
            values -> Streams.forEach(values, machine -> MbbLifecycle.call(() -> machine.pause(identity), TAG, identity, machine.getClass().getSimpleName(), "machine pause")));
    }

    @Override
    public void resume(@NonNull String identity) {
        Streams.forEach(mbbMachineMap,
            values -> Streams.forEach(values, machine -> MbbLifecycle.call(() -> {
                // After resuming, a new data handler is subscribed with a null topic under the
                // same identity.
                machine.resume(identity);
                ((MbbMachine<Object>) machine).subscribe(identity, null, createDataHandler());
            }, TAG, identity, machine.getClass().getSimpleName(), "machine resume")));
    }

    @Override
    public void start(@NonNull String identity) {
        Streams.forEach(mbbMachineMap,
            values -> Streams.forEach(values, machine -> MbbLifecycle.call(() -> {
                // Each machine gets its own handler instance, all broadcasting onto the shared
                // bus.
                machine.start(identity);
                ((MbbMachine<Object>) machine).subscribe(identity, null, createDataHandler());
            }, TAG, identity, machine.getClass().getSimpleName(), "machine start")));
    }

    @Override
    public void stop(@NonNull String identity) {
        Streams.forEach(mbbMachineMap,
            values -> Streams.forEach(values, machine -> MbbLifecycle.call(() -> {
                machine.stop(identity);
            }, TAG, identity, machine.getClass().getSimpleName(), "machine stop")));
    }

    /**
     * 注册mbb数据监听
     * @param identity 被注册者自定义标识
     * @param listener 监听器
     * @param <T> 解析后的数据类型
     */
    public <T> void subscribe(String identity, BiEvent<Class<T>, List<T>> listener) {
        // An untyped subscription with a null topic receives broadcasts for every data type.
        dataBus.subscribe(identity, null, listener);
    }

    /**
     * 取消数据监听
     * @param identity 被注册者自定义标识
     */
    public void unsubscribe(String identity) {
        // Removes whatever was registered under this identity with a null topic, which covers both
        // subscribe overloads, since the typed one delegates to the untyped one.
        dataBus.unsubscribe(identity, null);
    }

    /**
     * 注册mbb数据监听
     * @param identity 被注册者自定义标识
     * @param dataType 采集到的数据类型
     * @param listener 监听器
     * @param <T> 解析后的数据类型
     */
    public <T> void subscribe(String identity, Class<T> dataType, BiEvent<Class<T>, List<T>> listener) {
        // Used only as a check; its result is discarded, and it throws before anything is
        // subscribed when no machine exists for dataType.
        findMachine(dataType);
        subscribe(identity, new BiEvent<Class<T>, List<T>>() {
            @Override
            public void onEvent(Class<T> tClass, List<T> data, Object... objects) {
                // Compares Class references, so only an exact type match passes; a listener for
                // type A ignores broadcasts of type B, including B's subclasses.
                if (tClass != dataType) {
                    return;
                }
                listener.onEvent(dataType, data, objects);
            }

            @Override
            public void onError(Exception exception, Object... args) {
                // Errors are matched on their first argument; those whose args[0] is not this data
                // type are dropped.
                if (dataType != args[0]) {
                    return;
                }
                listener.onError(exception, args);
            }
        });
    }
}
