/*
 * Runs the data side of a Bluetooth device. Callers build a SendDataSession with createSendEvent,
 * and sendEvent writes its chunks through the subclass's sendBytes. After a successful write, an
 * event that has callbacks waits in the subclass's pending queue under its key until
 * handleResponse matches a reply or the event is removed. Replies that match no pending event go
 * to AT or generic listeners, and onRawData routes two raw frame patterns to raw listeners.
 * Connection state, state listeners and most executors are read from the shared AudioDevice
 * session, while the read and callback executors and the FrameTransport belong to this object.
 * start must run before channel work, and closeChannel fails pending sends and stops the callback
 * executor until the next start.
 */
package com.huawei.audiodevicekit.audiobluetooth.device.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.constant.ChannelOperType;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.StateChangeListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.AtResponseDetector;
import com.huawei.audiodevicekit.audiobluetooth.frame.FrameListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.FrameTransport;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendDataSession;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 蓝牙虚拟设备基类，管理数据通道的发送队列与监听回调
 */
public abstract class BaseBluetoothDevice extends DeviceBase {
    private static final String TAG = "BaseBluetoothDevice";

    protected ServiceUuid serviceUuid;
    /**
     * Source of the connection state, the state and level listener maps, and the notify, task,
     * command and scheduler executors; each getter below reads them through this session on every
     * call rather than caching them here.
     */
    private final AudioDevice deviceSession;

    /**
     * 根据数据通道与 A2DP/HFP 状态计算整体连接状态，变化时通知监听
     */
    public void updateSignalLevel() {
        // The level starts as the data-channel state and is forced to
        // BluetoothProfile.STATE_DISCONNECTED only when both HFP and A2DP report disconnected.
        // Example: data state 2 with HFP 0 and A2DP 0 gives 0, while HFP still at its initial -1
        // keeps the level at 2.
        int newLevel = getConnectionState().getDataConnectionState();
        if (getConnectionState().getHfpState() == BluetoothProfile.STATE_DISCONNECTED
                && getConnectionState().getA2dpState() == BluetoothProfile.STATE_DISCONNECTED) {
            newLevel = BluetoothProfile.STATE_DISCONNECTED;
        }

        // Notifies only on change, so repeated calls with an unchanged level send nothing.
        if (newLevel == getConnectionState().getLastNotifiedState()) {
            return;
        }

        // The stored level is updated before the task is queued, and the task reads it again when
        // it runs, so listeners get the latest stored level, which may be newer than the one
        // computed here.
        getConnectionState().setLastNotifiedState(newLevel);
        ExecutorService listenerExecutor = getListenerExecutor();
        listenerExecutor.submit(() -> {
            if (getLevelListeners().isEmpty()) {
                return;
            }
            for (Map.Entry<String, StateChangeListener> callbackStringStateChangeListenerEntry : getLevelListeners()
                    .entrySet()
            ) {
                StateChangeListener listener = callbackStringStateChangeListenerEntry.getValue();
                if (listener != null) {
                    listener.onStateChanged(getConnectionState().getLastNotifiedState());
                }
            }
        });
    }

    /**
     * Uses the SPP service UUID from ServiceUuid.createSpp.
     */
    protected BaseBluetoothDevice(AudioDevice deviceSession) {
        this(deviceSession, ServiceUuid.createSpp());
    }

    protected BaseBluetoothDevice(AudioDevice deviceSession,
            ServiceUuid uuid) {
        this.deviceSession = deviceSession;
        this.serviceUuid = uuid;
    }

    public ServiceUuid getServiceUuid() {
        return serviceUuid;
    }

    /**
     * Single-thread pool that runs response handling in arrival order; null until start, and shut
     * down by closeChannel until the next start recreates it.
     */
    private ExecutorService callbackExecutor; // 回调通知线程池
    /**
     * Single-thread pool that prepareChannel checks for READ; created by start and not shut down
     * anywhere in this class.
     */
    private ExecutorService readExecutor; // 读数据线程池
    /**
     * Created once by start from createDataSenderFactory; closeChannel resets it but keeps the
     * same instance.
     */
    private FrameTransport dataSender;

