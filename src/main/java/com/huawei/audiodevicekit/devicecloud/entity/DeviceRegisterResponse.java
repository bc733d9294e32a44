/*
 * Holds what a successful registration returns: the device id and its license. Both are set only
 * through setters, so either may be null.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

/**
 * 描述：注册成功后返回Bean
 */
public class DeviceRegisterResponse {

    /**
     * 设备ID
     */
    private String devId;

    /**
     * 设备许可信息对象
     */
    private LicenseInfo license;

    public String getDevId() {
        return devId;
    }

    public LicenseInfo getLicense() {
        return license;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setLicense(LicenseInfo license) {
        this.license = license;
    }

    /**
     * LicenseInfo overrides no toString, so the license part shows only its class name and hash
     * code.
     */
    @Override
    public String toString() {
        return "DeviceRegisterResponse{"
            + "devId='" + devId + '\''
            + ", license=" + license
            + '}';
    }
}
