/*
 * Answers static questions about Bluetooth audio devices by reading shared singletons: the current
 * device name from AudioOperationManager, and the observable active device and the per-MAC
 * DeviceStatus map from DeviceConnectSoftBus. Each check that takes a MAC first validates it with
 * BluetoothUtils.checkMac, then looks it up in the status map and combines the wear,
 * Bluetooth-connected and, for readiness, audio-channel flags. Nothing is cached, so every call
 * reflects the singletons' state at that moment. Logged addresses go through convertMac.
 */
package com.huawei.productconnect.audio.device;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.ObservableActiveDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通用设备状态工具类
 */
public class DeviceStatusUtils {
    /**
     * Tag shared by every log call in this class.
     */
    private static final String TAG = "GeneralDeviceStatusUtils";

    /**
     * 获取当前占用音频通道的设备的mac地址
     *
     * @return mac地址，错误或为空时返回空字符串
     */
    public static String getOccupiedDeviceMac() {
        // The current device name is treated as a MAC and returned only when checkMac accepts it;
        // any other value yields "".
        String occupyAudioChannelDeviceMac = AudioOperationManager.getInstance().getCurrentDeviceName();
        if (BluetoothUtils.checkMac(occupyAudioChannelDeviceMac)) {
            LogUtils.d(TAG, "getOccupyDeviceMac = " + BluetoothUtils.convertMac(occupyAudioChannelDeviceMac));
            return occupyAudioChannelDeviceMac;
        }
        return "";
    }

    /**
     * 获取当前音频设备的mac地址
     *
     * @return mac地址，无音频设备时返回空字符串
     */
    public static String getAudioDeviceMac() {
        // Starts empty, so with no observable device the result is "".
        String audioDeviceMac = "";
        ObservableActiveDevice audioDevice = DeviceConnectSoftBus.getInstance().getObservableDevice();
        if (audioDevice != null) {
            // Unlike getOccupiedDeviceMac, this value is returned without a checkMac test.
            audioDeviceMac = audioDevice.getActiveDeviceMac();
        }
        LogUtils.d(TAG, "getAudioDeviceMac = " + BluetoothUtils.convertMac(audioDeviceMac));
        return audioDeviceMac;
    }

    /**
     * 获取戴用状态设备list
     *
     * @return 戴用状态设备mac地址list
     */
    public static ArrayList<String> getWearDeviceMacList() {
        ArrayList<String> deviceMacList = new ArrayList<>();
        ConcurrentHashMap<String, DeviceStatus> deviceStatuses = DeviceConnectSoftBus.getInstance().getDeviceStatuses();
        // Iteration over a ConcurrentHashMap key set is weakly consistent, so an entry can vanish
        // between keySet and get; the null check below covers that.
        for (String mac : deviceStatuses.keySet()) {
            DeviceStatus deviceStatus = deviceStatuses.get(mac);
            // Needs both wear and Bluetooth connection; audio-channel occupancy is not required
            // here, unlike isReadyDevice.
            if (deviceStatus != null && deviceStatus.getOnWear() && deviceStatus.isBtConnected()) {
                deviceMacList.add(mac);
                LogUtils.d(TAG, "getWearDeviceMacList add(mac) = " + BluetoothUtils.convertMac(mac));
            }
        }
        return deviceMacList;
    }

/**
 * 判断设备是否准备好与手机进行音频连接
 *
 * @param deviceMac 设备mac地址
 * @return true 设备准备好连接，false 未准备好
 */
public static boolean isReadyDevice(String deviceMac) {
    boolean isReadyDevice;
    if (!BluetoothUtils.checkMac(deviceMac)) {
        Object[] logArgs = new Object[0];
        LogUtils.w(TAG, " isReadyDevice.checkMac = false", logArgs);
        // An invalid MAC is also written to CompressLogger, with a code distinct from the one
        // isWearDevice uses.
        CompressLogger.instance().log(4, 4410, TAG, " isReadyDevice.checkMac = false", logArgs);
        return false;
    }
    ConcurrentHashMap<String, DeviceStatus> deviceStatuses = DeviceConnectSoftBus.getInstance().getDeviceStatuses();
    // Looks up the exact MAC string as the map key; an unknown device reads as not ready.
    DeviceStatus deviceStatus = deviceStatuses.get(deviceMac);
    if (deviceStatus == null) {
        LogUtils.d(TAG, BluetoothUtils.convertMac(deviceMac) + " isReadyDevice = false;deviceStatus == null");
        return false;
    }
    // All three flags must hold, so a device that is worn and connected but not occupying the
    // audio channel gives false.
    isReadyDevice = deviceStatus.isOccupyAudioChannel() && deviceStatus.getOnWear() && deviceStatus.isBtConnected();
    LogUtils.d(TAG, BluetoothUtils.convertMac(deviceMac) + " isReadyDevice = " + isReadyDevice);
    return isReadyDevice;
}

/**
 * 判断设备是否戴用
 *
 * @param deviceMac 设备mac地址
 *
 * @return true 设备在戴用
 */
public static boolean isWearDevice(String deviceMac) {
    boolean wear;
    if (!BluetoothUtils.checkMac(deviceMac)) {
        Object[] logArgs = new Object[0];
        LogUtils.w(TAG, "isWearDevice.checkMac = false", logArgs);
        CompressLogger.instance().log(4, 4411, TAG, "isWearDevice.checkMac = false", logArgs);
        return false;
    }
    ConcurrentHashMap<String, DeviceStatus> deviceStatuses = DeviceConnectSoftBus.getInstance().getDeviceStatuses();
    DeviceStatus deviceStatus = deviceStatuses.get(deviceMac);
    if (deviceStatus == null) {
        LogUtils.d(TAG, BluetoothUtils.convertMac(deviceMac) + " isWearDevice = false;deviceStatus == null");
        return false;
    }
    // Same filter as getWearDeviceMacList, so for a valid MAC this is true exactly when that list
    // would contain it at the same moment.
    wear = deviceStatus.getOnWear() && deviceStatus.isBtConnected();
    LogUtils.d(TAG, BluetoothUtils.convertMac(deviceMac) + " isWearDevice = " + wear);
    return wear;
}
}
