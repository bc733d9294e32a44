/*
 * Keeps one EarSensor per Bluetooth MAC in a concurrent map. Each add, lookup and removal first
 * validates the MAC. Removal turns off the device's low-retardation mode and resets its IMU mode.
 * updateSpatialStatus chooses a usable MAC, then forwards the status byte to that device's sensor.
 */
package com.huawei.spatialaudio.device;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.state.SpatialModeResolver;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备管理
 */
public class SpatialDeviceManager {
    private final ConcurrentHashMap<String, EarSensor> devices = new ConcurrentHashMap<>();

    public SpatialDeviceManager() {
    }

    /**
     * 添加设备
     *
     * @param macArg mac
     * @param sensor sensor
     */
    public void addDevice(String macArg, EarSensor sensor) {
        if (!BluetoothUtils.checkMac(macArg)) {
            return;
        }
        if (sensor == null) {
            return;
        }
        devices.put(macArg, sensor);
    }

    public boolean hasDevice(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        return devices.containsKey(mac);
    }

    public Set<String> getDeviceMacs() {
        return devices.keySet();
    }

    public EarSensor getDevice(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            // An invalid MAC yields a fresh sensor with an empty MAC. A valid MAC that is not
            // registered yields null from the map.
            return new EarSensor("", "");
        }
        return devices.get(mac);
    }

    /**
     * Returns whichever key the map iterates first, which need not be the first one added, or ""
     * when the map is empty.
     */
    public String getFirstDeviceMac() {
        for (String mac : devices.keySet()) {
            return mac;
        }
        return "";
    }

    public boolean isEmpty() {
        return devices.isEmpty();
    }

    /**
     * Returns true for an empty map. Otherwise it returns false at the first device whose model id
     * is not a spatial sound-effects model.
     */
    public boolean allDevicesSupportSpatialAudio() {
        for (String mac : getDeviceMacs()) {
            if (!SpatialModeResolver.isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(mac))) {
                LogUtils.logInfo("SpatialDeviceManager", "has SpatialAudioDevice:%s|%s", BluetoothUtils.convertMac(mac),
                    DeviceConnectSoftBus.getInstance().getModelId(mac));
                CompressLogger.instance().log(3, 3799, "SpatialDeviceManager",
                    "has SpatialAudioDevice:%s|%s", BluetoothUtils.convertMac(mac),
                    DeviceConnectSoftBus.getInstance().getModelId(mac));
                return false;
            }
        }
        return true;
    }

    /**
     * 移除设备
     *
     * @param mac mac
     */
    public void removeDevice(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        // remove returns null when the MAC is absent, so the teardown below runs at most once per
        // registration.
        EarSensor earSensor = devices.remove(mac);
        if (earSensor == null) {
            return;
        }

        earSensor.applyEarSpatialMode(false);
        earSensor.resetImuMode();
    }

    /**
     * 更新空间音频状态
     *
     * @param mac gsaMac
     * @param gaiaMac gaiaMac
     * @param spatialStatus spatialStatus
     */
    public void updateSpatialStatus(String mac, String gaiaMac, int spatialStatus) {
        String realMac = mac;
        // Falls back to gaiaMac only when mac is invalid and gaiaMac is valid. If both are
        // invalid, the method returns.
        if (!BluetoothUtils.checkMac(realMac) && BluetoothUtils.checkMac(gaiaMac)) {
            realMac = gaiaMac;
        }

        if (!BluetoothUtils.checkMac(realMac)) {
            return;
        }

        EarSensor device = getDevice(realMac);
        if (device == null) {
            // This sensor is not put into the map, so its status cache starts at -1 on every such
            // call.
            device = new EarSensor(realMac, DeviceConnectSoftBus.getInstance().resolveModelId(realMac));
        }

        // 枚举上报
        byte statusByte = (byte) spatialStatus;
        device.syncSpatialStatus(statusByte);
    }
}
