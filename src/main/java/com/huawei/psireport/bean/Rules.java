package com.huawei.psireport.bean;

import com.google.gson.annotations.SerializedName;

/**
 * psi bean rules
 */
public class Rules {
    private String deviceId;
    private String deviceName;
    /**
     * Gson reads and writes this field under the JSON key "extra_info". The other fields use their
     * own names as keys.
     */
    @SerializedName("extra_info")
    private String extraInfo;
    private String firmware;
    private String os;
    private String packageType;
    private String udid;

    /**
     * getDeviceId
     *
     * @return String
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * getDeviceName
     *
     * @return String
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * getExtraInfo
     *
     * @return String
     */
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * getFirmware
     *
     * @return String
     */
    public String getFirmware() {
        return firmware;
    }

    /**
     * getOs
     *
     * @return String
     */
    public String getOs() {
        return os;
    }

    /**
     * getPackageType
     *
     * @return String
     */
    public String getPackageType() {
        return packageType;
    }

    /**
     * getUdid
     *
     * @return String
     */
    public String getUdid() {
        return udid;
    }

    /**
     * setDeviceId
     *
     * @param deviceId set deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * setDeviceName
     *
     * @param deviceName set deviceName
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * setExtraInfo
     *
     * @param extraInfo set extraInfo
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * setFirmware
     *
     * @param firmware set firmware
     */
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    /**
     * setOs
     *
     * @param os set os
     */
    public void setOs(String os) {
        this.os = os;
    }

    /**
     * setPackageType
     *
     * @param packageType set packageType
     */
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * setUdid
     *
     * @param udid set udid
     */
    public void setUdid(String udid) {
        this.udid = udid;
    }

    /**
     * deviceId and udid are logged only as their lengths, never as values. If either one is null,
     * both are left out, so length() is never called on null.
     */
    @Override
    public String toString() {
        if (deviceId != null && udid != null) {
            return "Rules{" + "deviceName='" + deviceName + '\'' + ", deviceId.length='" + deviceId.length() + '\''
                + ", packageType='" + packageType + '\'' + ", firmware='" + firmware + '\''
                + ", os='" + os + '\'' + ", udid.length='" + udid.length() + '\''
                + ", extraInfo='" + extraInfo + '\'' + '}';
        } else {
            return "Rules{" + "deviceName='" + deviceName + '\'' + ", packageType='" + packageType + '\''
                + ", firmware='" + firmware + '\'' + ", os='" + os + '\''
                + ", extraInfo='" + extraInfo + '\'' + '}';
        }
    }
}
