/*
 * Routes big-data DFT results and exceptions from producers to subscribers, keyed by device MAC,
 * over a ReadWriteBus. The static try* methods first resolve one shared instance through
 * getInstance and skip work when none exists. They then stamp a current time on any item whose
 * timestamp is 0 and post it. onCreate must run before listening or connecting, because it builds
 * the bus, with a single-thread notifier executor, and loads the DftHandler SPI implementations.
 * onConnect then subscribes each loaded handler for that MAC, and onDisConnect unsubscribes them.
 * Subscribers get a single state, a list of states or an exception through their DftHandler
 * callbacks.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponentForDevice;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.handler.DftHandler;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.BigDataState;
import com.huawei.audiodevicekit.kitutils.bus.ArgsEvent;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * BigData Dft Manager
 */
@Conditions(ConditionExcludedAAM.class)
@AutoSpi(Plugin.class)
public class BigDataDftManager extends DataRouterComponentForDevice
    implements DataRouterComponent, Plugin<DataRouterComponent> {
    private static final String TAG = "DataReport_BigDataDftManager";
    /**
     * instance and isLoadManager are static and only written inside the synchronized getInstance;
     * after the first lookup, the result, even null, is reused for the rest of the process.
     */
    private static BigDataDftManager instance;
    private static boolean isLoadManager;
    /**
     * Created in onCreate. The post methods skip a null bus, but listen calls it directly, so
     * listen needs onCreate to have run.
     */
    private ReadWriteBus<String> bigDataNotifier;
    /**
     * Filled in onCreate and iterated by onConnect and onDisConnect, which therefore also depend
     * on onCreate having run.
     */
    private List<DftHandler> handlers;

    /**
     * 获取大数据管理实例
     *
     * @param context app context
     * @return {@link BigDataDftManager}
     */
    public static synchronized BigDataDftManager getInstance(Context context) {
        // Testing the flag rather than instance means a lookup that found nothing is not retried.
        if (isLoadManager) {
            return instance;
        }

        // The plugin found for this class is wrapped in a one-element list and filtered for the
        // given context; an empty result leaves instance null.
        List<BigDataDftManager> list = ConditionHandler.filterInstances(context,
            Collections.singletonList(Plugin.tryGet(DataRouterComponent.class, BigDataDftManager.class)));
        instance = list.isEmpty() ? null : list.get(0);
        isLoadManager = true;
        return instance;
    }

    private void loadAllBigDataDftHandler(Object object) {
        // Loads every DftHandler implementation through SPI, then keeps only those that
        // ConditionHandler.filterInstances returns for the object passed to onCreate.
        handlers = SpiLoader.loads(DftHandler.class);
        handlers = ConditionHandler.filterInstances(object, handlers);
    }

    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * 尝试增加大数据DFT结果监听
     * <p>将尝试执行{@link BigDataDftManager#getInstance(Context)}的惰性初始化</p>
     *
     * @param context        app context
     * @param mac            设备mac
     * @param subscriberName 订阅者名称
     * @param handler        DFT结果处理
     */
    public static void tryListen(Context context, String mac, String subscriberName,
                                 @NonNull DftHandler handler) {
        // With no manager instance, nothing is subscribed and the handler is never called.
        BigDataDftManager instance = getInstance(context);
        if (instance == null) {
            return;
        }
        instance.listen(mac, subscriberName, handler);
    }

    /**
     * 尝试发送异常的DFT结果
     *
     * @param context  app context
     * @param supplier 异常结果
     */
    public static void tryPostException(Context context, Supplier<BigDataException> supplier) {
        BigDataDftManager instance = getInstance(context);
        if (instance == null) {
            return;
        }
        // The supplier runs only after an instance exists, so no exception object is built when
        // the manager is absent; a null result is ignored.
        BigDataException bigDataException = supplier.get();
        // A timestamp of 0 counts as unset and gets the current time; any other value is kept.
        if (bigDataException != null && bigDataException.getTimestamp() == 0) {
            bigDataException.setTimestamp(System.currentTimeMillis());
        }
        ObjectUtils.doIfNotNull(bigDataException, instance::postException);
    }

    /**
     * 尝试发送一次结果
     *
     * @param context  app context
     * @param supplier 大数据结果
     * @param <T>      {@link BigDataState}的所有实现类均可
     */
    public static <T extends BigDataState> void tryPostResult(Context context, Supplier<T> supplier) {
        BigDataDftManager instance = getInstance(context);
        if (instance == null) {
            return;
        }
        T bigDataState = supplier.get();
        if (bigDataState != null && bigDataState.getTimestamp() == 0) {
            bigDataState.setTimestamp(System.currentTimeMillis());
        }
        ObjectUtils.doIfNotNull(bigDataState, instance::postResult);
    }

    /**
     * 尝试发送一组结果
     *
     * @param context  app context
     * @param supplier 大数据结果
     * @param <T>      {@link BigDataState}的所有实现类均可
     */
    public static <T extends BigDataState> void tryPostResults(Context context, Supplier<List<T>> supplier) {
        BigDataDftManager instance = getInstance(context);
        if (instance == null) {
            return;
        }
        // A null list is ignored. Null elements are skipped while stamping timestamps and are
        // removed later in postResults.
        ObjectUtils.doIfNotNull(supplier.get(), states -> {
            Streams.forEach(states, state -> ObjectUtils.doIfNotNull(state, nonNullState -> {
                if (nonNullState.getTimestamp() == 0) {
                    nonNullState.setTimestamp(System.currentTimeMillis());
                }
            }));
            ObjectUtils.doIfNotNull(states, instance::postResults);
        });
    }

    public void listen(String mac, String subscriberName, @NonNull DftHandler handler) {
        // A subscription is keyed by mac and subscriberName; onDisConnect depends on rebuilding
        // the same name to remove it.
        bigDataNotifier.subscribe(mac, subscriberName, new ArgsEvent() {
            @Override
            public void onError(Exception exception, Object... args) {
                // The cast holds for exceptions sent by this class, since postException is the
                // only path that puts exceptions on this private bus.
                handler.onException((BigDataException) exception);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onEvent(Object... args) {
                // A List argument comes from postResults and goes to onStates; anything else came
                // from postResult and goes to onState.
                if (args[0] instanceof List) {
                    handler.onStates((List<? extends BigDataState>) args[0]);
                } else {
                    handler.onState((BigDataState) args[0]);
                }
            }
        });
    }

    @Override
    protected void onConnect(String mac) {
        // Each handler is subscribed under TAG plus its simple class name, which is the key
        // onDisConnect uses later.
        for (DftHandler handler : handlers) {
            String handlerName = handler.getClass().getSimpleName();
            Plugin.get(Logger.class).i(TAG, "register bigdata dft handler:" + handlerName);
            listen(mac, TAG + handlerName, handler);
        }
    }

    @Override
    public void onCreate(Object context, Object... args) {
        super.onCreate(context, args);
        // The single-thread executor runs notifications one at a time on one background thread,
        // apart from the posting thread.
        bigDataNotifier = ReadWriteBus.<String>builder()
            .name(TAG)
            .notifierExecutor(Executors.newSingleThreadExecutor())
            .build();
        // Handlers are loaded after the bus is built, so both are ready before onConnect can
        // subscribe them.
        loadAllBigDataDftHandler(context);
    }

    @Override
    protected void onDisConnect(String mac) {
        for (DftHandler handler : handlers) {
            String handlerName = handler.getClass().getSimpleName();
            Plugin.get(Logger.class).i(TAG, "unregister bigdata dft handler:" + handlerName);
            // Unsubscribes with the same TAG-plus-class-name key that onConnect used for this mac.
            bigDataNotifier.unsubscribe(mac, TAG + handlerName);
        }
    }

    /**
     * 发送一次大数据异常诊断结果
     *
     * @param state 大数据异常结果
     */
    public void postException(BigDataException state) {
        // state must be non-null, because getMac is called before any null guard; the
        // tryPostException path ensures this.
        if (StringUtils.isEmpty(state.getMac())) {
            // no mac: send to all subscribers
            ObjectUtils.doIfNotNull(bigDataNotifier, bus -> bus.broadcastException(state));
        } else {
            ObjectUtils.doIfNotNull(bigDataNotifier, bus -> bus.postException(state.getMac(), state));
        }
    }

    /**
     * 发送一次大数据诊断结果
     * <p>当{@link T#getMac()}返回空时，将发送至所有监听者</p>
     *
     * @param state 大数据结果
     * @param <T>   {@link BigDataState}的所有实现类均可
     */
    public <T extends BigDataState> void postResult(T state) {
        if (StringUtils.isEmpty(state.getMac())) {
            // no mac: send to all subscribers
            ObjectUtils.doIfNotNull(bigDataNotifier, bus -> bus.broadcast(state));
        } else {
            ObjectUtils.doIfNotNull(bigDataNotifier, bus -> bus.post(state.getMac(), state));
        }

    }

    /**
     * 发送一批大数据诊断结果
     * <p>按{@link T#getMac()}分组发送，mac为空的一组将发送至所有监听者</p>
     *
     * @param states 大数据结果
     * @param <T>    {@link BigDataState}的所有实现类均可
     */
    public <T extends BigDataState> void postResults(List<T> states) {
        // States are grouped by mac and each group is posted as one List, so subscribers get
        // onStates rather than onState. The empty-mac group goes to every subscriber. Null states
        // are left out.
        List<T> nonNullStates = new ArrayList<>(states);
        // Copying first leaves the caller's list untouched; removeAll with a singleton null
        // removes every null entry, not just the first.
        nonNullStates.removeAll(Collections.singleton(null));
        // For example, states with macs A, A and "" lead to one post to A with a two-element list,
        // and one broadcast of a one-element list.
        Streams.forEach(Streams.groupBy(nonNullStates, BigDataState::getMac), (mac, group) -> {
            if (StringUtils.isEmpty(mac)) {
                ObjectUtils.doIfNotNull(bigDataNotifier, bus -> bus.broadcast(group));
            } else {
                ObjectUtils.doIfNotNull(bigDataNotifier, bus -> bus.post(mac, group));
            }
        });
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent dataRouterComponent) {
        // The argument is ignored; the router always receives this manager itself.
        return this;
    }
}
