// Stand-in for com.huawei.ohos.localability.base.DeviceInfo (HarmonyOS local-ability SDK, not
// served by any registry): the device type and HarmonyOS API version.
package com.huawei.ohos.localability.base;

public class DeviceInfo {
    private final String deviceType;
    private final int apiVersion;

    public DeviceInfo(String deviceType, int apiVersion) {
        this.deviceType = deviceType;
        this.apiVersion = apiVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getApiVersion() {
        return apiVersion;
    }
}
