/*
 * Mutable bean describing a device registration: the DevInfo from ResponseDeviceBean, a list of
 * this package's Services entries, a license and several string fields. Only devInfo is set by the
 * constructor, so every other field stays null until its setter runs.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

import com.huawei.audiodevicekit.devicecloud.entity.ResponseDeviceBean.DevInfo;

import java.util.List;

public class DevCloudRegBean {

    private DevInfo devInfo;

    private String hichainEnable;

    private LicenseInfo licenseInfo;

    private String registryTime;

    private List<Services> services;

    private String thirdPartyId;

    private String ticket;

    /**
     * devInfo may be null; toString then prints "devInfo=null" rather than failing, because string
     * concatenation renders null references as text.
     */
    public DevCloudRegBean(DevInfo devInfo) {
        this.devInfo = devInfo;
    }

    public DevInfo getDevInfo() {
        return devInfo;
    }

    public String getHichainEnable() {
        return hichainEnable;
    }

    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public String getRegistryTime() {
        return registryTime;
    }

    public List<Services> getServices() {
        return services;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setDevInfo(DevInfo devInfo) {
        this.devInfo = devInfo;
    }

    public void setHichainEnable(String hichainEnable) {
        this.hichainEnable = hichainEnable;
    }

    public void setLicenseInfo(LicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public void setRegistryTime(String registryTime) {
        this.registryTime = registryTime;
    }

    public void setServices(List<Services> services) {
        this.services = services;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        // The fields are printed in a fixed order that differs from declaration order, with
        // services directly after devInfo. The list renders through List.toString, so each
        // element's Services.toString appears inside brackets, and licenseInfo falls back to
        // Object.toString.
        return "DevCloudRegBean{"
            + "devInfo=" + devInfo
            + ", services=" + services
            + ", hichainEnable='" + hichainEnable + '\''
            + ", licenseInfo=" + licenseInfo
            + ", thirdPartyId='" + thirdPartyId + '\''
            + ", ticket='" + ticket + '\''
            + ", registryTime='" + registryTime + '\''
            + '}';
    }
}
