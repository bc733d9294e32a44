/*
 * On HarmonyOS only, tracks which Bluetooth audio device holds the audio link and reacts to its
 * enable and disable broadcasts. init registers the inner receiver for two A2DP actions plus an
 * audio-state listener, and both init and the listener keep occupiedAddress updated from
 * DeviceStatusUtils. Each broadcast shows a capsule through DualConnectivityDialogManager and
 * reports an operation keyed by occupiedAddress. findDeviceAddress resolves a device name to an
 * address, trying the occupied device first. release undoes init's registrations and drops the
 * receiver.
 */
package com.huawei.dualconnectivity;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.DeviceStatusUtils;

import java.util.List;

/**
 * DualConnectivityBroadCast
 */
public class DualConnectivityBroadCast {

    private static final String TAG = DualConnectivityBroadCast.class.getSimpleName();

    /**
     * Created in the constructor, set to null by release and created again by the next init.
     */
    private DualConnectivityReceiver receiver;

    /**
     * Last occupied-device address passed to setOccupiedAddress; nothing in this class clears it.
     */
    private String occupiedAddress;

    private Context context;

    /**
     * DualConnectivityReceiver
     */
    public class DualConnectivityReceiver extends BroadcastReceiver {

        /**
         * Records whether this receiver is currently registered, so a repeated enable or disable
         * request is ignored.
         */
        private boolean registered;