    /**
     * 启动读线程池、回调线程池和数据收发器，发送队列非空时清空队列
     */
    public synchronized void start() {
        // Executors are recreated only when missing or shut down, so calling start again on a
        // running device keeps the existing threads and their queued work.
        if (readExecutor == null || readExecutor.isShutdown()) {
            // One core thread, one maximum thread and an unbounded queue: tasks run one at a time
            // in submission order.
            readExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }

        if (callbackExecutor == null || callbackExecutor.isShutdown()) {
            callbackExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }

        // 底层通道发送接收数据
        if (dataSender == null) {
            dataSender = new FrameTransport(this, createDataSenderFactory());
        }

        // Anything still pending from an earlier session is failed with code 1004 before new sends
        // begin.
        if (!getPendingSendQueue().isEmpty()) {
            clearSendQueue();
        }
    }


    public abstract boolean isReady();

    public abstract void reset();

    /**
     * 发送指令
     */
    public abstract void sendCommand(byte[] command, SendPolicy sendType,
            int sendTimeout, ByteResultCallback listener, SendMode retryAction);

    /**
     * 关闭通道：清空发送队列，重置数据收发器，关闭回调线程池
     */
    public synchronized void closeChannel() {
        LogUtils.logDebug(TAG,
                "[" + BluetoothUtils.convertMac(getBluetoothDevice().getAddress()) + "] clearing data channel");
        // Pending sends are failed first, then the transport is reset, then shutdownNow discards
        // callback tasks not yet started, so responses already handed to that pool may never reach
        // their callbacks.
        clearSendQueue();
        if (getDataSender() != null) {
            getDataSender().reset();
        }
        if (callbackExecutor != null) {
            callbackExecutor.shutdownNow();
        }

    }

    /**
     * 判断通道是否连接
     */
    public abstract boolean isChannelConnected();


    /**
     * 注册AT回调，AT开头的命令
     *
     * @param key 回调标识
     * @param atCallback AT回调
     */
    public void addAtNotifyListener(String key, PacketCallback atCallback) {
        // Empty or null keys and null callbacks are ignored; registering an existing key replaces
        // its callback.
        if (TextUtils.isEmpty(key) || atCallback == null) {
            return;
        }
        getAtNotifyListeners().put(key, atCallback);
    }

