/*
 * Keeps GarneTorManager's shared device map in step with device connections, fed by
 * DeviceConnectSoftBus events once register() has run. Connect and disconnect events go through
 * putDevice and removeDevice, which other classes also call directly. putDevice checks the MAC,
 * resolves a model ID (falling back to IConnectManager when the bus has none) and stores a
 * GarneTorDevice only for models DeviceInfoRepository supports. loadDevices fills the map from the
 * bus's current device statuses and stores the DeviceChangeListener that later puts and removes
 * report to.
 */
package app.garnetor.manager;

import android.os.Bundle;

import app.garnetor.api.GarneTorApiHelper;
import app.audio.util.DeviceInfoRepository;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hiaudiodevicekit.garnetor.entity.GarneTorDevice;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.ArrayList;
import java.util.List;

/**
 * GarneTorSDK设备管理器
 *
 */
public class GarneTorDeviceManager implements IDeviceConnectListener {
    /**
     * Also used as the key under which this object registers with DeviceConnectSoftBus.
     */
    private static final String TAG = "GarneTorDeviceManager";

    /**
     * Set only by loadDevices; passing null there clears it, after which puts and removes change
     * the map without notifying anyone.
     */
    private DeviceChangeListener listener;

    private GarneTorDeviceManager() {
    }

    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, and the JVM makes
     * that class initialisation thread-safe.
     */
    public static GarneTorDeviceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 注册监听iConnect回调
     */
    public void register() {
        // Until this is called, onDevConnected and onDevDisConnected are not triggered and the map
        // changes only through loadDevices, putDevice and removeDevice.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
    }

    /**
     * iConnect回调扩展
     */
    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        // Invalid MACs and unsupported models stop here, so the two requests below go out only for
        // devices that actually entered the map.
        boolean putStatus = putDevice(mac);
        if (!putStatus) {
            return;
        }
        Bundle bundle = new Bundle();
        // Both bundles carry the same action, command byte and MAC and differ only in their method
        // code; both are sent asynchronously in this order.
        bundle.putByte("hi_play_sdk_method_code", (byte) 14);
        bundle.putString("garnetor_sdk_mac", mac);
        Bundle mac_read = new Bundle();
        mac_read.putByte("hi_play_sdk_method_code", (byte) 18);
        mac_read.putString("garnetor_sdk_mac", mac);
        GarneTorApiHelper.getInstance()
                .callAsync("ACTION_GARNETOR_SDK_BIND", (byte) 76, bundle);
        GarneTorApiHelper.getInstance()
                .callAsync("ACTION_GARNETOR_SDK_BIND", (byte) 76, mac_read);
    }

    /**
     * iConnect回调扩展
     */
    @Override
    public void onDevDisConnected(String mac, String modelId) {
        // The boolean result is dropped; an invalid MAC is only logged.
        removeDevice(mac);
    }

    /**
     * iConnect回调扩展
     */
    @Override
    public void onDevBtConnected(String mac, String modelId) {

    }

    /**
     * iConnect回调扩展
     */
    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {

    }

    /**
     * Get devices from Iconnect
     */
    public void loadDevices(DeviceChangeListener listener) {
        // The listener is stored before the loop so that every putDevice below already reports to
        // it; loadDevices(null) is how the listener gets cleared.
        if (listener != this.listener) {
            this.listener = listener;
        }
        // The bus's values are copied into a new list, so the loop does not iterate the bus's own
        // collection directly.
        List<DeviceStatus> statuses = new ArrayList<>(DeviceConnectSoftBus.getInstance()
                .getDeviceStatuses()
                .values());
        for (DeviceStatus status : statuses) {
            DeviceInfo deviceInfo = status.getDeviceInfo();
            // Statuses without DeviceInfo are skipped, since their MAC is unknown.
            if (deviceInfo != null) {
                putDevice(deviceInfo.getDeviceBtMac());
            }
        }
        Object[] logArgs = new Object[0];
        LogUtils.logInfo(TAG, "Load Device list done", logArgs);
        CompressLogger.instance().log(3, 2901, TAG, "Load Device list done", logArgs);
    }

    /**
     * 添加设备到map
     */
    public boolean putDevice(String mac) {
        // Logged before validation, so rejected MACs also appear in the logs.
        Object[] macArgs = {BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "putDevice mac = %s", macArgs);
        CompressLogger.instance().log(3, 2902, TAG, "putDevice mac = %s", macArgs);
        // An invalid MAC returns false and leaves the map and listener untouched.
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }

        // info may be null; the device is still added, with a null name.
        DeviceInfo info = DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac);
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
        // The IConnectManager lookup runs only when the bus returns an empty model ID.
        if (StringUtils.isEmpty(modelId)) {
            Object[] emptyModelArgs = {modelId};
            LogUtils.logInfo(TAG, "getModelId from iconnect = %s", emptyModelArgs);
            CompressLogger.instance().log(3, 2903, TAG, "getModelId from iconnect = %s", emptyModelArgs);
            modelId = IConnectManager.getInstance().getModelId(mac);
        }
        Object[] modelArgs = {modelId};
        LogUtils.logInfo(TAG, "modelId = %s", modelArgs);
        CompressLogger.instance().log(3, 2904, TAG, "modelId = %s", modelArgs);

        // A supported model always gets a fresh GarneTorDevice, so putting a MAC that is already
        // present replaces the entry and discards its cached ANC state and battery.
        if (DeviceInfoRepository.getInstance().isSupportDevice(modelId)) {
            GarneTorDevice newDevice = new GarneTorDevice();
            newDevice.setMac(mac);
            newDevice.setProductId(DeviceInfoRepository.getInstance().getProductId(modelId));
            newDevice.setModelId(modelId);
            newDevice.setDeviceName(info != null ? info.getDeviceName() : null);
            newDevice.setDeviceType(DeviceInfoRepository.getInstance().getDeviceType(modelId));
            GarneTorManager.getInstance().getDeviceMap().put(mac, newDevice);
            if (listener != null) {
                // The listener gets the DeviceInfo, not the new GarneTorDevice; GarneTorManager's
                // listener ignores it and publishes the whole map.
                listener.onDeviceAdded(info);
            }
            return true;
        }
        Object[] notSupportArgs = new Object[0];
        LogUtils.logInfo(TAG, "Not AudioSDK supported device", notSupportArgs);
        CompressLogger.instance().log(3, 2905, TAG, "Not AudioSDK supported device", notSupportArgs);
        return false;
    }

    /**
     * 删除map内设备
     */
    public boolean removeDevice(String mac) {
        Object[] macArgs = {BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "removeDevice mac = %s", macArgs);
        CompressLogger.instance().log(3, 2906, TAG, "removeDevice mac = %s", macArgs);
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        // Removing an absent MAC changes nothing, yet the method still returns true and still
        // notifies the listener.
        GarneTorManager.getInstance().getDeviceMap().remove(mac);
        GarneTorApiHelper.getInstance().removeActionListener(mac);
        if (listener != null) {
            listener.onDeviceRemoved(mac);
        }
        return true;
    }

    /**
     * 设备监听
     */
    public interface DeviceChangeListener {
        /**
         * 添加设备
         *
         * @param deviceInfo 设备信息
         */
        void onDeviceAdded(DeviceInfo deviceInfo);

        /**
         * 移除设备
         *
         * @param mac 设备地址
         */
        void onDeviceRemoved(String mac);
    }

    /**
     * Holds the lazily created singleton returned by getInstance.
     */
    private static class InstanceHolder {
        static final GarneTorDeviceManager instance = new GarneTorDeviceManager();
    }
}
