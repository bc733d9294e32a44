/*
 * Keeps an AudioDevice for each added MAC and turns each device's connection events into channel
 * events for the registered ChannelEventListeners. addDevice attaches one internal
 * ConnectionEventListener under the key "AudioDeviceManager". It maps an A2DP or HFP connect to
 * onAclChanged(mac, true), and a BR disconnect or any bond state other than bonded to
 * onAclChanged(mac, false) plus onChannelRemoved. onStateChanged reports a channel created or
 * removed. Every fan-out goes through runAsync, which runs it on a cached pool and waits at most
 * 2.5 seconds, cancelling it if it overruns.
 */
package com.huawei.audiodevicekit.audiobluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.connect.spp.SppDevice;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothException;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.HfpHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AudioDeviceManager {
    private static final String TAG = "AudioDeviceManager";

    /**
     * Keyed by the MAC string exactly as passed to addDevice; lookups must use the same string.
     */
    private final Map<String, AudioDevice> devices = new ConcurrentHashMap<>();
    /**
     * Keyed by package name; the first listener registered under a name is the one kept.
     */
    private final ConcurrentHashMap<String, ChannelEventListener> channelEvents = new ConcurrentHashMap<>();
    /**
     * Core 0, unbounded maximum and a SynchronousQueue make this a cached pool: each task goes to
     * an idle thread or a new one, never into a queue, and threads end after 10 seconds idle.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10,
        TimeUnit.SECONDS, new SynchronousQueue<>());

    /**
     * Iteration over a ConcurrentHashMap is weakly consistent, so a listener registered or removed
     * while this runs may or may not be called.
     */
    private Runnable createConnectionTask(String mac, boolean isReconnected) {
        return () -> {
            for (Map.Entry<String, ChannelEventListener> entry : this.channelEvents.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    entry.getValue().onAclChanged(mac, isReconnected);
                }
            }
        };
    }

    /**
     * true reports the channel as created and passes the notifier along; false reports it removed
     * with only the MAC.
     */
    private Runnable createStateTask(String mac, BaseBluetoothDevice notifier, boolean state) {
        return () -> {
            for (Map.Entry<String, ChannelEventListener> entry : this.channelEvents.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    if (state) {
                        entry.getValue().onChannelCreated(mac, notifier);
                    } else {
                        entry.getValue().onChannelRemoved(mac);
                    }
                }
            }
        };
    }

    /**
     * Captures the BluetoothDevice and SppDevice rather than the AudioDevice, so callbacks always
     * refer to the objects created in addDevice.
     */
    private ConnectionEventListener createBondListener(BluetoothDevice device, SppDevice notifier) {
        return new ConnectionEventListener() {
            @Override
            public void onChannelState(int state) {
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    AudioDeviceManager.this.runAsync(AudioDeviceManager.this.createConnectionTask(device.getAddress(), true));
                }
            }

            @Override
            public void onDisconnectReason(String mac, int state) {
                LogUtils.logInfo(TAG, "onBondStateChanged state = %s", state);
                CompressLogger.instance().log(3, 755, TAG,
                    "onBondStateChanged state = %s", state);

                // BOND_NONE and BOND_BONDING both count as lost here, so the same pair of tasks as
                // a BR disconnect is queued.
                if (state != BluetoothDevice.BOND_BONDED) {
                    AudioDeviceManager.this.runAsync(AudioDeviceManager.this.createConnectionTask(device.getAddress(), false));
                    AudioDeviceManager.this.runAsync(AudioDeviceManager.this.createStateTask(device.getAddress(), notifier, false));
                }
            }

            @Override
            public void onStateChanged(int state) {
                LogUtils.logInfo(TAG, "onDeviceDataChannelChanged state = %s", state);
                CompressLogger.instance().log(3, 754, TAG,
                    "onDeviceDataChannelChanged state = %s", state);
                // 状态 3 表示数据通道已建立
                AudioDeviceManager.this.runAsync(
                    AudioDeviceManager.this.createStateTask(
                        device.getAddress(), notifier,
                        state == 3
                    )
                );
            }

            @Override
            public void onSocketState(int state) {
                if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    LogUtils.logInfo(TAG, "%s BR disconnected",
                        BluetoothUtils.convertMac(device.getAddress()));
                    CompressLogger.instance().log(3, 753, TAG,
                        "%s BR disconnected", BluetoothUtils.convertMac(device.getAddress()));
                    // The two tasks are separate submissions on separate threads, so onAclChanged
                    // and onChannelRemoved may reach listeners in either order.
                    AudioDeviceManager.this.runAsync(
                        AudioDeviceManager.this.createConnectionTask(device.getAddress(), false)
                    );
                    AudioDeviceManager.this.runAsync(
                        AudioDeviceManager.this.createStateTask(device.getAddress(), notifier, false));
                }
            }

            @Override
            public void onProfileState(int state) {
                // Same effect as an HFP connect in onChannelState: either profile connecting
                // reports the ACL as reconnected.
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    AudioDeviceManager.this.runAsync(
                        AudioDeviceManager.this.createConnectionTask(device.getAddress(), true)
                    );
                }
            }
        };
    }


    /**
     * Waits at most 2500 ms; on timeout, cancel(true) interrupts the thread running the task. A
     * listener that throws lands in the ExecutionException branch and is only logged, and the rest
     * of that task's loop is skipped.
     */
    private void awaitResult(Future<?> future) {
        try {
            future.get(2500L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            LogUtils.logWarning(TAG, "handle device state: timeout");
            CompressLogger.instance().log(4, 757, TAG,
                "handle device state: timeout");
            future.cancel(true);
        } catch (InterruptedException e) {
            LogUtils.logWarning(TAG, "handle device state: interrupted");
            CompressLogger.instance().log(4, 758, TAG,
                "handle device state: interrupted");
        } catch (ExecutionException e) {
            LogUtils.logWarning(TAG, "handleNotifyResult: execution exception");
            CompressLogger.instance().log(4, 759, TAG,
                "handleNotifyResult: execution exception");
        }
    }

    private void runAsync(Runnable r) {
        // The outer task blocks on the inner one. Because the pool never queues, the inner submit
        // always gets its own thread, so the wait cannot stall on itself. Each event therefore
        // uses two threads, and the caller returns at once.
        executor.submit(() -> awaitResult(executor.submit(r)));
    }

    public void addDevice(String mac) {
        // checkMac rejected the address, so nothing is created or stored.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "Input bluetooth device is empty.");
            CompressLogger.instance().log(4, 756, TAG,
                "Input bluetooth device is empty.");
            return;
        }
        // A MAC already present gets a fresh AudioDevice that replaces the stored one.
        AudioDevice ownerDevice = new AudioDevice(mac);
        ownerDevice.addListener("AudioDeviceManager",
            this.createBondListener(ownerDevice.getDevice(), ownerDevice.getNotifier()));
        this.devices.put(mac, ownerDevice);
    }

    /**
     * Sets the A2DP, HFP and A2DP-pending values to 0 and resets both channels of each device; the
     * HFP-pending value is left as is and the devices stay in the map.
     */
    public void resetDevices() {
        if (this.getDevices() != null) {
            for (Map.Entry<String, AudioDevice> device : this.getDevices().entrySet()) {
                AudioDevice target = device.getValue();
                if (target != null && target.getState() != null) {
                    target.getState().setA2dpState(0);
                    target.getState().setHfpState(0);
                    target.getState().setA2dpPendingState(0);
                    target.close();
                }
            }
        }

    }

    /**
     * Returns null for an address checkMac rejects or one that was never added.
     */
    public AudioDevice getDevice(String macAddress) {
        if (!BluetoothUtils.checkMac(macAddress)) {
            return null;
        }

        if (!this.devices.containsKey(macAddress)) {
            return null;
        } else {
            return this.devices.get(macAddress);
        }
    }

    public Map<String, AudioDevice> getDevices() {
        return this.devices;
    }

    /**
     * Hands out the SppDevice channel as a BaseBluetoothDevice, or null when getDevice finds
     * nothing.
     */
    public BaseBluetoothDevice getDeviceSink(String macAddress) {
        AudioDevice device = this.getDevice(macAddress);
        return device == null ? null : device.getNotifier();
    }

    public void refreshA2dpState() {
        for (String deviceAddress : this.devices.keySet()) {
            if (BluetoothUtils.checkMac(deviceAddress)) {
                // Each address is tried on its own, so a BluetoothException for one is logged and
                // the loop goes on.
                try {
                    A2dpHelper.getInstance().updateDeviceConnection(deviceAddress);
                } catch (BluetoothException ex) {
                    LogUtils.logDebug(TAG, "refreshDeviceMap Get device a2dp hfp failed");
                }
            }
        }
    }

    public void refreshHfpState() {
        for (String deviceAddress : this.devices.keySet()) {
            if (BluetoothUtils.checkMac(deviceAddress)) {
                try {
                    // Same per-address handling as refreshA2dpState, using the HFP helper.
                    HfpHelper.getInstance().syncConnectionState(deviceAddress);
                } catch (BluetoothException ex) {
                    LogUtils.logDebug(TAG, "refreshDeviceMap Get device a2dp hfp failed");
                }
            }
        }
    }

    public void registerListener(String pkgName, ChannelEventListener event) {
        if (!TextUtils.isEmpty(pkgName) && event != null) {
            // Existing names win: a second registration under the same pkgName is ignored, unlike
            // AudioDevice.addListener, which replaces.
            if (!this.channelEvents.containsKey(pkgName)) {
                this.channelEvents.putIfAbsent(pkgName, event);
            }
        }
    }

    public void removeDevice(String mac) {
        AudioDevice device = this.getDevice(mac);
        if (device != null) {
            // Resets both channels and detaches the internal listener before dropping the device,
            // so later events on it no longer reach the channel listeners; fan-outs already
            // started by runAsync still finish.
            device.getDispatcher().reset();
            device.getNotifier().reset();
            device.removeListener("AudioDeviceManager");
            this.devices.remove(mac);
        }
    }

    public void unregisterListener(String pkgName) {
        if (!TextUtils.isEmpty(pkgName)) {
            LogUtils.logVerbose(TAG, "unregister listener tag:" + pkgName);
            this.channelEvents.remove(pkgName);
        }
    }
}
