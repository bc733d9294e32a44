/*
 * Drives the hands-free (HFP) profile through a BluetoothHeadset proxy that must first be handed
 * in through setHeadset. Each profile operation, except isDeviceConnected, first runs checkState,
 * which requires BluetoothManager to be initialized and the proxy present, and throws
 * BluetoothException otherwise. connect and disconnect call the proxy's methods by reflection,
 * while setConnectionPolicy goes through BluetoothDeviceHelper. Connection broadcasts enter via
 * handleConnectionIntent, which hands the address to syncConnectionState; that method reads the
 * live HFP state, pushes it into the registered AudioDevice and posts connect or disconnect events
 * on DeviceBus. A value of -1 passed to notifyHfpChanged marks a failed request.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.BadParcelableException;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.kitutils.device.DeviceBus;
import com.huawei.audiodevicekit.kitutils.device.DeviceConnectionEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hfp相关的帮助函数
 *
 */
public class HfpHelper {
    private static volatile HfpHelper instance;

    /**
     * Profile proxy shared by all operations; it stays null until setHeadset is called, and
     * checkState rejects work while it is null.
     */
    private BluetoothHeadset headset;

    private HfpHelper() {
    }

    /**
     * Same double-checked locking as the other managers: volatile field, null test outside and
     * inside the class lock.
     */
    public static HfpHelper getInstance() {
        if (instance == null) {
            synchronized (HfpHelper.class) {
                if (instance == null) {
                    instance = new HfpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Initialization is checked before the proxy, so an uninitialized manager reports that cause
     * even if no proxy has been set yet.
     */
    private void checkState() throws BluetoothException {
        if (!BluetoothManager.getInstance().isInitialized()) {
            throw new BluetoothException("Bluetooth instance not initialized");
        }
        if (getHeadset() == null) {
            throw new BluetoothException("Bluetooth Hfp profile not connected");
        }
    }

    /**
     * 连接hfp
     *
     * @param audioDevice 设备
     */
    public synchronized void connect(AudioDevice audioDevice) throws BluetoothException {
        // Only this operation is synchronized, so concurrent connect calls are serialized while
        // the other methods here can run alongside them.
        checkState();
        LogUtils.i("HfpHelper", "Connecting HFP");
        CompressLogger.instance().log(3, 685, "HfpHelper", "Connecting HFP", new Object[0]);
        String mac = audioDevice.getAddress();
        // mac check
        if (!BluetoothUtils.checkMac(mac)) {
            // A malformed address is reported as -1 without touching the profile.
            audioDevice.notifyHfpChanged(-1);
            return;
        }

        // CONNECTED is re-announced to the device and returns; CONNECTING returns silently and
        // leaves the outcome to a later syncConnectionState; DISCONNECTED or DISCONNECTING go on
        // to a new connect request.
        int state = getConnectionState(mac);
        if (state == BluetoothProfile.STATE_CONNECTED) {
            LogUtils.i("HfpHelper", "HFP already connected");
            CompressLogger.instance().log(3, 686, "HfpHelper", "HFP already connected", new Object[0]);
            audioDevice.notifyHfpChanged(BluetoothProfile.STATE_CONNECTED);
            return;
        }
        if (state == BluetoothProfile.STATE_CONNECTING) {
            return;
        }
        try {
            // connect(BluetoothDevice) is reached by reflection. Reflection failures are logged
            // and reported to the device as a failure.
            Method method = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
            Object result = method.invoke(headset, audioDevice.getDevice());
            LogUtils.d("HfpHelper", "Connect hfp result: " + result);
            // Only an explicit false counts as a failure; a true or non-Boolean result sends no
            // notification, and the final state arrives through syncConnectionState.
            if (result instanceof Boolean && !(Boolean) result) {
                audioDevice.notifyHfpChanged(-1);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtils.e("HfpHelper", "getMethod Exception: %s", String.valueOf(e.getLocalizedMessage()));
            CompressLogger.instance().log(5, 687, "HfpHelper", "getMethod Exception: %s",
                    new Object[] {String.valueOf(e.getLocalizedMessage())});
            audioDevice.notifyHfpChanged(-1);
        }
    }

    /**
     * 断开hfp
     *
     * @param device 待操作设备
     */
    public void disconnect(BluetoothDevice device) throws BluetoothException {
        // The proxy's result is only logged and reflection failures send no notification, so
        // callers learn the outcome from later state changes.
        checkState();
        try {
            Method method = BluetoothHeadset.class.getMethod("disconnect", BluetoothDevice.class);
            Object result = method.invoke(headset, device);
            LogUtils.d("HfpHelper", "Disconnect hfp result: " + result);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtils.e("HfpHelper", "getMethod Exception: %s", String.valueOf(e.getLocalizedMessage()));
            CompressLogger.instance().log(5, 688, "HfpHelper", "getMethod Exception: %s",
                    new Object[] {String.valueOf(e.getLocalizedMessage())});
        }
    }

    public BluetoothHeadset getHeadset() {
        return headset;
    }

    /**
     * 同步HFP的连接状态，HFP断开时按需断开SPP
     *
     * @param mac mac
     * @return bluetooth profile state value
     */
    public int syncConnectionState(String mac) throws BluetoothException {
        // getConnectionState runs first, so a missing proxy or uninitialized manager throws before
        // the registry is read. CONNECTED posts CONNECT_BLUETOOTH even when no AudioDevice is
        // registered for the address.
        int state = getConnectionState(mac);
        AudioDevice audioDevice = BluetoothManager.getInstance().getDeviceRegistry().getDevice(mac);
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                if (audioDevice != null) {
                    audioDevice.notifyHfpChanged(BluetoothProfile.STATE_CONNECTED);
                }
                DeviceBus.getInstance().postConnectionEvent(DeviceConnectionEvent.CONNECT_BLUETOOTH, mac, null);
                break;
            // On HFP loss the SPP side is torn down only for a registered device that is not in an
            // OTA update and whose A2DP state is 0, the value of
            // BluetoothProfile.STATE_DISCONNECTED; if A2DP is still up, the device only gets the
            // new HFP state.
            case BluetoothProfile.STATE_DISCONNECTED:
                if (audioDevice != null) {
                    audioDevice.notifyHfpChanged(BluetoothProfile.STATE_DISCONNECTED);
                    // The OTA check comes first, so an update in progress keeps the notifier and
                    // link even when A2DP is also down.
                    if (audioDevice.getState().isOtaUpdating()) {
                        LogUtils.i("HfpHelper", "disconnectSppIfNecessary: isOtaUpdating, return");
                        CompressLogger.instance().log(3, 692, "HfpHelper",
                                "disconnectSppIfNecessary: isOtaUpdating, return", new Object[0]);
                    } else if (audioDevice.getState().getA2dpState() == 0) {
                        LogUtils.i("HfpHelper", "disconnectSppIfNecessary: disconnect");
                        CompressLogger.instance().log(3, 693, "HfpHelper",
                                "disconnectSppIfNecessary: disconnect", new Object[0]);
                        audioDevice.stopNotifier();
                        DeviceBus.getInstance()
                                .postConnectionEvent(DeviceConnectionEvent.DISCONNECT_BLUETOOTH, mac, null);
                    }
                }
                break;
            default:
                // Intermediate states such as CONNECTING or DISCONNECTING are forwarded unchanged
                // and post no bus event.
                if (audioDevice != null) {
                    audioDevice.notifyHfpChanged(state);
                }
                break;
        }
        return state;
    }

    /**
     * 返回给定连接地址的state
     *
     * @param address 设备地址
     * @return 返回连接状态
     */
    public int getConnectionState(String address) throws BluetoothException {
        checkState();
        // The address is turned into a BluetoothDevice through BluetoothManager before asking the
        // proxy, which expects a device object.
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(address);
        return headset.getConnectionState(device);
    }

    /**
     * 处理连接状态变化
     *
     * @param intent 携带连接状态变化设备的intent
     */
    public void handleConnectionIntent(Intent intent) {
        BluetoothDevice intentDevice;
        try {
            // A broadcast whose extras cannot be unparceled is dropped after logging.
            intentDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        } catch (BadParcelableException e) {
            LogUtils.e("HfpHelper", "BadParcelableException try");
            CompressLogger.instance().log(5, 683, "HfpHelper", "BadParcelableException try", new Object[0]);
            return;
        }
        // Broadcasts without a device or address are ignored silently.
        if (intentDevice == null || intentDevice.getAddress() == null) {
            return;
        }
        String mac = intentDevice.getAddress();
        try {
            // Any BluetoothException from the sync is logged and swallowed.
            syncConnectionState(mac);
        } catch (BluetoothException e) {
            LogUtils.e("HfpHelper", "Get device a2dp state failed");
            CompressLogger.instance().log(5, 684, "HfpHelper", "Get device a2dp state failed", new Object[0]);
        }
    }
    /**
     * 设置连接策略
     *
     * @param audioDevice  设备
     * @param isEnable 是否连接
     */
    public void setConnectionPolicy(AudioDevice audioDevice, boolean isEnable) throws BluetoothException {
        checkState();
        String mac = audioDevice.getAddress();
        LogUtils.i("HfpHelper", "%s setHfpConnectionPolicy isEnable: %s", BluetoothUtils.convertMac(mac), isEnable);
        CompressLogger.instance().log(3, 689, "HfpHelper", "%s setHfpConnectionPolicy isEnable: %s",
                new Object[] {BluetoothUtils.convertMac(mac), isEnable});
        // Enabling first checks the live state: an already connected device is only re-notified,
        // and a false from the helper is reported as -1.
        if (isEnable) {
            int state = getConnectionState(mac);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.i("HfpHelper", "HFP already connected");
                CompressLogger.instance().log(3, 690, "HfpHelper", "HFP already connected", new Object[0]);
                audioDevice.notifyHfpChanged(BluetoothProfile.STATE_CONNECTED);
                return;
            }
            boolean result = BluetoothDeviceHelper.setConnectionPolicy(headset, audioDevice.getDevice(), true);
            if (!result) {
                audioDevice.notifyHfpChanged(-1);
            }
        } else {
            // Disabling only logs the helper's result; no state is pushed to the device here.
            boolean result = BluetoothDeviceHelper.setConnectionPolicy(headset, audioDevice.getDevice(), false);
            LogUtils.i("HfpHelper", "Disconnect hfp result: %s", result);
            CompressLogger.instance().log(3, 691, "HfpHelper", "Disconnect hfp result: %s", new Object[] {result});
        }
    }

    /**
     * 判断监听服务是否支持设备的连接
     *
     * @param audioDevice the remote device
     * @return 返回支持的情况
     */
    public boolean isDeviceConnected(AudioDevice audioDevice) {
        // No checkState runs here, so the answer comes straight from
        // BluetoothDeviceHelper.isSupportConnectionPolicy using whatever proxy is currently held.
        return BluetoothDeviceHelper.isSupportConnectionPolicy(headset, audioDevice.getDevice());
    }

    /**
     * Sole writer of the proxy; setting null makes later checked operations throw through
     * checkState.
     */
    public void setHeadset(BluetoothHeadset headset) {
        this.headset = headset;
    }

}
