/*
 * Tracks Bluetooth bond changes for the audio kit and fans them out to interested parties. System
 * bond broadcasts arrive through onBondStateChanged, which updates the registered AudioDevice,
 * notifies a one-shot BondStateListener stored per BluetoothDevice by removeBond, and, on the
 * BOND_BONDED and BOND_NONE outcomes, calls every DeviceBondCallback registered by device id. The
 * two maps are shared, concurrent state: removeBond adds a listener before starting the unbond
 * request, and the broadcast handler removes it once a final state is seen.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.BadParcelableException;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * bond管理器
 *
 */
public class BluetoothBondManager {
    private static final String TAG = "g";

    /**
     * 单例实例
     */
    private static volatile BluetoothBondManager instance;

    /**
     * device(设备) -> bond listener
     */
    private final ConcurrentHashMap<BluetoothDevice, BondStateListener> bondListeners = new ConcurrentHashMap<>();

    /**
     * device id(设备id) -> device callback
     */
    private final ConcurrentHashMap<String, DeviceBondCallback> deviceCallbacks = new ConcurrentHashMap<>();

    private BluetoothBondManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads that both saw null
     * from creating two managers.
     */
    public static BluetoothBondManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothBondManager.class) {
                if (instance == null) {
                    instance = new BluetoothBondManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called only for the BOND_BONDED and BOND_NONE outcomes; an empty map just logs and returns.
     */
    private void notifyDeviceBondCallbacks(BluetoothDevice device) {
        if (deviceCallbacks.isEmpty()) {
            LogUtils.i(TAG, "otherDeviceBondCallback -> no callback");
            CompressLogger.instance().log(3, 674, TAG, "otherDeviceBondCallback -> no callback", new Object[0]);
            return;
        }
        // The key set of a ConcurrentHashMap is a live, weakly consistent view, so a callback
        // removed during the loop makes get return null; that entry is skipped rather than
        // failing.
        final Set<String> deviceIds = deviceCallbacks.keySet();
        for (String key : deviceIds) {
            DeviceBondCallback deviceBondCallback = deviceCallbacks.get(key);
            if (deviceBondCallback != null) {
                LogUtils.i(TAG, "callback -> %s", key);
                CompressLogger.instance().log(3, 675, TAG, "callback -> %s", new Object[] {key});
                // Every registered callback receives every such device; the id a callback was
                // registered under is not compared with the device, so filtering is left to the
                // callback.
                deviceBondCallback.onDeviceBonded(device);
            }
        }
    }

    /**
     * With no adapter available from BluetoothManager this returns a new empty set instead of
     * null, so callers can iterate the result directly.
     */
    public Set<BluetoothDevice> getBondedDevices2() {
        if (BluetoothManager.getInstance().getAdapter() != null) {
            return BluetoothManager.getInstance().getAdapter().getBondedDevices();
        }
        return new HashSet<>(0);
    }

    /**
     * Handles bond state changed message
     *
     * @param intent intent carrying the device whose bond state changed
     */
    public void onBondStateChanged(Intent intent) {
        if (intent == null) {
            LogUtils.w(TAG, "null bt intent, abort handle.");
            CompressLogger.instance().log(4, 662, TAG, "null bt intent, abort handle.", new Object[0]);
            return;
        }
        BluetoothDevice intentDevice;
        try {
            intentDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        } catch (BadParcelableException ex) {
            LogUtils.e(TAG, "BadParcelableException try");
            CompressLogger.instance().log(5, 663, TAG, "BadParcelableException try", new Object[0]);
            return;
        }
        if (intentDevice == null) {
            LogUtils.w(TAG, "null bt device, abort handle");
            CompressLogger.instance().log(4, 664, TAG, "null bt device, abort handle", new Object[0]);
            return;
        }

        // The registry entry, when there is one, is told about every bond state, including states
        // not handled by the switch below.
        AudioDevice audioDevice = BluetoothManager.getInstance().getDeviceRegistry().getDevice(intentDevice.getAddress());
        if (audioDevice != null) {
            audioDevice.notifyBondChanged(intentDevice.getBondState());
        }

        // The listener is read once before the switch, so a listener registered by removeBond
        // while this broadcast is handled is left for the next broadcast.
        BondStateListener bondListener = bondListeners.get(intentDevice);
        switch (intentDevice.getBondState()) {
            case BluetoothDevice.BOND_BONDED:
                LogUtils.i(TAG, "[%s] BOND_BONDED", BluetoothUtils.convertMac(intentDevice.getAddress()));
                CompressLogger.instance().log(3, 667, TAG, "[%s] BOND_BONDED",
                        new Object[] {BluetoothUtils.convertMac(intentDevice.getAddress())});
                // BOND_BONDED is a final state, so the listener is told once and then dropped from
                // the map.
                if (bondListener != null) {
                    bondListener.onBondStateChanged(intentDevice.getBondState());
                    bondListeners.remove(intentDevice);
                }
                notifyDeviceBondCallbacks(intentDevice);
                break;
            case BluetoothDevice.BOND_BONDING:
                // BOND_BONDING is intermediate: the listener stays registered to also receive the
                // final BOND_NONE or BOND_BONDED.
                if (bondListener != null) {
                    bondListener.onBondStateChanged(intentDevice.getBondState());
                }
                LogUtils.i(TAG, "[%s] BOND_BONDING", BluetoothUtils.convertMac(intentDevice.getAddress()));
                CompressLogger.instance().log(3, 666, TAG, "[%s] BOND_BONDING",
                        new Object[] {BluetoothUtils.convertMac(intentDevice.getAddress())});
                break;
            case BluetoothDevice.BOND_NONE:
                if (bondListener != null) {
                    bondListener.onBondStateChanged(intentDevice.getBondState());
                    bondListeners.remove(intentDevice);
                }
                // After an unbond the device is dropped from the registry, which happens after its
                // AudioDevice has already been told about BOND_NONE.
                BluetoothManager.getInstance()
                        .getDeviceRegistry()
                        .removeDevice(intentDevice.getAddress());
                LogUtils.i(TAG, "[%s] BOND_NONE", BluetoothUtils.convertMac(intentDevice.getAddress()));
                CompressLogger.instance().log(3, 665, TAG, "[%s] BOND_NONE",
                        new Object[] {BluetoothUtils.convertMac(intentDevice.getAddress())});
                notifyDeviceBondCallbacks(intentDevice);
                break;
            // Any other state value reaches only the AudioDevice notification above.
            default:
                break;
        }
    }

    /**
     * 注册一个设备绑定状态的回调，当设备变为已绑定或未绑定状态时，那么触发该回调
     *
     * @param deviceId 设备id
     * @param callback 回调
     */
    public void registerDeviceBondStateCallback(String deviceId, DeviceBondCallback callback) {
        LogUtils.i(TAG, "registerDeviceBondStateCallback -> %s", deviceId);
        CompressLogger.instance().log(3, 668, TAG, "registerDeviceBondStateCallback -> %s", new Object[] {deviceId});
        // The id is logged before validation; an empty id or null callback is ignored, and a
        // second registration with the same id replaces the earlier callback.
        if (StringUtils.isEmpty(deviceId) || callback == null) {
            return;
        }

        // 注册回调
        deviceCallbacks.put(deviceId, callback);
    }



    public boolean removeBond(BluetoothDevice device, BondStateListener bondStateListener) {
        boolean isSuccess = false;
        // Only a bonded device can be unbonded here; for any other state no listener is stored and
        // false is returned.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            try {
                Method removeBondMethod = device.getClass().getDeclaredMethod("removeBond");
                removeBondMethod.setAccessible(true);
                // The listener is registered before the call so a bond broadcast raised by the
                // call still finds it. It is removed again if reflection fails or the request is rejected.
                bondListeners.put(device, bondStateListener);
                // The hidden removeBond method returns whether the request was accepted; true
                // means a BOND_NONE broadcast later reaches onBondStateChanged, which calls and
                // removes the listener.
                isSuccess = (boolean) removeBondMethod.invoke(device);
                if (!isSuccess) {
                    bondListeners.remove(device, bondStateListener);
                }
                LogUtils.i(TAG, "removeBond isSuccess:%s", isSuccess);
                CompressLogger.instance().log(3, 673, TAG, "removeBond isSuccess:%s", new Object[] {isSuccess});
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                bondListeners.remove(device);
            }
        }
        // The result reflects only whether the request was started, not whether the bond is
        // already gone.
        return isSuccess;
    }

    /**
     * One-shot listener tied to a removeBond call; it may be called for BOND_BONDING more than
     * once and is removed after BOND_BONDED or BOND_NONE.
     */
    public interface BondStateListener {
        /**
         * Notifies bond state changed
         *
         * @param state bond state enum in {@link BluetoothDevice},
         *              value in (BOND_NONE, BOND_BONDING, BOND_BONDED)
         */
        void onBondStateChanged(int state);
    }

    /**
     * Long-lived callback keyed by device id; it fires for whichever device reaches BOND_BONDED or
     * BOND_NONE, not only for the device with that id.
     */
    public interface DeviceBondCallback {
        /**
         * 设备绑定状态变为已绑定或未绑定
         *
         * @param device 设备
         */
        void onDeviceBonded(BluetoothDevice device);
    }
}
