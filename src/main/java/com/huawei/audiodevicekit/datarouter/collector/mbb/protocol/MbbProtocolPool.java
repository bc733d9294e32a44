/*
 * Maps typed protocol classes to MBB byte frames sent and received through an MbbChannel. The
 * constructor builds four lookup tables from annotation metadata, one each for event listeners,
 * event senders, getters and setters, all keyed by protocol class. Each entry holds a converter
 * that is either named in the annotation or picked from the class's generic data type. request,
 * send and sendEvent encode a frame, send it and decode the reply; the blocking overloads wait on
 * a latch for the callback overloads. start registers one notify callback that tests every
 * incoming frame against each listener's predicate and posts decoded values on listenerBus, where
 * the listenFor subscriptions receive them until stop removes the callback.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.protocol;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClassMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbInfoMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbProtocolMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.MbbAutoConverter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbChannel;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbLifecycle;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventListener;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbEventSender;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbGetter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbSetter;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbLogger;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.BooleanToByte;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.ByteToByte;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.IntToByte;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.NoneDeserializer;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.ShortToByte;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.TlvToBoolean;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.TlvToByte;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.TlvToInt;
import com.huawei.audiodevicekit.datarouter.collector.mbb.converter.TlvToShort;
import com.huawei.audiodevicekit.kitutils.bus.ArgsEvent;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Pair;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Predicate;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Ref;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * mbb协议池
 *
 */
public final class MbbProtocolPool implements MbbLifecycle, MetaProcessor {
    /**
     * Log tag shared by every logging helper and by the compressed log entries.
     */
    private static final String TAG = "DataRouter_MbbProtocolPool";
    /**
     * 支持自动反序列化的协议接口
     */
    private final static Set<Class<?>> DESERIALIZE_PROTOCOL_INTERFACES = new HashSet<>(
            Arrays.asList(MbbGetter.class, MbbEventListener.class));
    /**
     * Used only when a getter's or listener's deserializer is MbbAutoConverter: the generic data
     * type of the protocol interface picks the converter class. A type not listed here, such as
     * Long, makes resolveConverterType throw during construction.
     */
    private final static Map<Class<?>, Class<? extends Converter<DataBytes, ?>>> DESERIALIZE_CONVERTER_MAP = new HashMap<Class<?>, Class<? extends Converter<DataBytes, ?>>>() {
        // Needed because the map is an anonymous HashMap subclass filled by an instance
        // initializer.
        private static final long serialVersionUID = -287347457282489138L;

        {
            put(Integer.class, TlvToInt.class);
            put(Byte.class, TlvToByte.class);
            put(Boolean.class, TlvToBoolean.class);
            put(Short.class, TlvToShort.class);
            put(DataBytes.class, NoneDeserializer.class);
        }
    };
    /**
     * Interfaces searched for the generic data type when a setter's or event sender's serializer
     * is MbbAutoConverter.
     */
    private final static Set<Class<?>> SERIALIZE_PROTOCOL_INTERFACES = new HashSet<>(
            Arrays.asList(MbbSetter.class, MbbEventSender.class));
    /**
     * Counterpart of DESERIALIZE_CONVERTER_MAP for encoding. For example, an MbbSetter<Short> with
     * the auto serializer gets ShortToByte.
     */
    private final static Map<Class<?>, Class<? extends Converter<?, DataBytes>>> SERIALIZE_CONVERTER_MAP = new HashMap<Class<?>, Class<? extends Converter<?, DataBytes>>>() {
        // Needed for the same anonymous-subclass reason as the deserialize map.
        private static final long serialVersionUID = 220105524676208260L;

        {
            put(Integer.class, IntToByte.class);
            put(Byte.class, ByteToByte.class);
            put(Boolean.class, BooleanToByte.class);
            put(Short.class, ShortToByte.class);
            put(DataBytes.class, NoneDeserializer.class);
        }
    };

