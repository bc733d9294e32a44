package com.huawei.audiodevicekit.net.model;

import java.util.List;

/**
 * Body of DeviceService.postDeviceRegister.
 */
public class DeviceRegisterBean {
    private String homeId;

    private String devName;

    private DeviceRegisterDevInfoBean devInfo;

    private List<DeviceRegisterServicesBean> services;

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevInfo(DeviceRegisterDevInfoBean devInfo) {
        this.devInfo = devInfo;
    }

    public void setServices(List<DeviceRegisterServicesBean> services) {
        this.services = services;
    }
}
