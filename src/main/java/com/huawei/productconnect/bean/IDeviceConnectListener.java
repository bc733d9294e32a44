package com.huawei.productconnect.bean;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

/**
 * 连接状态监听器
 *
 */

public interface IDeviceConnectListener {
    /**
     * DeviceConnected
     *
     * @param mac macAddress
     * @param deviceInfo device info
     */
    void onDevConnected(String mac, DeviceInfo deviceInfo);

    /**
     * DeviceDisConnected
     *
     * @param mac macAddress
     * @param deviceName deviceName
     */
    void onDevDisConnected(String mac, String deviceName);

    /**
     *  Device BTConnected
     *
     * @param mac macAddress
     * @param deviceName deviceName
     */
    void onDevBtConnected(String mac, String deviceName);

    /**
     * Device Bt DisConnected
     *
     * @param mac macAddress
     * @param deviceName deviceName
     */
    default void onDevBrDisConnected(String mac, String deviceName){};

    /**
     * refreshFeatureConfig
     *
     * @param featureConfig featureConfig
     */
    void refreshFeatureConfig(FeatureConfig featureConfig);
}
