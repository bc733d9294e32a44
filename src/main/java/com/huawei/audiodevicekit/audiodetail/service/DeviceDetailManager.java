/*
 * Single shared manager that clears a device's stored tip records when it bonds, and routes
 * health-storage queries, health-device deletions and removal notices to handler objects.
 * getInstance creates it once, and its constructor subscribes it to BluetoothBondManager. When no
 * handler is set, query and delete call the caller's callback at once, while removal does nothing.
 * The cloud gateway starts as a DefaultDeviceCloudGateway.
 */
package com.huawei.audiodevicekit.audiodetail.service;

import android.bluetooth.BluetoothDevice;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothBondManager;
import com.huawei.audiodevicekit.devicecenter.manager.DeviceCenterManager;
import com.huawei.audiodevicekit.devicemanager.cloud.CloudDeviceProvider;
import com.huawei.audiodevicekit.devicemanager.cloud.DefaultDeviceCloudGateway;
import com.huawei.audiodevicekit.drouter.api.client.ClientApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.TipsShowUtils;

/**
 * 耳机详情页服务提供类
 */
public class DeviceDetailManager implements BluetoothBondManager.DeviceBondCallback {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile DeviceDetailManager instance;
    private CloudDeviceProvider.DeviceCloudGateway deviceCallback = new DefaultDeviceCloudGateway();
    // 健康存储器
    private static ClientApi.NotifierRegistrar healthQueryDispatcher;
    // 删除健康存储器
    private ClientApi.Requester healthDeleteHandler;
    // 删除回调: the device center drops a deleted device from its list
    private ClientApi.TextCallback deviceRemovalHandler = DeviceCenterManager.getInstance();

    /**
     * Runs once, because getInstance builds the only instance, so the bond callback is registered
     * a single time.
     */
    private DeviceDetailManager() {
        BluetoothBondManager.getInstance().registerDeviceBondStateCallback("DeviceDetailApi", this);
    }

    /**
     * 获取管理器实例
     *
     * @return 管理器实例
     */
    public static DeviceDetailManager getInstance() {
        if (instance == null) {
            synchronized (DeviceDetailManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new DeviceDetailManager();
                }
            }
        }
        return instance;
    }

    private void clearSpCache(String address) {
        Object[] logArgs = {BluetoothUtils.convertMac(address)};
        LogUtils.logInfo("DeviceDetailApi", "remove SPUtils cache: %s", logArgs);
        CompressLogger.instance().log(3, 6311, "DeviceDetailApi", "remove SPUtils cache: %s", logArgs);
        // Each record is cleared for this address only, so other devices keep their stored tip
        // records.
        TipsShowUtils.clearTipsRecord(address, "Headset_Health_Alert");
        TipsShowUtils.clearTipsRecord(address, "Headphones_Cleaning");
        TipsShowUtils.clearTipsRecord(address, "ALREADY_CLICKED_GESTURE");
        TipsShowUtils.clearTipsRecord(address, "MERMAID_CONNECT_TIMES");
        TipsShowUtils.clearTipsRecord(address, "Wearing_Guidance");
        TipsShowUtils.clearTipsRecord(address, "EARPLUG_DETECTION_DATA");
    }

    @Override
    public void onDeviceBonded(BluetoothDevice device) {
        if (device != null) {
            clearSpCache(device.getAddress());
        }

    }

    /**
     * 获取设备请求下发回调
     *
     * @return 设备请求下发回调
     */
    public CloudDeviceProvider.DeviceCloudGateway getDeviceCallback() {
        return deviceCallback;
    }

    /**
     * 查询健康存储器接口
     *
     * @param callback 查询健康存储器结果回调
     */
    public void queryHealthData(ClientApi.Notifier callback) {
        // Reads the shared static field once into a local, so the null check and the register call
        // use the same dispatcher.
        ClientApi.NotifierRegistrar dispatcher = healthQueryDispatcher;
        if (dispatcher != null) {
            dispatcher.register(callback);
        } else {
            // With no dispatcher set, the caller is notified at once instead of being registered.
            callback.onNotify();
        }
    }

    /**
     * 删除健康存储器接口
     *
     * @param mac 设备地址
     * @param completion 删除结果回调
     */
    public void deleteHealthDevice(String mac, ClientApi.Completion completion) {
        if (healthDeleteHandler != null) {
            LogUtils.logDebug("DeviceDetailApi", "mOnGetHealthDeleteDevResultCallback.onHealthAppDeleteDevice");
            healthDeleteHandler.request(mac, completion);
        } else {
            LogUtils.logDebug("DeviceDetailApi", "onHealthDeleteDevResultCallback.onFail");
            // Without a delete handler the completion still runs, so the caller sees the request
            // end either way.
            completion.onComplete();
        }
    }

    /**
     * 删除健康存储器记录
     *
     * @param mac 设备地址
     */
    public void removeHealthRecord(String mac) {
        ClientApi.TextCallback handler = deviceRemovalHandler;
        if (handler != null) {
            handler.onText(mac);
        }
    }

    /**
     * 设置设备云端请求下发回调
     *
     * @param deviceCallback 设备下发回调接口
     */
    public void setDeviceCallback(CloudDeviceProvider.DeviceCloudGateway deviceCallback) {
        // The value is stored as given, so passing null here makes getDeviceCallback return null.
        this.deviceCallback = deviceCallback;
    }
}
