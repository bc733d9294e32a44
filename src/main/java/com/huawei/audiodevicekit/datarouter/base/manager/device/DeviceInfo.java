/*
 * Read-only view of one device's identity and version fields; deviceType is the only int, and
 * every other accessor returns a String.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.device;

/**
 * 设备信息
 */
public interface DeviceInfo {
    String name();

    String alias();

    String mac();

    String sn();

    int deviceType();

    String productId();

    String modelId();

    String modelName();

    String subModelId();

    String emmc();

    String imei();

    String btVersion();

    String softwareVersion();

    String hardwareVersion();

    String openSourceVersion();

    String otaPackageName();
}
