/*
 * Pairs a uuid with a registration code. Both are set by the only constructor and can be replaced
 * through setters; since there is no toString override, printing it shows the class name and hash
 * code.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

public class LicenseInfo {
    /**
     * uuid
     */
    private String uuid;

    /**
     * 注册码
     */
    private String license;

    /**
     * 构造
     * @param uuid uuid
     * @param license license
     */
    public LicenseInfo(String uuid, String license) {
        this.uuid = uuid;
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public String getUuid() {
        return uuid;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