        public void updateRegistration(Context context, boolean enable) {
            if (registered == enable) {
                return;
            }

            if (enable) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.bluetooth.a2dp.profile.action.DEVICE_DISABLE");
                filter.addAction("android.bluetooth.a2dp.profile.action.DEVICE_ENABLE");
                // Only broadcasters holding the given permission reach this receiver; with a null
                // handler onReceive runs on the main thread.
                context.registerReceiver(this, filter,
                        "com.huawei.audioaccessorymanager.permission.DEVICECHANGE",
                        null);
            } else {
                context.unregisterReceiver(this);
            }
            registered = enable;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                LogUtils.logError(TAG, "DualConnectivityReceiver action null");
                CompressLogger.instance().log(Log.WARN, 2949, TAG, "DualConnectivityReceiver action null");
                return;
            }
            LogUtils.logInfo(TAG, "DualConnectivityReceiver onReceive=%s", action);
            CompressLogger.instance().log(Log.DEBUG, 2950, TAG, "DualConnectivityReceiver onReceive=%s", action);
            // Both actions report the same operation key; any other action is ignored.
            switch (action) {
                case "android.bluetooth.a2dp.profile.action.DEVICE_DISABLE":
                    DualConnectivityDialogManager.getInstance().showResetCapsule(context, intent);
                    DualConnectivityBroadCast.this.reportOperation("01430001");
                    break;
                case "android.bluetooth.a2dp.profile.action.DEVICE_ENABLE":
                    DualConnectivityDialogManager.getInstance().showNormalCapsule(context, intent);
                    DualConnectivityBroadCast.this.reportOperation("01430001");
                    break;
                default:
                    break;
            }

        }
    }

    private static class InstanceHolder {
        private static DualConnectivityBroadCast instance = new DualConnectivityBroadCast();
    }

    /**
     * get instance.
     *
     * @return instance
     */
    public static DualConnectivityBroadCast getInstance() {
        return InstanceHolder.instance;
    }

    private DualConnectivityBroadCast() {
        // receiver is always null when the constructor runs, so a receiver is always created here.
        if (receiver == null) {
            receiver = new DualConnectivityReceiver();
        }
    }

    /**
     * 查找已连接设备地址.
     *
     * @param deviceName 设备名称.
     * @return 设备地址.
     */
    private String findConnectedDeviceAddress(String deviceName) {
        // Returns the address of the first connected device whose name equals deviceName, or an
        // empty string when none match.
        List<BluetoothDevice> devices = AudioOperationManager.getInstance().getConnectedBluetoothDevices();
        for (BluetoothDevice device : devices) {
            String name = BluetoothDeviceHelper.getDeviceName(device.getAddress());
            if (TextUtils.equals(deviceName, name)) {
                return device.getAddress();
            }
        }
        return "";
    }

    /**
     * 获取单连接设备地址.
     *
     * @return 设备地址.
     */
    private String getSingleConnectedAddress() {
        List<BluetoothDevice> devices = AudioOperationManager.getInstance().getConnectedBluetoothDevices();
        LogUtils.logInfo(TAG, "current connect size = %s", devices.size());
        CompressLogger.instance().log(Log.DEBUG, 3000, TAG, "current connect size = %s", devices.size());
        // Only one connected, non-null device yields an address; zero or several give an empty
        // string.
        if (devices.size() == 1 && devices.get(0) != null) {
            return devices.get(0).getAddress();
        }
        return "";
    }

    public void reportOperation(String operKey) {
        // Keyed by occupiedAddress, which stays null until setOccupiedAddress is first called.
        BigDataReporter2.dotEventKeyed(occupiedAddress, "oper_key", operKey);
    }

    private AudioOperationManager.AudioStateListener deviceChangeListener = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onPlayingStateChanged() {
        }

        @Override
        public void onAudioDevicesChanged2() {

            LogUtils.logDebug(TAG, "onDeviceChange");
            // Empty results are ignored, so the previous occupied address is kept when none is
            // reported.
            String occupyDevice = DeviceStatusUtils.getOccupiedDeviceMac();
            if (!StringUtils.isEmpty(occupyDevice)) {
                setOccupiedAddress(occupyDevice);
                LogUtils.logDebug(TAG, "occupyDevice = " + BluetoothUtils.convertMac(occupyDevice));
            }
        }
    };

    /**
     * Uses the context stored by init; updateRegistration skips unregistering if the receiver was
     * never registered.
     */
    public void release() {
        if (receiver != null) {
            receiver.updateRegistration(context, false);
            receiver = null;
        }
        AudioOperationManager.getInstance().removeListener(deviceChangeListener);

    }

    /**
     * 通过设备名查找设备地址.
     *
     * @param name 设备名称.
     * @return 设备地址.
     */
    public String findDeviceAddress(String name) {
        // Lookup order: occupied device, then current device, then the only connected device, then
        // a name scan of connected devices. The third step ignores the name: with one device A
        // connected, a request for name B still returns A's address unless an earlier step
        // matched.
        String occupiedName = BluetoothDeviceHelper.getDeviceName(occupiedAddress);
        if (BluetoothUtils.checkMac(this.occupiedAddress) && TextUtils.equals(occupiedName, name)) {
            return occupiedAddress;
        }
        // The returned value is treated as an address; it must pass checkMac and its device name
        // must equal name.
        String currentAddress = AudioOperationManager.getInstance().getCurrentDeviceName();
        String currentName = BluetoothDeviceHelper.getDeviceName(currentAddress);
        if (BluetoothUtils.checkMac(currentAddress) && TextUtils.equals(currentName, name)) {
            return currentAddress;
        }
        String singleConnectedAddress = getSingleConnectedAddress();
        if (BluetoothUtils.checkMac(singleConnectedAddress)) {
            return singleConnectedAddress;
        }
        return findConnectedDeviceAddress(name);
    }

    /**
     * init.
     *
     * @param context context.
     */
    public void init(Context context) {
        LogUtils.logDebug(TAG, "init");
        // Outside HarmonyOS, or with a null context, init returns early and the receiver stays
        // unregistered.
        if (!SystemUtils.isHarmonyOs()) {
            return;
        }
        if (context == null) {
            return;
        }
        this.context = context;
        if (receiver == null) {
            receiver = new DualConnectivityReceiver();
        }
        receiver.updateRegistration(context, true);
        AudioOperationManager.getInstance().addListener(deviceChangeListener);
        // Seeds occupiedAddress at once instead of waiting for the first device-change callback.
        String occupyDevice = DeviceStatusUtils.getOccupiedDeviceMac();
        if (!StringUtils.isEmpty(occupyDevice)) {
            setOccupiedAddress(occupyDevice);
            LogUtils.logDebug(TAG, "init occupyDevice = " + BluetoothUtils.convertMac(occupyDevice));
        }
    }

    /**
     * 设置占用设备地址
     *
     * @param occupiedAddress 占用设备地址
     */
    public void setOccupiedAddress(String occupiedAddress) {
        this.occupiedAddress = occupiedAddress;
    }
}
