/*
 * Holds the device and package details that Gson turns into, or reads from, a JSON body, using
 * plain getters and setters with no validation, so any field may stay null. Gson reads and writes
 * the fields directly rather than through the accessors. No call order is required.
 */
package com.huawei.audiodevicekit.net.model.ota;

import com.google.gson.annotations.SerializedName;

public class PsiReportEntity {
    private String deviceName;

    private String deviceId;

    private String packageType;

    private String firmware;

    private String os;

    private String udid;

    /**
     * Gson reads and writes this field under the JSON key extra_info instead of the Java field
     * name.
     */
    @SerializedName("extra_info")
    private String extraInfo;


    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getOs() {
        return os;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * udid has only a setter. Gson still serializes it, because it reads the field directly rather
     * than through a getter.
     */
    public void setUdid(String udid) {
        this.udid = udid;
    }

    @Override
    public String toString() {
        // Lists every field except udid. extraInfo is labelled extra_info here, matching its JSON
        // key.
        return "PsiReportEntity{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", packageType='" + packageType + '\'' +
                ", firmware='" + firmware + '\'' +
                ", os='" + os + '\'' +
                ", extra_info='" + extraInfo + '\'' +
                '}';
    }
}