    /**
     * 移除AT回调通知
     *
     * @param key 回调标识
     */
    public void removeAtNotifyListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getAtNotifyListeners().remove(key);
        LogUtils.logDebug(TAG,
                "[" + BluetoothUtils.convertMac(getBluetoothDevice().getAddress())
                        + "] mATNotifyListeners map length： "
                        + getAtNotifyListeners().size());
    }


    public void addRawListener(String key, Consumer<byte[]> consumer) {
        // There is no argument check, so a null key or consumer makes ConcurrentHashMap.put throw
        // NullPointerException.
        getRawListeners().put(key, consumer);
    }

    public void removeRawListener(String key) {
        // A null key makes ConcurrentHashMap.remove throw NullPointerException; an unknown key
        // does nothing.
        getRawListeners().remove(key);
    }

    /**
     * 移除通用事件回调
     *
     * @param key 回调标识
     */
    public void removeListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getListeners().remove(key);
    }

    /**
     * 注册通用的回调监听
     *
     * @param key 回调标识
     * @param receiver 数据接收回调
     */
    public void addListener(String key, PacketReceiver receiver) {
        // Same rules as the AT registry: empty keys and null receivers are skipped, and an
        // existing key is overwritten.
        if (TextUtils.isEmpty(key) || receiver == null) {
            return;
        }
        getListeners().put(key, receiver);
    }

    /**
     * 移除发送队列指定的Event事件
     *
     * @param key 事件标识
     * @return 被移除的事件，不存在时为null
     */
    public SendDataSession removeSendEvent(String key) {
        // Removal from the concurrent map is atomic, so when a response, clearSendQueue and a
        // retry race for one key, only one caller gets the event back and the rest get null.
        SendDataSession event = getPendingSendQueue().remove(key);
        if (event != null) {
            // The event is marked with 10005, one of the values sendEvent returns on, so any later
            // sendEvent call for it writes nothing.
            event.setWaitTime(10005);
            event.cancelTimeout();
        }
        LogUtils.logDebug(TAG,
                "[" + BluetoothUtils.convertMac(getBluetoothDevice().getAddress())
                        + "] (VirtualDevice Layer) Remove SendEvent form queue = ["
                        + key
                        + "] , current size == "
                        + getPendingSendQueue().size());
        return event;
    }

    public FrameTransport getDataSender() {
        return dataSender;
    }

    public boolean onRawData(byte[] data) {
        // Null counts as length zero, so null data returns false without touching any listener.
        int len = data == null ? 0 : data.length;
        // First pattern: at least two bytes, '+' then 0xAC. Each raw listener gets the same array
        // on the command executor, and true tells the caller that the frame was consumed.
        if (len >= 2 && data[0] == '+' && data[1] == (byte) 0xAC) {
            Consumer<Consumer<byte[]>> consumerConsumer = consumer1 -> getRawDataExecutor().submit(() -> consumer1.accept(data));
            Streams.forEach(getRawListeners(), consumerConsumer);
            return true;
        }
        // Second pattern: at least four bytes, '+', 'Y', 1, 4, handled the same way. Any other
        // frame returns false and is left to the caller.
        if (len >= 4 && data[0] == '+' && data[1] == 'Y' && data[2] == (byte) 1 && data[3] == (byte) 4) {
            Streams.forEach(getRawListeners(), consumer -> getRawDataExecutor().submit(() -> consumer.accept(data)));
            return true;
        }
        return false;
    }

    /**
     * 数据连接状态变化
     *
     * @param newState 新的数据
     */
    public void onDataConnectionStateChanged(int newState) {
        // The old state is captured for the log before it is overwritten below.
        Object[] errorData = new Object[]{
                BluetoothUtils.convertMac(getMacAddress()),
                getConnectionState().getDataConnectionState(),
                newState
        };
        LogUtils.logInfo(TAG, "[%s] Data connection State %s -> %s", errorData);
        CompressLogger.instance().log(3, 761, TAG, "[%s] Data connection State %s -> %s", errorData);
        // The new state is stored first so updateSignalLevel computes from it. Level listeners are
        // then told only on a level change, while connection listeners are told every time.
        getConnectionState().setDataConnectionState(newState);
        updateSignalLevel();
        notifyStateListeners();
    }


    /**
     * 发送事件：通道未连接（且不是无通道限制指令）或发送失败时重试，发送成功后按发送类型处理
     *
     * @param sendDataEvent 发送的事件
     */
    public void sendEvent(SendDataSession sendDataEvent) {
        if (sendDataEvent == null) {
            return;
        }
        // Returns without writing or calling back when the wait time is 10000, the value
        // createSendEvent assigns, or 10005, the value removeSendEvent sets.
        if (sendDataEvent.getWaitTime() == 10000
                || sendDataEvent.getWaitTime() == 10005) {
            return;
        }
        // NO_CHANNEL_RESTRICT events skip the connection check; under every other policy a down
        // channel is handed to retrySend like a failed write.
        if (!isChannelConnected() && sendDataEvent.getSendType() != SendPolicy.NO_CHANNEL_RESTRICT) {
            Object[] errorData = new Object[]{
                    BluetoothUtils.convertMac(getBluetoothDevice().getAddress())};
            LogUtils.logError("BaseBluetoothDevice",
                    "[%s] Send data error! Device data channel not connected!",
                    errorData);
            CompressLogger.instance().log(5, 765, "BaseBluetoothDevice",
                    "[%s] Send data error! Device data channel not connected!", errorData);

            retrySend(sendDataEvent);
            return;
        }
        boolean success = true;

        // Chunks are written in list order and the loop stops at the first failed write; retrySend
        // then handles the event as a whole. An empty chunk list leaves success true and counts as
        // sent.
        for (byte[] array : sendDataEvent.getDataList()) {
            success = sendBytes(array);
            if (!success) {
                break;
            }
        }

        if (!success) {
            retrySend(sendDataEvent);
            return;
        }

        handleSendSuccess(sendDataEvent);
    }

    /**
     * 发送失败时重试，达到重试上限则通知失败并移除事件
     *
     * @param sendEvent 发送数据事件
     */
    private void retrySend(SendDataSession sendEvent) {
        if (sendEvent == null) {
            return;
        }
        // Setting 10003 moves the event off the 10000 and 10005 values that make sendEvent return
        // early.
        sendEvent.setWaitTime(10003);
        int resendCount = sendEvent.getRetryCount();
        LogUtils.logDebug(TAG,
                "[" + BluetoothUtils.convertMac(getBluetoothDevice().getAddress())
                        + "] (VirtualDevice Layer) Send data failed, resending, resendCount = "
                        + resendCount
                        + ", command = "
                        + sendEvent.getKey());
        // Below the limit the event reschedules itself through SendDataSession. At the limit its
        // callbacks get failure code 1003 and its key is removed from the pending queue.
        if (!sendEvent.isRetryLimitReached()) {
            sendEvent.scheduleResend();
        } else {
            // 如果重发次数超过上限，移除发送事件并通知失败
            sendEvent.notifyFailed(1003);
            removeSendEvent(sendEvent.getKey());
        }
    }

    /**
     * 处理发送成功的情况
     *
     * @param sendEvent 发送数据事件
     */
    private void handleSendSuccess(SendDataSession sendEvent) {
        if (sendEvent == null) {
            return;
        }
        // 10002 is stored after every successful write, whatever the policy.
        sendEvent.setWaitTime(10002);

        switch (sendEvent.getSendType()) {
            case NO_CHANNEL_RESTRICT:
            case REGULAR:
                // 普通命令处理逻辑

                LogUtils.logDebug(TAG,
                        "[" + BluetoothUtils.convertMac(getBluetoothDevice().getAddress())
                                + "] (VirtualDevice Layer) Send data successful, command = "
                                + sendEvent.getKey());
                // With no callbacks nothing waits for a reply, so the event is not queued.
                if (sendEvent.getListeners().isEmpty()) {
                    return;
                }

                // 有回调的指令放入等待响应队列
                if (!getPendingSendQueue().containsKey(sendEvent.getKey())) {
                    Object[] objects = new Object[]{
                            BluetoothUtils.convertMac(getBluetoothDevice().getAddress()), sendEvent.getKey()
                    };
                    LogUtils.logInfo(TAG, "[%s] (VirtualDevice Layer) Add SendEvent to queue = [%s]", objects);
                    CompressLogger.instance().log(3, 768, TAG, "[%s] (VirtualDevice Layer) Add SendEvent to queue = [%s]", objects);
                    sendEvent.start();
                    getPendingSendQueue().put(sendEvent.getKey(), sendEvent);
                } else {
                    LogUtils.logInfo(TAG, "(VirtualDevice Layer) mSendQueue have sendDataEventTag", new Object[]{});
                    CompressLogger.instance().log(3, 769, TAG, "(VirtualDevice Layer) mSendQueue have sendDataEventTag", new Object[]{});

                    // A duplicate for a key already waiting is not queued. Its own timer is
                    // cancelled, its callbacks join the waiting event and that event is restarted,
                    // so one reply answers both. If the waiting event is removed between the check
                    // and get, nothing is added.
                    sendEvent.cancelTimeout();
                    SendDataSession existingEvent = getPendingSendQueue().get(sendEvent.getKey());
                    if (existingEvent != null) {
                        LogUtils.logInfo(TAG, "(VirtualDevice Layer) Reset sendEvent timer and addAllListener", new Object[]{});
                        CompressLogger.instance().log(3, 770, TAG, "(VirtualDevice Layer) Reset sendEvent timer and addAllListener", new Object[]{});
                        existingEvent.addListeners(sendEvent.getListeners());
                        existingEvent.start();
                    }
                }
                break;
            // NO_QUEUE reports success as soon as the write succeeds, without waiting for a reply;
            // each callback gets a fresh one-byte array holding zero instead of device data.
            case NO_QUEUE:
                // 不需要队列，直接发送回调。
                List<ByteResultCallback> callbacks = sendEvent.getListeners();
                if (callbacks != null) {
                    for (ByteResultCallback listener : callbacks) {
                        Object[] objects = new Object[]{sendEvent.getKey()};
                        LogUtils.logInfo(TAG, "(noQueue) Send data successful, command = %s", objects);
                        CompressLogger.instance().log(3, 771, TAG, "(noQueue) Send data successful, command = %s", objects);
                        listener.onSuccess(new byte[1]);
                    }
                }
                break;
            // NO_LISTENER and any other policy get neither queueing nor a callback here.
            default:
                break;
        }
    }

    /**
     * 清除发送队列，同时回调通知应用层 发送失败结果
     */
    private void clearSendQueue() {
        Object[] errorData = new Object[]{BluetoothUtils.convertMac(getBluetoothDevice().getAddress())};
        LogUtils.logInfo(TAG, "[%s] (VirtualDevice Layer) Clearing send queue", errorData);
        CompressLogger.instance().log(3, 767, TAG, "[%s] (VirtualDevice Layer) Clearing send queue", errorData);
        // Keys are copied into a HashSet so removal does not run while iterating the live key
        // view. Each event goes through removeSendEvent, which marks it and cancels its timeout,
        // then its resend is cancelled and each callback gets failure code 1004.
        for (String key : new HashSet<>(getPendingSendQueue().keySet())) {
            SendDataSession sendEvent = removeSendEvent(key);
            if (sendEvent == null) {
                continue;
            }
            sendEvent.cancelResend();
            List<ByteResultCallback> listeners = sendEvent.getListeners();
            for (ByteResultCallback listener : listeners) {
                listener.onFailed(1004);
            }
        }
        // Drops, without calling back, any entries added after the key snapshot was taken.
        getPendingSendQueue().clear();
    }

    /**
     * 在监听线程池中通知连接状态监听
     */
    public void notifyStateListeners() {
        ExecutorService service = getListenerExecutor();
        // Runs on the shared notify executor and reads the data-connection state when the task
        // runs, not when it was queued.
        service.submit(() -> {
            if (getStateListeners().isEmpty()) {
                return;
            }
            for (ConcurrentHashMap.Entry<String, ConnectionEventListener> callbackstringConnectionListenerEntry
                : getStateListeners().entrySet()) {

                if (callbackstringConnectionListenerEntry.getValue() != null) {
                    callbackstringConnectionListenerEntry.getValue()
                            .onStateChanged(getConnectionState().getDataConnectionState());
                }
            }
        }
        );
    }


    /**
     * Returns true only when the executor for the requested direction exists and is running and
     * the transport exists. WRITE uses the session's task executor and READ uses readExecutor, so
     * READ fails before the first start.
     */
    protected final boolean prepareChannel(ChannelOperType operation) {
        ExecutorService executor;
        switch (operation) {
            case WRITE:
                executor = getWriteExecutor();
                break;
            case READ:
                executor = getReadExecutor();
                break;

            default:
                // Any ChannelOperType other than WRITE or READ leaves the executor null, so the
                // check below returns false.
                LogUtils.logError(TAG, "Prepare data -> Unknown channel.", new Object[]{});
                CompressLogger.instance().log(5,
                    762, TAG, "Prepare data -> Unknown channel.", new Object[]{});
                executor = null;
                break;
        }

        if (executor == null || executor.isShutdown()) {
            Object[] objects = new Object[]{BluetoothUtils.convertMac(getBluetoothDevice().getAddress())};
            LogUtils.logError(TAG, "[%s] Prepare data -> Channel thread not ready", objects);
            CompressLogger.instance().log(5,
            763, TAG, "[%s] Prepare data -> Channel thread not ready", objects);
            return false;
        }
        if (getDataSender() == null) {
            Object[] objects = new Object[]{BluetoothUtils.convertMac(getBluetoothDevice().getAddress())};
            LogUtils.logError(TAG, "[%s] Prepare data -> NULL data helper", objects);
            CompressLogger.instance().log(5, 764, TAG, "[%s] Prepare data -> NULL data helper", objects);

            return false;
        }

        return true;
    }

    /**
     * 单次发送写数据的逻辑
     *
     * @param data 要写入的数据字节数组
     * @return 是否发送成功
     */
    public abstract boolean sendBytes(byte[] data);


    /**
     * 处理通道收到的响应：匹配等待队列中的发送事件并回调，否则分发给监听
     *
     * @param event 接收到的数据事件
     */
    protected void handleResponse(ReceiveDataEvent event) {
        // A failed receive is logged and dropped; a send waiting on that key is not completed here
        // and stays queued.
        if (!event.isSuccess()) {
            Object[] errorData = new Object[]{
                    BluetoothUtils.convertMac(getBluetoothDevice().getAddress()),
                    event.getKey()
            };
            LogUtils.logWarning(TAG,
                    "[%s] (VirtualDevice Layer) receiveResponse error data => %s",
                    errorData);
            CompressLogger.instance().log(4, 766,
                    TAG, "[%s] (VirtualDevice Layer) receiveResponse error data => %s", errorData);
            return;
        }
        // 先按头部匹配等待队列中的发送事件，再按指令标识匹配
        SendDataSession sendEvent = getPendingSendQueue().get(event.getHeaderHex());
        if (sendEvent == null) {
            sendEvent = getPendingSendQueue().get(event.getKey());
        }

        if (sendEvent != null) {
            LogUtils.logDebug(TAG,
                    "["
                            + BluetoothUtils.convertMac(getBluetoothDevice().getAddress())
                            + "] (VirtualDevice Layer) Respond to Event => ["
                            + sendEvent.getKey()
                            + "], current queue size: "
                            + getPendingSendQueue().size());
            // The timeout is cancelled here, before the hand-off; removal and the success callback
            // run later on callbackExecutor, in arrival order.
            sendEvent.cancelTimeout();
            SendDataSession targetEvent = sendEvent;
            // getCallbackExecutor is null before the first start, and after closeChannel its pool
            // rejects new tasks with RejectedExecutionException until start runs again.
            getCallbackExecutor().execute(() -> applyResponse(event, targetEvent));
        } else {
            LogUtils.logDebug(TAG,
                "[" + BluetoothUtils.convertMac(getBluetoothDevice().getAddress())
                    + "] (VirtualDevice Layer) Received => command = "
                    + event.getKey());
            getCallbackExecutor().execute(() -> dispatchReceived(event));
        }
    }

    /**
     * 应用响应事件到发送队列中的对应事件。
     *
     * @param receiveDataEvent 接收到的数据事件
     * @param targetEvent      目标发送数据事件
     */
    private void applyResponse(ReceiveDataEvent receiveDataEvent, SendDataSession targetEvent) {
        // Whoever removes the key completes the event: if a clear or an earlier response already
        // took it, this gets null and reports no success.
        SendDataSession removedEvent = removeSendEvent(targetEvent.getKey());
        if (removedEvent == null || removedEvent.getListeners() == null) {
            return;
        }
        removedEvent.notifySuccess(receiveDataEvent.getAppData());
    }

    /**
     * 分发接收到的数据。
     *
     * @param event 接收到的数据事件
     */
    private void dispatchReceived(ReceiveDataEvent event) {
        // AT handling takes precedence. When AT listeners exist and AtResponseDetector accepts the
        // payload, only AT listeners receive it; everything else, including AT responses while no
        // AT listener is registered, goes to the generic listeners.
        if (!getAtNotifyListeners().isEmpty()
                && AtResponseDetector.isAtResponse(event.getAppData())) {
            // 检查并通知所有监听器
            for (Map.Entry<String, PacketCallback> entry : getAtNotifyListeners().entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    entry.getValue().onPacket(event);
                }
            }
        } else if (!getListeners().isEmpty()) {
            // 确保监听器不为空
            for (Map.Entry<String, PacketReceiver> entry : getListeners().entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    entry.getValue().onPacket(event);
                }
            }
        }
    }

    /**
     * 创建发送事件
     *
     * @param command 指令数据
     * @param retryType 发送类型
     * @param timeout 超时时间
     * @param listener 结果回调
     * @param retryAction 发送模式
     * @return 发送事件
     */
    protected final SendDataSession createSendEvent(byte[] command, SendPolicy retryType,
                                               int timeout, ByteResultCallback listener, SendMode retryAction) {

        SendDataSession sendEvent = new SendDataSession(this);
        sendEvent.setSendType(retryType);
        sendEvent.setPayload(command);
        sendEvent.setMode(retryAction);
        sendEvent.setTimeout(timeout);

        // The wait time starts at 10000, one of the values sendEvent returns on. A null listener
        // leaves the event without callbacks, so under REGULAR it is not queued after sending.
        sendEvent.setWaitTime(10000);

        if (listener != null) {
            sendEvent.addListener(listener);
        }


        return sendEvent;
    }

    public ConcurrentHashMap<String, ConnectionEventListener> getStateListeners() {
        return deviceSession.getListeners();
    }

    public ConnectionState getConnectionState() {
        return deviceSession.getState();
    }

    public AudioDevice getSession() {
        return deviceSession;
    }

    public BluetoothDevice getBluetoothDevice() {
        return deviceSession.getDevice();
    }

    public ConcurrentHashMap<String, StateChangeListener> getLevelListeners() {
        return deviceSession.getStateListeners();
    }

    public ExecutorService getListenerExecutor() {
        return deviceSession.getNotifyExecutor();
    }

    public ExecutorService getCallbackExecutor() {
        // Null before the first start.
        return callbackExecutor;
    }

    /**
     * 获取设备的MAC地址。
     *
     * @return 设备的MAC地址
     */
    public String getMacAddress() {
        return deviceSession.getAddress();
    }

    /**
     * Maps a send key to the event waiting for its reply; handleResponse looks it up by header
     * hex, then by key. The send, response and clear paths all use it and may run on different
     * threads.
     */
    public abstract ConcurrentMap<String, SendDataSession> getPendingSendQueue();
    public abstract ConcurrentHashMap<String, PacketCallback> getAtNotifyListeners();

    /**
     * Called by start only while no transport exists yet.
     */
    public abstract FrameListener createDataSenderFactory();

    public abstract ConcurrentHashMap<String, PacketReceiver> getListeners();

    public abstract ConcurrentHashMap<String, Consumer<byte[]>> getRawListeners();

    public ScheduledExecutorService getScheduledExecutor() {
        return deviceSession.getScheduler();
    }

    public ExecutorService getWriteExecutor() {
        return deviceSession.getTaskExecutor();
    }

    public ExecutorService getReadExecutor() {
        // Null before the first start.
        return readExecutor;
    }

    public ExecutorService getRawDataExecutor() {
        // Executor that onRawData submits each raw listener call to.
        return deviceSession.getCommandExecutor();
    }
}