    /**
     * Appears in every log prefix and in the notify tag, so pools with different namespaces
     * register separate notify callbacks.
     */
    private final String namespace;
    /**
     * classMetas and protocolMetas are parallel lists: index i of each comes from the same
     * DataRouterMeta, and the init methods and findIndex depend on that alignment.
     */
    private final List<ClassMeta> classMetas;
    private final List<MbbProtocolMeta> protocolMetas;
    /**
     * The predicate decides whether an incoming frame belongs to this listener class, and the
     * converter decodes it into the value posted on listenerBus.
     */
    private final Map<Class<?>, Pair<Predicate<DataBytes>, Converter<DataBytes, ?>>> listenerMap;
    private final Map<Class<?>, Converter<?, DataBytes>> senderMap;
    /**
     * The MbbInfoMeta is kept next to the converter because request builds the query frame from
     * its type and length arrays.
     */
    private final Map<Class<?>, Pair<MbbInfoMeta, Converter<DataBytes, ?>>> getterMap;
    /**
     * Declared as Converter<DataBytes, ?>, but send casts it back to Converter<T, DataBytes>,
     * because setters serialize values rather than parse bytes.
     */
    private final Map<Class<?>, Converter<DataBytes, ?>> setterMap;
    /**
     * Obtained once from Plugin at construction and used for every send and notify registration.
     */
    private final MbbChannel mbbChannel;
    /**
     * Topics are protocol classes. Listeners are notified on the DataRouterExecutor, not on the
     * channel's callback thread.
     */
    private final Bus<Class<?>> listenerBus;
    /**
     * Decodes the reply to a set or a non-direct event send into an int result code.
     */
    private final TlvToInt codeConverter;
    private final MbbLogger logger;

    /**
     * The order of assignments matters: classMetas and protocolMetas must exist before the init
     * methods read them. Construction throws IllegalStateException when an auto converter cannot
     * be resolved, and NullPointerException when a class meta has no class.
     */
    public MbbProtocolPool(String namespace, List<DataRouterMeta> dataRouterMetas) {
        this.namespace = namespace;
        this.classMetas = Streams.map(dataRouterMetas, DataRouterMeta::getClassMeta);
        // Mapping every entry, rather than filtering, keeps this list aligned index for index with
        // classMetas.
        this.protocolMetas = Streams.map(dataRouterMetas, MetaMatcher.IS_COLLECT_BY_MBB_PROTOCOL::get);
        this.listenerMap = initEventListeners(classMetas, protocolMetas);
        this.senderMap = initEventSenders(classMetas, protocolMetas);
        this.getterMap = initGetters(classMetas, protocolMetas);
        this.setterMap = initSetters(classMetas, protocolMetas);
        this.mbbChannel = Plugin.get(MbbChannel.class);
        this.listenerBus = ReadWriteBus.builder().name("MbbProtocolPool").notifierExecutor(Plugin.get(DataRouterExecutor.class)).build();
        this.codeConverter = new TlvToInt();
        logger = new MbbLogger();
    }

    public String getNamespace() {
        return namespace;
    }

    /**
     * 添加Event监听{@link MbbEventListener}
     *
     * @param address          设备蓝牙地址
     * @param protocolClass    MbbEventListener协议
     * @param eventSubscribeId 事件订阅Id
     * @param onEvent          Event正常回调
     * @param onError          Event错误回调
     * @param <T>              结果数据类型
     */
    public <T> void listenFor(String address, Class<? extends MbbEventListener<T>> protocolClass, String eventSubscribeId, Consumer<T> onEvent, Consumer<Integer> onError) {
        // The per-device subscription id has the form "[address]id". For example, address "dev1"
        // with id "ui" gives "[dev1]ui". removeListener with an address must build the identical
        // string, or the subscription stays active.
        String subscribeId = ObjectUtils.format("[%s]%s", address, eventSubscribeId);
        listenerBus.subscribe(protocolClass, subscribeId, new ArgsEvent() {
            @Override
            public void onEvent(Object... args) {
                // args[0] is the device address and args[1] the decoded value, in the order
                // startEventListener posts them. Events from every device reach each subscriber of
                // the class, so events from other devices are dropped here.
                String eventAddress = String.valueOf(args[0]);
                T data = (T) args[1];
                if (!Objects.equals(eventAddress, address)) {
                    return;
                }
                onEvent.accept(data);
            }

            @Override
            public void onError(Exception e, Object... args) {
                // postException supplies only the address as an argument, so only args[0] is read
                // here.
                String eventAddress = String.valueOf(args[0]);
                if (!Objects.equals(eventAddress, address)) {
                    return;
                }
                // A transport failure forwards its own error code. Any other exception is logged
                // and reported as -1000.
                if (e instanceof MbbTransportException) {
                    onError.accept(((MbbTransportException) e).getErrorCode());
                } else {
                    MbbProtocolPool.this.error(eventAddress, protocolClass, "receive failed");
                    onError.accept(-1000);
                }
            }
        });
    }

