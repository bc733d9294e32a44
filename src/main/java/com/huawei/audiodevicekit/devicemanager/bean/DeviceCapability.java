/*
 * Tracks two int values, hdSupport and hdSwitch, for one device identified by its mac string, with
 * setters for all three fields.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

/**
 * 设备能力集
 */
public class DeviceCapability {
    /**
     * Holds -1, which a fresh instance returns from both getHdSupport and getHdSwitch until the
     * matching setter runs.
     */
    public static final int UNKNOWN = -1;
    /**
     * Package-private, so classes in this package can read or replace it without going through
     * setMac.
     */
    String mac;

    /**
     * Hd支持
     */
    int hdSupport = UNKNOWN;

    /**
     * Hd开关
     */
    int hdSwitch = UNKNOWN;

    public DeviceCapability(String mac) {
        this.mac = mac;
    }

    public int getHdSupport() {
        return hdSupport;
    }

    public int getHdSwitch() {
        return hdSwitch;
    }

    public String getMac() {
        return mac;
    }

    public void setHdSupport(int hdSupport) {
        this.hdSupport = hdSupport;
    }

    public void setHdSwitch(int hdSwitch) {
        this.hdSwitch = hdSwitch;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
