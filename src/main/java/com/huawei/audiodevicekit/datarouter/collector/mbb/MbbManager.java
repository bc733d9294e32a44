/*
 * Routes MBB protocol traffic for connected devices. At creation it builds one MbbProtocolPool per
 * metadata namespace and a single MbbMachinePool. It then forwards device connect, disconnect,
 * pause, resume and stop to both, in each case the machine pool before the protocol pools. Callers
 * reach a protocol pool by passing a getter, setter, sender or listener interface class, which is
 * matched against the pools; the machine pool serves machine lookup and subscriptions by response
 * class. onCreate must run first, since it assigns the fields the other methods use.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponentForDevice;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbLifecycle;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachine;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventListener;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventSender;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbGetter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbSetter;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.MbbMachinePool;
import com.huawei.audiodevicekit.datarouter.collector.mbb.protocol.MbbProtocolPool;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 管理维护 Mbb 协议空间（{@link MbbProtocolPool}）以及调度框架机器（{@link MbbMachinePool}）
 */
@AutoSpi(Plugin.class)
public final class MbbManager extends DataRouterComponentForDevice implements MetaProcessor, DataRouterComponent,
        Plugin<DataRouterComponent> {
    /**
     * Tag for log
     */
    public static final String TAG = "DataRouter_MbbManager";
    /**
     * Built in onCreate from the caller cast to Context; one pool serves all devices, addressed by
     * the string passed to start, stop, pause and resume.
     */
    private MbbMachinePool mbbMachinePool;
    /**
     * One pool per namespace, in HashMap iteration order. The first pool whose match accepts a
     * class wins every lookup.
     */
    private List<MbbProtocolPool> mbbProtocolPools;
    /**
     * First adapter kept by ConditionHandler for the caller. It stays null when none is kept, and
     * onConnect then skips the device info query.
     */
    private DeviceInfoAdapter deviceInfoAdapter;

    /**
     * user to get instance of MbbManager.
     *
     * @return instance of MbbManager
     */
    public static MbbManager getInstance() {
        // Resolves the component registered under DataRouterComponent by this class; provide
        // returns the receiver unchanged.
        return Plugin.get(DataRouterComponent.class, MbbManager.class);
    }

    private MbbMachinePool initMbbMachinePool(Context context) {
        return new MbbMachinePool(context);
    }

    private List<MbbProtocolPool> initMbbProtocolPools() {
        ArrayList<MbbProtocolPool> protocolPools = new ArrayList<>();
        // Selects metas passing the collector and MBB-protocol matchers.
        List<DataRouterMeta> dataRouterMetas = filter(MetaMatcher.IS_COLLECTOR, MetaMatcher.IS_COLLECT_BY_MBB_PROTOCOL);
        Map<String, List<DataRouterMeta>> metaMap = new HashMap<>();
        // Groups metas by namespace name. For example, metas in namespaces A, A and B yield {A: 2
        // metas, B: 1 meta} and so two pools.
        for (DataRouterMeta dataRouterMeta : dataRouterMetas) {
            String namespace = dataRouterMeta.getNamespaceMeta().getName();
            List<DataRouterMeta> values = ObjectUtils.checkInMap(metaMap, namespace, ArrayList::new);
            values.add(dataRouterMeta);
        }

        // Pool order follows HashMap iteration, not the order in which the metas were found.
        Streams.forEach(metaMap, (namespace, metas) -> protocolPools.add(new MbbProtocolPool(namespace, metas)));
        return protocolPools;
    }

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent instance) {
        return this;
    }

    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * 根据ResponseClass查找对应的机器实例
     */
    public <T> MbbMachine<T> findMachine(Class<T> responseClass) {
        return mbbMachinePool.findMachine(responseClass);
    }

    /**
     * 根据protocolInterface查找对应的协议空间
     */
    public MbbProtocolPool findProtocolPool(Class<?> protocolInterface) {
        // Scans pools in list order and returns the first match. If none accepts the class it
        // throws IllegalArgumentException naming it, so every request and send method below fails
        // this way for an unmatched interface.
        MbbProtocolPool protocolPool = Streams.findFirst(mbbProtocolPools,
            mbbProtocol -> mbbProtocol.match(protocolInterface));
        if (protocolPool == null) {
            throw new
                IllegalArgumentException(ObjectUtils.format("%s is not collected by @MbbProtocol", protocolInterface));
        }
        return protocolPool;
    }

    /**
     * 注册通用监听处理类
     */
    public <T> void listenForMbb(Class<? extends MbbEventListener<T>> listenerClass, String clientId,
                                 BiConsumer<String, T> onMbbEventCallback,
                                 BiConsumer<String, Integer> onMbbEventErrorCallback) {
        // Fails with IllegalArgumentException before registering when no pool matches; the
        // findProtocolPool call after it repeats the scan and gets the same pool.
        MbbProtocolPool protocolPool = Streams.findFirst(mbbProtocolPools,
            mbbProtocol -> mbbProtocol.match(listenerClass));
        if (protocolPool == null) {
            throw new
                IllegalArgumentException(ObjectUtils.format("%s is not collected by @MbbProtocol", listenerClass));
        }
        findProtocolPool(listenerClass)
            .listenFor(listenerClass, clientId, onMbbEventCallback, onMbbEventErrorCallback);
    }

    /**
     * 设备连接时触发，启动协议空间以及框架机器
     */
    @Override
    protected void onConnect(String addr) {
        // The converted MAC appears only in the failure log; pools are addressed by the raw addr.
        String mac = BluetoothUtils.convertMac(addr);
        // Machine pool starts for this address before any protocol pool does.
        mbbMachinePool.start(addr);

        ObjectUtils.doIfNotNull(deviceInfoAdapter, adapter -> {
            // On success the device is handed to addDevice. On failure the error code is written
            // to both the plugin logger and the compressed log.
            adapter.getMbbDevice(addr, adapter::addDevice, errCode -> {
                Object[] logArgs = {mac, errCode};
                Plugin.get(Logger.class).e(TAG, "[%s]query mbb device info failed: %d", logArgs);
                CompressLogger.instance().log(5, 865, TAG, "[%s]query mbb device info failed: %d", logArgs);
            });
        });

        // Each pool's start runs through MbbLifecycle.call with the tag, address, namespace and a
        // label.
        Streams.forEach(mbbProtocolPools, protocolPool -> MbbLifecycle.call(() -> protocolPool.start(addr), TAG, addr,
            protocolPool.getNamespace(), "protocol start"));
    }

    @Override
    public void onCreate(Object caller, Object... args) {
        Object[] logArgs = new Object[0];
        Plugin.get(Logger.class).i(TAG, "Create MbbManager", logArgs);
        CompressLogger.instance().log(3, 862, TAG, "Create MbbManager", logArgs);
        // super.onCreate runs before the pools are built. caller must be a Context, or the cast
        // throws ClassCastException and neither pool field is set.
        super.onCreate(caller, args);
        mbbMachinePool = initMbbMachinePool((Context) caller);
        mbbProtocolPools = initMbbProtocolPools();
        List<DeviceInfoAdapter> adapters = ConditionHandler.filterInstances(caller,
            Plugin.gets(DeviceInfoAdapter.class));
        // Only the first accepted adapter is used; extra matches are ignored.
        if (!adapters.isEmpty()) {
            deviceInfoAdapter = adapters.get(0);
        }
    }

    @Override
    public void onDestroy(Object caller, Object... args) {
        Object[] logArgs = new Object[0];
        Plugin.get(Logger.class).i(TAG, "Destroy MbbManager", logArgs);
        CompressLogger.instance().log(3, 864, TAG, "Destroy MbbManager", logArgs);
        // Only logs and delegates to super; neither pool is stopped here.
        super.onDestroy(caller, args);
    }

    /**
     * 设备断开连接时触发，停止协议空间以及框架机器
     */
    @Override
    protected void onDisConnect(String addr) {
        // Mirrors onConnect: the machine pool stops first, then each protocol pool's stop runs
        // through MbbLifecycle.call.
        mbbMachinePool.stop(addr);
        Streams.forEach(mbbProtocolPools, mbbProtocolPool -> MbbLifecycle.call(() -> mbbProtocolPool.stop(addr), TAG,
            addr, mbbProtocolPool.getNamespace(), "protocol stop"));
    }

    /**
     * 暂停框架机器以及框架空间
     */
    @Override
    public void onPause(Object caller, Object... args) {
        Object[] logArgs = new Object[0];
        Plugin.get(Logger.class).i(TAG, "Pause MbbManager", logArgs);
        CompressLogger.instance().log(3, 860, TAG, "Pause MbbManager", logArgs);
        // Covers every address getConnectedDevice returns; for each, the machine pool pauses
        // before the protocol pools.
        Streams.forEach(getConnectedDevice(), address -> {
            mbbMachinePool.pause(address);
            Streams.forEach(mbbProtocolPools, mbbProtocolPool -> mbbProtocolPool.pause(address));
        });
    }

    /**
     * 启用框架机器以及协议空间
     */
    @Override
    public void onResume(Object caller, Object... args) {
        Object[] logArgs = new Object[0];
        Plugin.get(Logger.class).i(TAG, "Resume MbbManager", logArgs);
        CompressLogger.instance().log(3, 861, TAG, "Resume MbbManager", logArgs);
        // Same per-address order as onPause: machine pool resumes before the protocol pools.
        Streams.forEach(getConnectedDevice(), address -> {
            mbbMachinePool.resume(address);
            Streams.forEach(mbbProtocolPools, mbbProtocolPool -> mbbProtocolPool.resume(address));
        });
    }

    @Override
    public void onStart(Object caller, Object... args) {
        Object[] logArgs = new Object[0];
        Plugin.get(Logger.class).i(TAG, "Start MbbManager", logArgs);
        CompressLogger.instance().log(3, 859, TAG, "Start MbbManager", logArgs);
        super.onStart(caller, args);
    }

    /**
     * 停止框架机器以及协议空间
     */
    @Override
    public void onStop(Object caller, Object... args) {
        Object[] logArgs = new Object[0];
        Plugin.get(Logger.class).i(TAG, "Stop MbbManager", logArgs);
        CompressLogger.instance().log(3, 863, TAG, "Stop MbbManager", logArgs);
        // super.onStop runs first, then each connected address is stopped in the machine pool and
        // in every protocol pool. Here protocol stop is called directly rather than through
        // MbbLifecycle.call.
        super.onStop(caller, args);
        Streams.forEach(getConnectedDevice(), address -> {
            mbbMachinePool.stop(address);
            Streams.forEach(mbbProtocolPools, mbbProtocolPool -> mbbProtocolPool.stop(address));
        });
    }

    /**
     * 移除对应事件的监听
     */
    public void removeMbbListener(Class<? extends MbbEventListener<?>> listenerClass, String clientId) {
        MbbProtocolPool protocolPool = Streams.findFirst(mbbProtocolPools,
            mbbProtocol -> mbbProtocol.match(listenerClass));
        if (protocolPool == null) {
            throw new
                IllegalArgumentException(ObjectUtils.format("%s is not collected by @MbbProtocol", listenerClass));
        }
        // Counterpart of the two-callback listenForMbb, removing that class's listener for this
        // client.
        findProtocolPool(listenerClass).removeListener(listenerClass, clientId);
    }

    /**
     * 通过protocol的GetterClass异步调用
     */
    public <T> void requestMbbAsync(String clientId, Class<? extends MbbGetter<T>> getterClass,
                                    Consumer<T> onResponseCallback,
                                    Consumer<Integer> onMbbErrorCodeCallback) {
        // An unmatched getter throws at once. Otherwise the response or the MBB error code arrives
        // later through one of the two callbacks.
        findProtocolPool(getterClass).request(clientId, getterClass, onResponseCallback, onMbbErrorCodeCallback);
    }

    /**
     * 通过protocol的GetterClass进行同步调用
     */
    public <T> T requestMbbSync(String clientId, Class<? extends MbbGetter<T>> getterClass)
        throws MbbTransportException {
        // Blocks for the response; MbbTransportException from the pool propagates to the caller.
        return findProtocolPool(getterClass).request(clientId, getterClass);
    }

    /**
     * 通过protocol的SetterClass异步调用发送参数
     */
    public <T> void sendMbbAsync(String clientId, Class<? extends MbbSetter<T>> setterClass, T param,
                                 Consumer<Integer> onSuccessCallback,
                                 Consumer<Integer> onMbbErrorCodeCallback) {
        // A null param throws NullPointerException before any pool lookup, so nothing is sent. The
        // same check guards sendMbbEvent and sendMbbSync.
        Objects.requireNonNull(param);
        findProtocolPool(setterClass).send(clientId, setterClass, param, onSuccessCallback, onMbbErrorCodeCallback);
    }

    /**
     * 通过protocol的SetterClass发送事件
     */
    public <T> void sendMbbEvent(String clientId, Class<? extends MbbEventSender<T>> setterClass, T param,
                                 Consumer<Integer> onSuccessCallback,
                                 Consumer<Integer> onMbbErrorCodeCallback) {
        Objects.requireNonNull(param);
        findProtocolPool(setterClass)
            .sendEvent(clientId, setterClass, param, onSuccessCallback, onMbbErrorCodeCallback);
    }

    /**
     * 通过protocol的SetterClass进行同步调用
     */
    public <T> int sendMbbSync(String clientId, Class<? extends MbbSetter<T>> setterClass, T param)
        throws MbbTransportException {
        Objects.requireNonNull(param);
        // Returns the int result of the pool's synchronous send.
        return findProtocolPool(setterClass).send(clientId, setterClass, param);
    }

    public <T> void subscribeAllMachine(String clientId, BiEvent<Class<T>, List<T>> periodMbbMessageEvent) {
        // Subscribes the client to every machine; the event receives a response class and a list
        // of values of that class.
        mbbMachinePool.subscribe(clientId, periodMbbMessageEvent);
    }

    public <T> void subscribeMachine(String clientId, Class<T> responseClass,
                                     BiEvent<Class<T>, List<T>> periodMbbMessageEvent) {
        // Same as subscribeAllMachine, limited to the machine for responseClass.
        mbbMachinePool.subscribe(clientId, responseClass, periodMbbMessageEvent);
    }

    @Override
    public ComponentType type() {
        return ComponentType.FRAMEWORK;
    }

    public void unsubscribeMachine(String clientId) {
        // Unsubscribes by client id alone.
        mbbMachinePool.unsubscribe(clientId);
    }

    /**
     * 注册自定义监听处理类
     */
    public <T> void listenForMbb(String clientId, Class<? extends MbbEventListener<T>> listenerClass, String key,
                                 Consumer<T> onMbbEventCallback, Consumer<Integer> onMbbEventErrorCallback) {
        // Keyed variant: the listener is registered per client and key, with single-argument
        // callbacks. It uses the same unmatched-class check as the other overload.
        MbbProtocolPool protocolPool = Streams.findFirst(mbbProtocolPools,
            mbbProtocol -> mbbProtocol.match(listenerClass));
        if (protocolPool == null) {
            throw new
                IllegalArgumentException(ObjectUtils.format("%s is not collected by @MbbProtocol", listenerClass));
        }
        findProtocolPool(listenerClass)
            .listenFor(clientId, listenerClass, key, onMbbEventCallback, onMbbEventErrorCallback);
    }

    /**
     * 移除自定义事件监听
     */
    public void removeMbbListener(String clientId, Class<? extends MbbEventListener<?>> listenerClass,
                                  String key) {
        // Removes only the listener registered for this client, class and key.
        MbbProtocolPool protocolPool = Streams.findFirst(mbbProtocolPools,
            mbbProtocol -> mbbProtocol.match(listenerClass));
        if (protocolPool == null) {
            throw new IllegalArgumentException(ObjectUtils.format("%s is not collected by @MbbProtocol",
                listenerClass));
        }
        findProtocolPool(listenerClass).removeListener(clientId, listenerClass, key);
    }
}