    /**
     * 添加Event监听{@link MbbEventListener}
     *
     * @param protocolClass    MbbEventListener协议
     * @param eventSubscribeId 事件订阅Id
     * @param onEvent          Event正常回调
     * @param onError          Event错误回调
     * @param <T>              结果数据类型
     */
    public <T> void listenFor(Class<? extends MbbEventListener<T>> protocolClass, String eventSubscribeId, BiConsumer<String, T> onEvent, BiConsumer<String, Integer> onError) {
        // This subscription applies no address filter: it receives every device's events and uses
        // the subscription id unchanged. It must be removed with the removeListener overload that
        // takes no address.
        listenerBus.subscribe(protocolClass, eventSubscribeId, new ArgsEvent() {
            @Override
            public void onEvent(Object... args) {
                String address = String.valueOf(args[0]);
                T data = (T) args[1];
                onEvent.accept(address, data);
            }

            @Override
            public void onError(Exception e, Object... args) {
                String address = String.valueOf(args[0]);
                if (e instanceof MbbTransportException) {
                    onError.accept(address, ((MbbTransportException) e).getErrorCode());
                } else {
                    MbbProtocolPool.this.error(address, protocolClass, "receive failed");
                    onError.accept(address, -1000);
                }
            }
        });
    }

    /**
     * 判断协议是否被管理
     *
     * @param protocolClass MbbEventSender/MbbGetter/MbbSetter/MbbEventListener
     * @return true:已被管理，false:未被管理
     */
    public boolean match(Class<?> protocolClass) {
        // Reuses the lookup in findIndex, which throws when the class is absent. True only means
        // the class was collected; it may still lack a getter, setter or event entry.
        try {
            findIndex(protocolClass);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * 取消Event监听{@link MbbEventListener}
     *
     * @param protocolClass    继承MbbEventListener类
     * @param eventSubscribeId 事件订阅Id
     */
    public void removeListener(Class<? extends MbbEventListener<?>> protocolClass, String eventSubscribeId) {
        // The id must be the same raw id passed to the listenFor overload without an address.
        listenerBus.unsubscribe(protocolClass, eventSubscribeId);
    }

    /**
     * 取消Event监听
     *
     * @param address          设备蓝牙地址
     * @param protocolClass    继承MbbEventListener类
     * @param eventSubscribeId 事件订阅Id
     */
    public void removeListener(String address, Class<? extends MbbEventListener<?>> protocolClass, String eventSubscribeId) {
        // Rebuilds the "[address]id" form used by the listenFor overload that takes an address.
        String subscribeId = ObjectUtils.format("[%s]%s", address, eventSubscribeId);
        listenerBus.unsubscribe(protocolClass, subscribeId);
    }

    /**
     * get请求，阻塞等待结果
     *
     * @param address       设备蓝牙地址
     * @param protocolClass {@link MbbGetter}
     * @param <T>           结果数据类型
     * @return 请求结果
     * @throws MbbTransportException 传输数据失败
     */
    public <T> T request(String address, Class<? extends MbbGetter<T>> protocolClass) throws MbbTransportException {
        // The async request runs with callbacks that fill one of two refs and release a latch of
        // count 1. The wait has no timeout, so this returns only after a callback runs or the
        // thread is interrupted.
        CountDownLatch latch = new CountDownLatch(1);
        Ref<T> resultRef = new Ref<>();
        Ref<Integer> errorRef = new Ref<>();
        request(address, protocolClass, data -> {
            resultRef.value = data;
            latch.countDown();
        }, errorCode -> {
            errorRef.value = errorCode;
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Interruption is turned into a transport exception, so callers handle a single
            // exception type.
            throw new MbbTransportException("request is interrupted", e);
        }
        // An error code takes precedence. On success the value may still be null if the converter
        // produced null.
        if (errorRef.value != null) {
            throw new MbbTransportException(errorRef.value);
        } else {
            return resultRef.value;
        }
    }

    /**
     * 请求{@link MbbGetter}get方法
     *
     * @param address       设备蓝牙地址
     * @param protocolClass {@link MbbGetter}
     * @param onGetSuccess  get成功回调
     * @param onGetError    get错误回调
     * @param <T>           数据类型
     */
    public <T> void request(String address, Class<? extends MbbGetter<T>> protocolClass, Consumer<T> onGetSuccess, Consumer<Integer> onGetError) {
        // protocolClass must have getter metadata. Otherwise pair is null and the next line throws
        // NullPointerException before anything is sent.
        Pair<MbbInfoMeta, Converter<DataBytes, ?>> pair = getterMap.get(protocolClass);
        MbbInfoMeta infoMeta = pair.k;
        byte[] types = infoMeta.getType();
        int[] lengths = infoMeta.getLength();
        Mbb mbb = infoMeta.getMbb();
        DataBytes sendBytes;
        // A single length of 0 means the query carries no TLV, so the frame is only the service id
        // byte followed by the command id byte.
        if (lengths.length == 1 && lengths[0] == 0) {
            sendBytes = new DataBytes(new byte[]{mbb.getServiceId(), mbb.getCommandId()});
        } else if (types.length > 1) { // parent
            DataBytes parent = DataBytes.of(mbb, types[0], lengths[0], new byte[]{});
            parent.move(2);
            DataBytes[] children = new DataBytes[types.length - 1];
            for (int i = 0; i < types.length - 1; i++) {
                children[i] = DataBytes.of(mbb, types[i + 1], lengths[i + 1], new byte[]{});
                children[i].move(2);
            }
            sendBytes = DataBytes.of(mbb, parent, children);
        } else {
            // A single type with a nonzero length becomes one TLV query with an empty value.
            sendBytes = DataBytes.of(mbb, types[0], lengths[0], new byte[]{});
        }
        Converter<DataBytes, ?> converter = pair.v;
        // The reply is decoded by the getter's converter. An MbbTransportException from decoding
        // keeps its code, any other decoding failure becomes -1000, and a channel error code is
        // logged and forwarded unchanged.
        mbbChannel.send(address, sendBytes, data -> {
            try {
                onGetSuccess.accept((T) converter.convert(new DataBytes(data), address));
            } catch (MbbTransportException e) {
                error(address, protocolClass, "get failed: %s", e.getMessage());
                onGetError.accept(e.getErrorCode());
            } catch (Exception e) {
                error(address, protocolClass, "parse mbb response data failed:" + e.getMessage());
                onGetError.accept(-1000);
            }
        }, errorCode -> {
            error(address, protocolClass, "get failed, errorCode: %d", errorCode);
            onGetError.accept(errorCode);
        });
    }

    /**
     * send请求，阻塞等待结果
     *
     * @param address       设备蓝牙地址
     * @param protocolClass {@link MbbSetter}
     * @param value         发送的数据
     * @param <T>           发送的数据类型
     * @return 结果码
     * @throws MbbTransportException 传输数据失败
     */
    public <T> int send(String address, Class<? extends MbbSetter<T>> protocolClass, T value) throws MbbTransportException {
        // Blocking form of the callback send, using the same latch and ref scheme as the blocking
        // request.
        CountDownLatch latch = new CountDownLatch(1);
        Ref<Integer> resultCodeRef = new Ref<>();
        Ref<Integer> errorCodeRef = new Ref<>();
        send(address, protocolClass, value, code -> {
            resultCodeRef.value = code;
            latch.countDown();
        }, errorCode -> {
            errorCodeRef.value = errorCode;
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new MbbTransportException("send is interrupted", e);
        }
        // A null error code means the success callback ran and set the result code, so the
        // unboxing below has a value.
        if (errorCodeRef.value != null) {
            throw new MbbTransportException(errorCodeRef.value);
        } else {
            return resultCodeRef.value;
        }
    }

    /**
     * 发送{@link MbbSetter}数据到设备
     *
     * @param address       设备蓝牙地址
     * @param protocolClass {@link MbbSetter}
     * @param value         发送的数据
     * @param onSetSuccess  设置成功回调
     * @param onSetFailed   设置失败回调
     * @param <T>           发送的数据类型
     */
    public <T> void send(String address, Class<? extends MbbSetter<T>> protocolClass, T value, Consumer<Integer> onSetSuccess, Consumer<Integer> onSetFailed) {
        // If the class has no setter entry, converter is null. The convert call inside the try
        // then fails, and the caller gets onSetFailed(-1000) rather than an exception.
        Converter<T, DataBytes> converter = (Converter<T, DataBytes>) setterMap.get(protocolClass);
        try {
            // Converts the value into a complete frame, using protocolClass for the MBB header.
            DataBytes data = converter.convert(value, protocolClass);
            mbbChannel.send(address, data, recv -> {
                try {
                    // The device's reply is read as an int result code and passed on as success,
                    // even when that code is not zero.
                    int resultCode = codeConverter.convert(new DataBytes(recv)).intValue();
                    onSetSuccess.accept(resultCode);
                } catch (MbbTransportException e) {
                    onSetFailed.accept(e.getErrorCode());
                } catch (Exception e) {
                    error(address, protocolClass, "parse mbb response failed: %s", e.getMessage());
                    onSetFailed.accept(-1000);
                }
            }, onSetFailed);
        } catch (MbbTransportException e) {
            int errorCode = e.getErrorCode();
            error(address, protocolClass, "set mbb failed, errorCode:%d, message:%s", errorCode, e.getMessage());
            onSetFailed.accept(errorCode);
        } catch (Exception e) {
            error(address, protocolClass, "set mbb failed, cause:%s, message:%s", e.getClass().getSimpleName(), e.getMessage());
            onSetFailed.accept(-1000);
        }
    }

    /**
     * 发送{@link MbbEventSender}数据到设备
     *
     * @param address          设备蓝牙地址
     * @param protocolClass    {@link MbbEventSender}
     * @param data             数据
     * @param onSendSuccess    发送数据成功回调
     * @param onSendFailed     发送数据失败回调
     * @param <T>              发送数据类型
     */
    public <T> void sendEvent(String address, Class<? extends MbbEventSender<T>> protocolClass, T data, Consumer<Integer> onSendSuccess, Consumer<Integer> onSendFailed) {
        // A missing sender entry leaves converter null, and the convert call inside the try
        // reports -1000.
        Converter<T, DataBytes> converter = (Converter<T, DataBytes>) senderMap.get(protocolClass);
        DataRouterMeta classMeta = find(protocolClass);
        // Unlike the converter lookup, this runs outside the try, so a class without event-sender
        // metadata throws NullPointerException to the caller.
        MbbInfoMeta eventSender = Objects.requireNonNull(MetaMatcher.COLLECTOR_MBB_EVENT_SENDER.map(classMeta));
        try {
            DataBytes mbbData = converter.convert(data, protocolClass);
            // A direct send skips decoding the reply and reports the fixed code 100000 whenever
            // any reply arrives.
            if (eventSender.isSendDirectly()) {
                mbbChannel.sendDirectly(address, mbbData, recv -> onSendSuccess.accept(100000), onSendFailed);
            } else {
                mbbChannel.send(address, mbbData, bytes -> {
                    try {
                        // The reply is decoded as an int result code. Decoding failures are routed
                        // to onSendFailed.
                        int code = codeConverter.convert(new DataBytes(bytes)).intValue();
                        onSendSuccess.accept(code);
                    } catch (MbbTransportException e) {
                        onSendFailed.accept(e.getErrorCode());
                    } catch (Exception e) {
                        error(address, protocolClass, "parse mbb response failed: %s", e.getMessage());
                        onSendFailed.accept(-1000);
                    }
                }, onSendFailed);
            }
        } catch (MbbTransportException e) {
            int errorCode = e.getErrorCode();
            error(address, protocolClass, "send mbb event failed, errorCode:%d, message:%s", errorCode, e.getMessage());
            onSendFailed.accept(errorCode);
        } catch (Exception e) {
            error(address, protocolClass, "send mbb event failed, cause:%s, message:%s", e.getClass().getSimpleName(), e.getMessage());
            onSendFailed.accept(-1000);
        }
    }

    /**
     * The message is formatted inside a supplier handed to logger.d, whereas error, info and warn
     * format eagerly and also write a compressed log entry.
     */
    private void debug(String address, Class<?> protocolClass, String format, Object... args) {
        logger.d(TAG, () -> ObjectUtils.format("[%s][%s:%s]%s", BluetoothUtils.convertMac(address), namespace, getName(protocolClass), ObjectUtils.format(format, args)));
    }

    /**
     * Builds "[converted address][namespace:SimpleName]message", writes it to the logger, and
     * writes it again to CompressLogger with the error-level arguments.
     */
    private void error(String address, Class<?> protocolClass, String format, Object... args) {
        String msg = ObjectUtils.format("[%s][%s:%s]%s", BluetoothUtils.convertMac(address), namespace, getName(protocolClass), ObjectUtils.format(format, args));
        logger.e(TAG, msg);
        CompressLogger.instance().log(5, 871, TAG, msg);
    }

    /**
     * Matches by class identity and returns the position of the first match, which also indexes
     * protocolMetas. Throws IllegalArgumentException when no class meta matches.
     */
    private int findIndex(Class<?> protocolClass) {
        ClassMeta classMeta = Streams.findFirst(classMetas, it -> (Class<?>) it.getType().clazz() == protocolClass);
        if (classMeta == null) {
            throw new IllegalArgumentException(ObjectUtils.format("%s is not collected by @MbbProtocol", protocolClass));
        }
        return classMetas.indexOf(classMeta);
    }

    /**
     * Returns the first generic type argument of the first interface in baseInterfaces that
     * protocolClass implements. For example, a class implementing MbbGetter<Integer> yields
     * Integer. Both sets are HashSets, so for a class implementing both interfaces of one set,
     * which one is found first is not fixed.
     */
    private Clazz findMbbDataType(Class<?> protocolClass, Set<Class<?>> baseInterfaces) {
        Clazz mbbDataType = Clazz.NULL;
        for (Class<?> baseInterface : baseInterfaces) {
            if (baseInterface.isAssignableFrom(protocolClass)) {
                mbbDataType = ClassUtils.getFirstTypeVariable(protocolClass, baseInterface);
                break;
            }
        }
        if (Objects.equals(mbbDataType, Clazz.NULL)) {
            throw new IllegalStateException(ObjectUtils.format("%s is not implement with any interface(%s)", protocolClass.getSimpleName(), StringUtils.join(",", Streams.map(baseInterfaces, Class::getSimpleName))));
        }
        return mbbDataType;
    }

    /**
     * 获取协议名称
     *
     * @param protocolClass 继承MbbProtocol的类
     * @return 名称
     */
    private String getName(Class<?> protocolClass) {
        // Keeps log formatting from throwing when a null class reaches a log helper.
        if (protocolClass == null) {
            return "null";
        }
        return protocolClass.getSimpleName();
    }

    /**
     * Depends only on the address and namespace, so stop rebuilds the same tag that start
     * registered.
     */
    private String getTag(String address) {
        return ObjectUtils.format("[%s]MbbProtocol_%s", BluetoothUtils.convertMac(address), namespace);
    }

    /**
     * Formats like error but writes at info level to both the logger and the compressed log.
     */
    private void info(String address, Class<?> protocolClass, String format, Object... args) {
        String msg = ObjectUtils.format("[%s][%s:%s]%s", BluetoothUtils.convertMac(address), namespace, getName(protocolClass), ObjectUtils.format(format, args));
        logger.i(TAG, msg);
        CompressLogger.instance().log(3, 873, TAG, msg);
    }

    /**
     * For each index whose protocol meta has event-listener info, resolves and instantiates a
     * deserializer. It also builds a predicate that checks frames with MbbUtils.validateByte
     * against the listener's Mbb and type array.
     */
    private Map<Class<?>, Pair<Predicate<DataBytes>, Converter<DataBytes, ?>>> initEventListeners(List<ClassMeta> classMetas, List<MbbProtocolMeta> protocolMetas) {
        Map<Class<?>, Pair<Predicate<DataBytes>, Converter<DataBytes, ?>>> map = new HashMap<>();
        for (int i = 0; i < classMetas.size(); i++) {
            Class<?> clazz = Objects.requireNonNull(classMetas.get(i).getType().clazz());
            MbbProtocolMeta protocolMeta = protocolMetas.get(i);
            MbbInfoMeta listenerMeta = protocolMeta.getEventListener();
            if (listenerMeta != null) {
                // resolveConverterType throws instead of returning null, so this null check only
                // guards the cast.
                Class<? extends Converter<DataBytes, ?>> converterClass = (Class<? extends Converter<DataBytes, ?>>) Objects.requireNonNull(resolveConverterType(clazz, listenerMeta, false));
                Converter<DataBytes, ?> converter = (Converter<DataBytes, ?>) ClassUtils.newInstance(converterClass);
                Mbb eventMbb = listenerMeta.getMbb();
                Predicate<DataBytes> predicate = data -> MbbUtils.validateByte(data, eventMbb, listenerMeta.getType());
                map.put(clazz, new Pair<>(predicate, converter));
            }
        }
        return map;
    }

    /**
     * Event senders encode values, so the converter is resolved with isSerialize set to true.
     */
    private Map<Class<?>, Converter<?, DataBytes>> initEventSenders(List<ClassMeta> classMetas, List<MbbProtocolMeta> protocolMetas) {
        Map<Class<?>, Converter<?, DataBytes>> map = new HashMap<>();
        for (int i = 0; i < classMetas.size(); i++) {
            Class<?> clazz = Objects.requireNonNull(classMetas.get(i).getType().clazz());
            MbbProtocolMeta protocolMeta = protocolMetas.get(i);
            MbbInfoMeta senderMeta = protocolMeta.getEventSender();
            if (senderMeta != null) {
                Class<? extends Converter<?, DataBytes>> converterClass = (Class<? extends Converter<?, DataBytes>>) Objects.requireNonNull(resolveConverterType(clazz, senderMeta, true));
                Converter<?, DataBytes> converter = (Converter<?, DataBytes>) ClassUtils.newInstance(converterClass);
                map.put(clazz, converter);
            }
        }
        return map;
    }

    /**
     * Getters decode replies, so they use the deserializer. The meta is kept for building query
     * frames.
     */
    private Map<Class<?>, Pair<MbbInfoMeta, Converter<DataBytes, ?>>> initGetters(List<ClassMeta> classMetas, List<MbbProtocolMeta> protocolMetas) {
        Map<Class<?>, Pair<MbbInfoMeta, Converter<DataBytes, ?>>> map = new HashMap<>();
        for (int i = 0; i < classMetas.size(); i++) {
            Class<?> clazz = Objects.requireNonNull(classMetas.get(i).getType().clazz());
            MbbProtocolMeta protocolMeta = protocolMetas.get(i);
            MbbInfoMeta getterMeta = protocolMeta.getGetter();
            if (getterMeta != null) {
                Class<? extends Converter<DataBytes, ?>> converterClass = (Class<? extends Converter<DataBytes, ?>>) Objects.requireNonNull(resolveConverterType(clazz, getterMeta, false));
                Converter<DataBytes, ?> converter = (Converter<DataBytes, ?>) ClassUtils.newInstance(converterClass);
                map.put(clazz, new Pair<>(getterMeta, converter));
            }
        }
        return map;
    }

    /**
     * Setters resolve the serializer. The stored type parameters do not match the encoding
     * direction, which is why send casts the converter back.
     */
    private Map<Class<?>, Converter<DataBytes, ?>> initSetters(List<ClassMeta> classMetas, List<MbbProtocolMeta> protocolMetas) {
        Map<Class<?>, Converter<DataBytes, ?>> map = new HashMap<>();
        for (int i = 0; i < classMetas.size(); i++) {
            Class<?> clazz = Objects.requireNonNull(classMetas.get(i).getType().clazz());
            MbbProtocolMeta protocolMeta = protocolMetas.get(i);
            MbbInfoMeta setterMeta = protocolMeta.getSetter();
            if (setterMeta != null) {
                Class<? extends Converter<DataBytes, ?>> converterClass = (Class<? extends Converter<DataBytes, ?>>) Objects.requireNonNull(resolveConverterType(clazz, setterMeta, true));
                Converter<DataBytes, ?> converter = (Converter<DataBytes, ?>) ClassUtils.newInstance(converterClass);
                map.put(clazz, converter);
            }
        }
        return map;
    }

    /**
     * Uses the converter named in the annotation unless it is the MbbAutoConverter marker, in
     * which case the protocol's generic type picks one from the static maps. For example,
     * MbbGetter<Boolean> with the auto deserializer gives TlvToBoolean, while an unlisted type
     * leaves null and throws.
     */
    private Class<?> resolveConverterType(Class<?> clazz, MbbInfoMeta infoMeta, boolean isSerialize) {
        Class<?> converterClass;
        if (isSerialize) {
            converterClass = infoMeta.getSerializer().clazz();
            if (MbbAutoConverter.TYPE.equals(infoMeta.getSerializer())) {
                Clazz mbbDataType = findMbbDataType(clazz, SERIALIZE_PROTOCOL_INTERFACES);
                converterClass = SERIALIZE_CONVERTER_MAP.get(mbbDataType.clazz());
            }
        } else {
            converterClass = infoMeta.getDeserializer().clazz();
            if (MbbAutoConverter.TYPE.equals(infoMeta.getDeserializer())) {
                Clazz mbbDataType = findMbbDataType(clazz, DESERIALIZE_PROTOCOL_INTERFACES);
                converterClass = DESERIALIZE_CONVERTER_MAP.get(mbbDataType.clazz());
            }
        }
        if (converterClass == null) {
            throw new IllegalStateException(ObjectUtils.format("%s can not auto convert, you have to set @MbbProtocol(?=@MbbInfo(converter=?)", clazz.getSimpleName()));
        }
        return converterClass;
    }

    /**
     * Starting a device only registers the notification callback; getters and setters need no
     * setup.
     */
    @Override
    public void start(@NonNull String address) {
        startEventListener(address);
    }

    private void startEventListener(String address) {
        // Runs for every notification from the device. Frames whose Mbb is UNKNOWN are dropped
        // before any listener is tested.
        mbbChannel.notify(address, getTag(address), data -> {
            Mbb mbb = Mbb.of(data);
            if (Objects.equals(mbb, Mbb.UNKNOWN)) {
                return;
            }
            // One DataBytes, built with the offset 2, is shared by every listener's predicate and
            // converter.
            DataBytes dataBytes = new DataBytes(data, 2);
            // Each listener is tested, so one frame can reach several protocol classes. A null
            // conversion skips only that listener.
            for (Map.Entry<Class<?>, Pair<Predicate<DataBytes>, Converter<DataBytes, ?>>> entry : listenerMap.entrySet()) {
                Class<?> receiver = entry.getKey();
                Predicate<DataBytes> predicate = entry.getValue().k;
                if (!predicate.test(dataBytes)) {
                    continue;
                }
                Converter<DataBytes, ?> converter = entry.getValue().v;
                try {
                    Object converted = converter.convert(dataBytes);
                    if (converted == null) {
                        continue;
                    }
                    verbose(address, receiver, "receive mbb: %s", ByteUtils.toHexString(dataBytes.get()));
                    debug(address, receiver, "receive %s[%s]", mbb, MbbUtils.getFirstHexType(dataBytes.get()));
                    // The post arguments are address then value, in the order the listenFor
                    // callbacks read them.
                    listenerBus.post(receiver, address, converted);
                } catch (Exception e) {
                    // A decoding failure goes to that class's subscribers as an error carrying the
                    // address, and the loop continues with the remaining listeners.
                    listenerBus.postException(receiver, e, address);
                }
            }
        });
    }

    @Override
    public void stop(@NonNull String address) {
        // Uses the same tag as startEventListener, so this removes the callback registered for the
        // address and namespace.
        mbbChannel.deNotify(address, getTag(address));
    }

    /**
     * Does nothing, so notifications keep arriving until stop.
     */
    @Override
    public void pause(@NonNull String address) {
    }

    /**
     * Does nothing, matching pause.
     */
    @Override
    public void resume(@NonNull String address) {
    }

    /**
     * Lazily formatted verbose log; the raw hex frame dump from startEventListener goes here.
     */
    private void verbose(String address, Class<?> protocolClass, String format, Object... args) {
        logger.v(TAG, () -> ObjectUtils.format("[%s][%s:%s]%s", BluetoothUtils.convertMac(address), namespace, getName(protocolClass), ObjectUtils.format(format, args)));
    }

    /**
     * Formats like error but writes at warning level to both the logger and the compressed log.
     */
    private void warn(String address, Class<?> protocolClass, String format, Object... args) {
        String msg = ObjectUtils.format("[%s][%s:%s]%s", BluetoothUtils.convertMac(address), namespace, getName(protocolClass), ObjectUtils.format(format, args));
        logger.w(TAG, msg);
        CompressLogger.instance().log(4, 872, TAG, msg);
    }
}
