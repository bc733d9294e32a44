package com.huawei.audiodevicekit.net.model;

/**
 * Body of DeviceService.postHomeId: the home the device is registered under.
 */
public class HomeIdBean {
    private String homeId;

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }
}
