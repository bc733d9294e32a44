package com.huawei.audiodevicekit.net.model;

/**
 * Body of DeviceService.postDeviceName: new name of a registered device.
 */
public class DeviceNameBean {
    private String homeId;

    private String deviceName;

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
