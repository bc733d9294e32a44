/*
 * Single process-wide object that wraps the Bluetooth adapter and profile helpers, posts
 * already-connected A2DP and HFP devices to DeviceBus, logs connect and disconnect events, and
 * relays adapter on/off changes to java.util.Observable observers. The instance lives in an enum
 * holder, so the JVM constructs it once when getInstance first touches the enum.
 * onDeviceDisconnected checks the address against the CurrentDeviceApi plugin's current MAC before
 * it closes activities. notifyStateChanged depends on the overridden notifyObservers to mark the
 * object changed, so that each call reaches the observers.
 */
package com.huawei.productconnect.bluetooth.events;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;

import app.process.ProcessManager;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.HfpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;
import java.util.Observable;

/**
 * Bluetooth state notifier
 */
public class BluetoothStateNotifier extends Observable {
    private static final String TAG = "BluetoothListener";

    private BluetoothStateNotifier() {
    }

    /**
     * Enum holder: enum initialization runs once under the JVM's class-init lock, so the
     * constructor cannot run twice even under concurrent getInstance calls.
     */
    public enum InstanceHolder {
        SINGLETON;
        private final BluetoothStateNotifier singleton;

        InstanceHolder() {
            singleton = new BluetoothStateNotifier();
        }

        public BluetoothStateNotifier getSingleTon() {
            return singleton;
        }
    }

    public static BluetoothStateNotifier getInstance() {
        return InstanceHolder.SINGLETON.getSingleTon();
    }

    /**
     * Disconnect a signaling by mac address.
     *
     * @param mac mac address.
     * @return true or false.
     */
    public synchronized boolean disconnectDevice(String mac) {
        BluetoothDeviceManager.getInstance().connectA2dp(mac);
        BluetoothDeviceManager.getInstance().connectHfp(mac);
        // The result is a constant true; it does not report the outcome of either profile call.
        return true;
    }

    /**
     * Get a2dp.
     *
     * @return BluetoothA2dp instance.
     */
    public BluetoothA2dp getA2dp() {
        return A2dpHelper.getInstance().getA2dpProfile();
    }

    /**
     * Get bluetooth adapter.
     *
     * @return BluetoothAdapter instance.
     */
    public BluetoothAdapter getAdapter() {
        return BluetoothManager.getInstance().getAdapter();
    }

    /**
     * Check the bluetooth is enabled or not.
     *
     * @return if enabled, return true, otherwise return false.
     */
    public boolean isBluetoothEnabled() {
        return BluetoothManager.getInstance().getAdapter().isEnabled();
    }

    /**
     * Check the signaling is connected or not.
     *
     * @param mac mac address.
     * @return if connected, return true, otherwise return false.
     */
    public synchronized boolean isDeviceConnected(String mac) {
        // Synchronized on the notifier, the same monitor as disconnectDevice, so these two calls
        // never interleave with each other.
        return BluetoothDeviceManager.getInstance().isAnyProfileConnected(mac);
    }

    /**
     * Report current bluetooth A2DP connect state.
     */
    public void reportA2dpConnected() {
        BluetoothA2dp a2dp = A2dpHelper.getInstance().getA2dpProfile();
        // The A2DP proxy may not be bound yet; without it nothing is posted, and there is no
        // retry.
        if (a2dp == null) {
            return;
        }
        List<BluetoothDevice> list = a2dp.getConnectedDevices();
        // Posts one CONNECT_BLUETOOTH event per connected device. A device that is connected on
        // both A2DP and HFP gets one event from each report method if both are called.
        for (int index = 0; index < list.size(); index++) {
            BluetoothDevice device = list.get(index);
            String address = device.getAddress();
            DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_BLUETOOTH, address, null);
        }
    }

    /**
     * Report current bluetooth HFP connect state.
     */
    public void reportHfpConnected() {
        BluetoothHeadset headset = HfpHelper.getInstance().getHeadset();
        // Same pattern as the A2DP report; a missing headset proxy posts nothing.
        if (headset == null) {
            return;
        }
        List<BluetoothDevice> list = headset.getConnectedDevices();
        for (int index = 0; index < list.size(); index++) {
            BluetoothDevice device = list.get(index);
            String address = device.getAddress();
            DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_BLUETOOTH, address, null);
        }
    }

    /**
     * Dispatch device connected message.
     *
     * @param address Bluetooth address.
     */
    public void onDeviceConnected(String address) {
        final String format = "[%s] device HFP/A2DP connected";
        Object[] args = {BluetoothUtils.convertMac(address)};
        // The same format and arguments go to LogUtils and CompressLogger, so both logs carry
        // matching text.
        LogUtils.i(TAG, format, args);
        CompressLogger.instance().log(3, 4283, TAG, format, args);

        // Runs before the proxy check, so the ProcessManager condition is updated even when no
        // A2DP proxy exists.
        ProcessManager.getInstance().setKillCondition(8, false);
        // Local codec capabilities are queried only when an A2DP proxy is available.
        if (getA2dp() != null) {
            BluetoothCodecHelper.getLocalCodecCapabilities(address);
        }
    }

    /**
     * Dispatch device disconnected message.
     *
     * @param address Bluetooth address.
     */
    public void onDeviceDisconnected(String address) {
        // Empty or malformed addresses are logged as unknown and stop here, so activities are
        // never closed for them.
        if (StringUtils.isEmpty(address) || !BluetoothUtils.checkMac(address)) {
            Object[] args = new Object[0];
            LogUtils.i(TAG, "Unknown device HFP/A2DP disconnected", args);
            CompressLogger.instance().log(3, 4284, TAG, "Unknown device HFP/A2DP disconnected", args);
            return;
        }

        String targetBtAddress = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
        // With no current MAC (null), any valid address falls through and closes activities.
        // Otherwise only the current device does: if the current MAC ends in 01, a disconnect of
        // the device ending in 02 returns here.
        if (targetBtAddress != null && !(Plugin.get(CurrentDeviceApi.class).getCurrentMac().equals(address))) {
            Object[] args = new Object[0];
            LogUtils.i(TAG, "Not currently using device HFP/A2DP disconnected", args);
            CompressLogger.instance().log(3, 4285, TAG, "Not currently using device HFP/A2DP disconnected", args);
            return;
        }

        // Reached only for the current device, or for any valid address when no current device is
        // set.
        Plugin.get(ActivityStackFacade.class).finishAllNormalActivity();
        final String format = "[%s] device HFP/A2DP disconnected";
        Object[] args = {BluetoothUtils.convertMac(address)};
        LogUtils.i(TAG, format, args);
        CompressLogger.instance().log(3, 4286, TAG, format, args);
    }

    /**
     * Notify state change to observers.
     *
     * @param isOn Bluetooth state on or off.
     */
    public void notifyStateChanged(boolean isOn) {
        // The boolean is mapped to the BluetoothAdapter STATE_ON and STATE_OFF ints, so observers
        // receive an Integer, not a Boolean.
        if (isOn) {
            notifyObservers(BluetoothAdapter.STATE_ON);
        } else {
            notifyObservers(BluetoothAdapter.STATE_OFF);
        }
    }

    @Override
    public void notifyObservers(Object data) {
        // Observable delivers only while its changed flag is set, and it clears the flag
        // afterwards; setting it here makes every call deliver, including a repeat of the same
        // state.
        super.setChanged();
        super.notifyObservers(data);
    }
}
