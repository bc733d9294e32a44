/*
 * Holds what the kit keeps for one remote Bluetooth device looked up by MAC: a ConnectionState,
 * two listener maps, four executors, and two channel objects, an SppDevice notifier and an
 * IConnectDevice dispatcher. Each dispatch… registration method, and the removal that undoes it,
 * is forwarded to both channels under the same tag, so the two channels carry the same
 * registrations. The four notify…Changed methods store a value in ConnectionState on the caller's
 * thread. They then fan it out to every ConnectionEventListener on the single notify worker, so
 * callbacks run one at a time in submission order. close and stopNotifier reset channels but leave
 * listeners, state and executors in place.
 */
package com.huawei.audiodevicekit.audiobluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ConnectionState;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.StateChangeListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.iconnect.IConnectDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.spp.SppDevice;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AudioDevice {
    private static final String TAG = "AudioDevice";
    private final BluetoothDevice device;
    private final ConnectionState deviceState;
    /**
     * Keyed by producer name; a second addListener with the same name replaces the earlier
     * listener. The notify tasks below iterate this map when they run.
     */
    private final ConcurrentHashMap<String, ConnectionEventListener> listeners;
    /**
     * Not read inside this class; callers reach it through getStateListeners.
     */
    private final ConcurrentHashMap<String, StateChangeListener> stateListeners;
    private final ScheduledExecutorService scheduler;
    private final ExecutorService notifyExecutor;
    private final ExecutorService commandExecutor;
    private final ExecutorService taskExecutor;
    private final SppDevice notifier;
    private final IConnectDevice dispatcher;

    public AudioDevice(String macAddress) {
        device = BluetoothManager.getInstance().getRemoteDevice(macAddress);
        deviceState = new ConnectionState();
        listeners = new ConcurrentHashMap<>();
        stateListeners = new ConcurrentHashMap<>();
        // One scheduler thread, so tasks given to it run one after another.
        scheduler = new ScheduledThreadPoolExecutor(1);
        // Core size 0 with an unbounded queue means at most one worker ever exists: tasks wait in
        // FIFO order and the thread exits after 5 seconds idle, so listener notifications never
        // overlap.
        notifyExecutor = new ThreadPoolExecutor(0, 1, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Same single-worker shape as notifyExecutor, with the thread ending after 3 seconds idle.
        commandExecutor = new ThreadPoolExecutor(0, 1, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // One permanent core thread; unlike the two pools above, it does not time out.
        taskExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        // Built last because both channel constructors receive this; every other field is already
        // assigned by the time they can reach it.
        notifier = new SppDevice(this);
        dispatcher = new IConnectDevice(this);
    }

    /**
     * Returns false and stores nothing when producer is null or empty or listener is null.
     */
    public boolean addListener(String producer, ConnectionEventListener listener) {
        if (!TextUtils.isEmpty(producer) && listener != null) {
            LogUtils.logDebug(TAG, producer + " added to listener list");
            this.listeners.put(producer, listener);
            return true;
        }
        return false;
    }

    public void removeListener(String producer) {
        if (!TextUtils.isEmpty(producer)) {
            LogUtils.logDebug(TAG, producer + " removed from listener list");
            this.listeners.remove(producer);
        }
    }

    /**
     * Resets both channels only; executors are not shut down and listeners stay registered, so
     * notify calls still work afterwards.
     */
    public void close() {
        this.notifier.reset();
        this.dispatcher.reset();
    }

    /**
     * Resets only the SppDevice channel; the dispatcher keeps its registrations.
     */
    public void stopNotifier() {
        this.notifier.reset();
    }

    /**
     * Undoes dispatchEvent by dropping the AT-notify callback stored under this key on both
     * channels.
     */
    public void unregisterListener(String tag) {
        if (this.getDispatcher() instanceof IConnectDevice) {
            this.getDispatcher().removeAtNotifyListener(tag);
        }

        if (this.getNotifier() instanceof SppDevice) {
            this.getNotifier().removeAtNotifyListener(tag);
        }
    }

    /**
     * Undoes dispatchConsumer by dropping the raw byte consumer stored under tag on both channels.
     */
    public void notifyConnect(String tag) {
        if (this.getDispatcher() instanceof IConnectDevice) {
            this.getDispatcher().removeRawListener(tag);
        }

        if (this.getNotifier() instanceof SppDevice) {
            this.getNotifier().removeRawListener(tag);
        }
    }

    /**
     * Undoes dispatchCallback by dropping the PacketReceiver stored under tag on both channels.
     */
    public void notifyDisconnect(String tag) {
        if (this.getDispatcher() instanceof IConnectDevice) {
            this.getDispatcher().removeListener(tag);
        }

        if (this.getNotifier() instanceof SppDevice) {
            this.getNotifier().removeListener(tag);
        }
    }

    public BluetoothDevice getDevice() {
        return this.device;
    }

    public ExecutorService getNotifyExecutor() {
        return this.notifyExecutor;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers land here.
     */
    public ConcurrentHashMap<String, StateChangeListener> getStateListeners() {
        return this.stateListeners;
    }

    public ConnectionState getState() {
        return this.deviceState;
    }

    /**
     * 记录数据通道状态，0 表示已断开
     */
    public void setStatus(int status) {
        this.deviceState.setDataConnectionState(status);
    }

    public ConcurrentHashMap<String, ConnectionEventListener> getListeners() {
        return this.listeners;
    }

    public ExecutorService getCommandExecutor() {
        return this.commandExecutor;
    }

    public IConnectDevice getDispatcher() {
        return this.dispatcher;
    }


    public String getAddress() {
        return this.device.getAddress();
    }

    public ExecutorService getTaskExecutor() {
        return this.taskExecutor;
    }

    public SppDevice getNotifier() {
        return this.notifier;
    }

    public ScheduledExecutorService getScheduler() {
        return this.scheduler;
    }

    /**
     * Registers one callback on both channels under mac; unregisterListener with the same key
     * removes it from both.
     */
    public void dispatchEvent(String mac, PacketCallback event) {
        if (this.getDispatcher() instanceof IConnectDevice) {
            this.getDispatcher().addAtNotifyListener(mac, event);
        }

        if (this.getNotifier() instanceof SppDevice) {
            this.getNotifier().addAtNotifyListener(mac, event);
        }
    }

    /**
     * Same consumer on both channels; notifyConnect with the same tag removes it.
     */
    public void dispatchConsumer(String tag, Consumer<byte[]> consumer) {
        if (this.getDispatcher() instanceof IConnectDevice) {
            this.getDispatcher().addRawListener(tag, consumer);
        }

        if (this.getNotifier() instanceof SppDevice) {
            this.getNotifier().addRawListener(tag, consumer);
        }
    }

    /**
     * Same receiver on both channels; notifyDisconnect with the same tag removes it.
     */
    public void dispatchCallback(String tag, PacketReceiver listener) {
        if (this.getDispatcher() instanceof IConnectDevice) {
            this.getDispatcher().addListener(tag, listener);
        }

        if (this.getNotifier() instanceof SppDevice) {
            this.getNotifier().addListener(tag, listener);
        }
    }

    /**
     * The value is stored before the task is queued, and the task reads getA2dpState() when it
     * runs instead of capturing state, so listeners get whatever value is current at that moment.
     */
    public void notifyA2dpChanged(int state) {
        this.deviceState.setA2dpState(state);
        this.notifyExecutor.submit(() -> {
            if (!this.getListeners().isEmpty()) {
                LogUtils.logDebug(TAG, "Notify listeners => A2DP EVENT");
                for (Map.Entry<String, ConnectionEventListener> listener : this.getListeners().entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onProfileState(this.getState().getA2dpState());
                    }
                }
            }

        });
    }

    /**
     * Stores into the A2DP pending slot and reports it through onSocketState; the manager's
     * listener treats STATE_DISCONNECTED here as the BR link dropping.
     */
    public void notifyAclChanged(int state) {
        this.deviceState.setA2dpPendingState(state);
        this.notifyExecutor.submit(() -> {
            if (!this.getListeners().isEmpty()) {
                LogUtils.logDebug(TAG, "Notify listeners => ACL EVENT");
                for (Map.Entry<String, ConnectionEventListener> listener : this.getListeners().entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onSocketState(this.getState().getA2dpPendingState());
                    }
                }
            }

        });
    }

    /**
     * Stores into the HFP pending slot and reports it with this device's address through
     * onDisconnectReason; the manager's listener treats any value other than BOND_BONDED as a
     * loss.
     */
    public void notifyBondChanged(int state) {
        this.deviceState.setHfpPendingState(state);
        this.notifyExecutor.submit(() -> {
            if (!this.getListeners().isEmpty()) {
                LogUtils.logDebug(TAG, "Notify listeners => BOND EVENT");
                for (Map.Entry<String, ConnectionEventListener> listener : this.getListeners().entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onDisconnectReason(this.getAddress(),
                                this.getState().getHfpPendingState());
                    }
                }
            }

        });
    }

    /**
     * Reported through onChannelState; the manager's listener reacts only to STATE_CONNECTED.
     */
    public void notifyHfpChanged(int state) {
        this.deviceState.setHfpState(state);
        this.notifyExecutor.submit(() -> {
            if (!this.getListeners().isEmpty()) {
                LogUtils.logDebug(TAG, "Notify listeners => HFP EVENT");
                for (Map.Entry<String, ConnectionEventListener> listener : this.getListeners().entrySet()) {
                    if (listener.getValue() != null) {
                        listener.getValue().onChannelState(this.getState().getHfpState());
                    }
                }
            }

        });
    }
}
