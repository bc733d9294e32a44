package com.huawei.audiodevicekit.net.model;

/**
 * One service of a registered device: service type (st) and service id (sid).
 */
public class DeviceRegisterServicesBean {
    private String st;

    private String sid;

    public void setSt(String st) {
        this.st = st;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
