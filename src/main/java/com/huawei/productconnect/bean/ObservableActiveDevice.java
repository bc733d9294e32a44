/*
 * Tracks the MAC of the one active device and broadcasts each evaluation to java.util.Observer
 * instances such as ObserverActiveDevice. postChange takes a MAC and its DeviceStatus, logs the
 * inputs, decides whether that device qualifies as active, and updates activeDeviceMac, where an
 * empty string means no active device. It then notifies observers, all while holding this object's
 * monitor. Observers read the result back through getActiveDeviceMac.
 */
package com.huawei.productconnect.bean;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

import java.util.Observable;

/**
 * 可被观察的的活跃设备类，存储被占线设备信息
 *
 */

public class ObservableActiveDevice extends Observable {
    private static final String TAG = "ObservableActiveDevice";

    private volatile String activeDeviceMac = "";

    /**
     * Called when the reporting device does not qualify. If it is the active one, it is cleared.
     * If another device is active, the value is cleared only when this device still occupies the
     * audio channel. For example, with A active, B reporting occupied but not worn clears it,
     * while B reporting not occupied leaves A.
     */
    private void changeToAbsent(String mac, DeviceStatus deviceStatus) {
        synchronized (this) {
            if (activeDeviceMac.equals(mac)) {
                activeDeviceMac = "";
            } else {
                // 判断占线
                if (deviceStatus.isOccupyAudioChannel()) {
                    activeDeviceMac = "";
                }
            }
        }
    }

    /**
     * 获取当前的活跃设备
     *
     * @return activeDeviceMac activeDeviceMac
     */
    public synchronized String getActiveDeviceMac() {
        return activeDeviceMac;
    }

    /**
     * 推出设备占线状态
     *
     * @param mac MAC地址
     * @param deviceStatus 活跃设备信息类
     */
    public void postChange(String mac, DeviceStatus deviceStatus) {
        synchronized (this) {
            // Marked changed on every path, so observers are notified even for an invalid MAC or a
            // null status.
            setChanged();
            // An invalid MAC or a missing status clears the active device instead of being
            // evaluated.
            if (!BluetoothUtils.checkMac(mac) || deviceStatus == null) {
                synchronized (this) {
                    activeDeviceMac = "";
                }
            } else {
                String modelId = DeviceConnectSoftBus.getInstance2().getModelId(mac);
                // The model's support for the outBoxActiveDevice public config decides whether
                // being out of the box can stand in for being worn.
                boolean isPublicConfigSupported = FeatureConfigManager.getInstance()
                    .isPublicConfigSupported("outBoxActiveDevice", modelId);

                String macShort = BluetoothUtils.convertMac(mac);
                Object[] objects = {
                    macShort, modelId, deviceStatus.isOutBox(), isPublicConfigSupported,
                    deviceStatus.getOnWear(), deviceStatus.isOccupyAudioChannel()
                };

                String message = "%s %s ObservableActiveDevice postChange isOutBox:%s " +
                    "isOutBoxActiveDevice: %s isOnWear: %s isOccupyAudioChannel: %s";
                LogUtils.logInfo(TAG, message, objects);
                CompressLogger.instance().log(3, 4346, TAG, message, objects);

                // 若佩戴或开启了在盒中算active设备
                boolean isOnWear = deviceStatus.isOccupyAudioChannel()
                    && deviceStatus.isBtConnected()
                    && (deviceStatus.getOnWear() || (isPublicConfigSupported && deviceStatus.isOutBox));
                // A device qualifies only if it occupies the audio channel, is Bluetooth
                // connected, and is either worn or out of the box with the config supported; e.g.
                // occupied, connected, not worn, out of box, supported gives active.
                if (isOnWear) {
                    synchronized (this) {
                        activeDeviceMac = mac;
                    }
                } else {
                    changeToAbsent(mac, deviceStatus);
                }
            }

            // Observers run on this thread while the monitor is held; their calls to the
            // synchronized getActiveDeviceMac re-enter the same lock.
            notifyObservers();
        }
    }

}
