/*
 * Forwards device connect and disconnect events from the DeviceManager to the subclass hooks
 * onConnect and onDisConnect, and keeps the set of devices this component treats as connected.
 * onCreate registers a listener under tag() and onDestroy removes it. A connect event that arrives
 * before onStart blocks its thread on a semaphore for up to startTimeout() seconds. onStart marks
 * the component started, releases one permit and then replays the DeviceManager's currently
 * connected devices through the same connect path. Connect and disconnect handling both run under
 * one lock, so the set and the hook calls change together.
 */
package com.huawei.audiodevicekit.datarouter.base;

import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceListener;
import com.huawei.audiodevicekit.datarouter.base.collector.device.DeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link #onConnect(String)}和{@link #onDisConnect(String)}不会对同一设备重复调用。<br>
 * 设备连接事件会等待{@link #onStart(Object, Object...)}之后再处理；如果有设备在之前已经连接，则会根据
 * {@link DeviceManager#getConnectedDevices()}返回的结果调用{@link #onConnect(String)}进行补偿。
 *
 */
public abstract class DataRouterComponentForDevice implements DataRouterComponent {
    /**
     * Changed only under lock, but handed out by getConnectedDevice; a copy-on-write set lets
     * subclasses iterate it while a connect or disconnect is adding or removing entries.
     */
    private final Set<String> connectedDevice = new CopyOnWriteArraySet<>();

    private final Object lock = new Object();

    /**
     * Starts with zero permits, so a connect that arrives before start waits in checkDevice until
     * onStart releases one or the timeout ends.
     */
    private final Semaphore connectSemaphore = new Semaphore(0);

    private final AtomicBoolean isStart = new AtomicBoolean(false);

    @Override
    public void onCreate(Object context, Object... args) {
        Plugin.get(DeviceManager.class).register(tag(), initDeviceListener());
    }

    @Override
    public void onDestroy(Object context, Object... args) {
        Plugin.get(DeviceManager.class).unregister(tag());
    }

    @Override
    public void onStart(Object context, Object... args) {
        // The flag is set before the permit is released, so later callers skip the wait entirely
        // and the single permit only wakes a thread already blocked in checkDevice.
        isStart.set(true);
        connectSemaphore.release(1);
        // Devices that connected before start, or whose wait timed out, get onConnect here; any
        // already in the set are rejected by the duplicate check.
        tryConnectAfterStart();
    }

    @Override
    public void onStop(Object context, Object... args) {
        // Drains any permit no waiter consumed, so that after a stop a new pre-start wait cannot
        // pass at once on a leftover permit.
        connectSemaphore.drainPermits();
        isStart.set(false);
    }

    /**
     * Returns false for a device already in the set, for a wait that times out, and for an
     * interrupted wait. It runs inside connect's lock, so while one thread waits here other
     * connects and all disconnects block as well.
     */
    private boolean checkDevice(String device) {
        if (connectedDevice.contains(device)) {
            String target = BluetoothUtils.convertMac(device);
            Logger logger = Plugin.get(Logger.class);
            String tag = tag();
            logger.w(tag, "Device [%s] is already connected", target);
            CompressLogger.instance().log(4, 915, tag, "Device [%s] is already connected", target);
            return false;
        }
        try {
            // Once started, the short-circuit skips tryAcquire. Before start, the thread waits up
            // to startTimeout() seconds, 30 by default.
            if (!isStart.get() && !connectSemaphore.tryAcquire(1, startTimeout(), TimeUnit.SECONDS)) {
                Logger logger = Plugin.get(Logger.class);
                String tag = tag();
                logger.e(tag, "wait for starting timeout");
                CompressLogger.instance().log(5, 916, tag, "wait for starting timeout");
                return false;
            }
        } catch (InterruptedException e) {
            Logger logger = Plugin.get(Logger.class);
            String tag = tag();
            logger.e(tag, "wait for starting failed");
            CompressLogger.instance().log(5, 917, tag, "wait for starting failed");
            return false;
        }
        return true;
    }

    private void connect(String device) {
        synchronized (lock) {
            if (!checkDevice(device)) {
                return;
            }
            String target = BluetoothUtils.convertMac(device);
            Logger logger = Plugin.get(Logger.class);
            String tag = tag();
            logger.i(tag, "Device [%s] connected", target);
            CompressLogger.instance().log(3, 913, tag, "Device [%s] connected", target);
            // The device is added before onConnect runs, so a repeated connect event for it is
            // rejected even while the hook is still running.
            connectedDevice.add(device);
            onConnect(device);
        }
    }

    private void disconnect(String device) {
        synchronized (lock) {
            // A device that never passed connect is ignored, so every onDisConnect follows an
            // onConnect for the same address.
            if (!connectedDevice.contains(device)) {
                return;
            }
            String target = BluetoothUtils.convertMac(device);
            Logger logger = Plugin.get(Logger.class);
            String tag = tag();
            logger.i(tag, "Device[%s] disconnected", target);
            CompressLogger.instance().log(3, 914, tag, "Device[%s] disconnected", target);
            connectedDevice.remove(device);
            onDisConnect(device);
        }
    }

    /**
     * Both callbacks go through the locked connect and disconnect methods, so listener events and
     * the start-up replay are serialized against each other.
     */
    private DeviceListener initDeviceListener() {
        return new DeviceListener() {
            @Override
            public void onConnected(String device) {
                DataRouterComponentForDevice.this.connect(device);
            }

            @Override
            public void onDisConnected(String device) {
                DataRouterComponentForDevice.this.disconnect(device);
            }
        };
    }

    /**
     * Called outside the lock, and each connect takes the lock itself; with two devices and one
     * already in the set, only the other reaches onConnect.
     */
    private void tryConnectAfterStart() {
        final Set<String> devices = Plugin.get(DeviceManager.class).getConnectedDevices();
        if (devices.isEmpty()) {
            return;
        }
        for (String address : devices) {
            connect(address);
        }
    }

    /**
     * 获取已连接设备
     *
     * @return 设备地址
     */
    protected Set<String> getConnectedDevice() {
        // Returns the live set, not a copy, so any change made through it also changes what
        // checkDevice treats as a duplicate.
        return connectedDevice;
    }

    /**
     * 设备连接时调用
     *
     * @param device 设备地址
     */
    protected abstract void onConnect(String device);

    /**
     * 设备断开时调用
     *
     * @param device 设备地址
     */
    protected abstract void onDisConnect(String device);

    /**
     * DevicesManager register的唯一标识
     *
     * @return device manager使用标识
     */
    protected abstract String tag();

    /**
     * 等待开始的超时时间 秒
     *
     * @return 等待超时时间
     */
    protected int startTimeout() {
        // Used as the tryAcquire timeout in checkDevice; a subclass can return a different number
        // of seconds.
        return 30;
    }
}
