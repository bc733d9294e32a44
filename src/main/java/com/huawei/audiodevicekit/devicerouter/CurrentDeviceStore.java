/*
 * Keeps one process-wide record of the currently selected audio device: its MAC, a protocol-level
 * DeviceInfo2, an opaque Serializable extra, and a CurrentDeviceInfo holding model, sub-model,
 * product and device ids plus a support flag. Callers reach the single lazily created instance
 * through getInstance. Setters either replace a field or write through into the current
 * CurrentDeviceInfo object. setCurrentMac and updateDeviceInfo both refuse MACs that
 * BluetoothUtils.checkMac rejects, but only setCurrentMac posts a top-device change to observers.
 */
package com.huawei.audiodevicekit.devicerouter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.Serializable;

final class CurrentDeviceStore {

    /**
     * Volatile so that double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed store.
     */
    private static volatile CurrentDeviceStore instance;

    /**
     * Starts empty; only setCurrentMac and updateDeviceInfo write it, and both do so only after
     * checkMac accepts the value.
     */
    private String currentMac = "";

    private DeviceInfo2 protocolDevice;

    /**
     * Write-through setters mutate this object in place, so an object passed to setDeviceInfo is
     * shared and later changed by them.
     */
    private CurrentDeviceInfo deviceInfo = new CurrentDeviceInfo();

    private Serializable extra;

    private CurrentDeviceStore(){

    }

    /**
     * Checks once without the lock for the fast path, then again under the class lock so two
     * racing first callers still create only one instance.
     */
    public static CurrentDeviceStore getInstance(){
        if(instance==null){
            synchronized(CurrentDeviceStore.class){
                if(instance==null){
                    instance = new CurrentDeviceStore();
                }
            }
        }
        return instance;
    }

    public String getDeviceId() {
        return deviceInfo.getDeviceId();
    }

    public DeviceInfo2 getProtocolDevice() {
        return protocolDevice;
    }

    public String getCurrentMac() {
        return currentMac;
    }

    public String getModelId() {
        return deviceInfo.getModelId();
    }

    public Serializable getExtra() {
        return extra;
    }

    public String getProductId() {
        return deviceInfo.getProductId();
    }

    public String getSubModelId() {
        return deviceInfo.getSubModelId();
    }

    public boolean isSupport() {
        return deviceInfo.isSupport();
    }

    public void setDeviceInfo(CurrentDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceInfo.setDeviceId(deviceId);
    }

    public void setProtocolDevice(DeviceInfo2 protocolDevice) {
        this.protocolDevice = protocolDevice;
    }

    public void setSupport(boolean support) {
        this.deviceInfo.setSupport(support);
    }

    public void setModelId(String modelId) {
        this.deviceInfo.setModelId(modelId);
    }

    public void setProductId(String productId) {
        this.deviceInfo.setProductId(productId);
    }

    public void setSubModelId(String subModelId) {
        this.deviceInfo.setSubModelId(subModelId);
    }

    /**
     * An invalid MAC is logged and ignored, leaving the current MAC and observers untouched; a
     * valid one is posted even when it equals the previous MAC.
     */
    public void setCurrentMac(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] args = new Object[0];
            LogUtils.logWarning("DeviceManager", "Try to set current device to an invalid device!", args);
            CompressLogger.instance().log(4, 488, "DeviceManager", "Try to set current device to an invalid device!", args);
            return;
        }
        this.currentMac = mac;
        ObservableUtils.getInstance().postTopDeviceChange(currentMac);

    }

    /**
     * currentMac selects the device and must pass checkMac, while mac is stored into the info
     * object unchecked. Switching to a different current MAC starts from a fresh
     * CurrentDeviceInfo, so the device id and support flag, which this method does not set, fall
     * back to defaults; repeating the same MAC keeps them. Unlike setCurrentMac, no top-device
     * change is posted.
     */
    public void updateDeviceInfo(String currentMac, String mac, String modelId,String subModelId, String productId) {
        if (!BluetoothUtils.checkMac(currentMac)) {
            return;
        }

        // Compares the new MAC with the stored one before it is overwritten below; this order is
        // what detects a device switch.
        if (!currentMac.equals(this.currentMac)) {
            this.deviceInfo = new CurrentDeviceInfo();
        }

        this.currentMac = currentMac;
        this.deviceInfo.setMac(mac);
        this.deviceInfo.setModelId(modelId);
        this.deviceInfo.setSubModelId(subModelId);
        this.deviceInfo.setProductId(productId);
    }
}
