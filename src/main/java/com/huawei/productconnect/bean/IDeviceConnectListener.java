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
     * @param modelId modelId
     */
    void onDevDisConnected(String mac, String modelId);

    /**
     *  Device BTConnected
     *
     * @param mac macAddress
     * @param modelId modelId
     */
    void onDevBtConnected(String mac, String modelId);

    /**
     * Device Bt DisConnected
     *
     * @param mac macAddress
     * @param modelId modelId
     */
    default void onDevBrDisConnected(String mac, String modelId){};

    /**
     * refreshFeatureConfig
     *
     * @param featureConfig featureConfig
     */
    void refreshFeatureConfig(FeatureConfig featureConfig);
}
