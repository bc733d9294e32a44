/*
 * Holds the request fields for a package query, naming the device, package, firmware and OS, as a
 * mutable bean that Gson converts to and from JSON. Every field has a getter and a setter that
 * only assign, so a field left unset stays null. Unlike PsiReportEntity, it carries packageName
 * and packageVersionCode and has no udid.
 */
package com.huawei.audiodevicekit.net.model.ota;

import com.google.gson.annotations.SerializedName;

public class RequestBodyEntity {

    private String deviceName;

    private String packageName;

    private String deviceId;

    private String packageType;

    /**
     * Kept as a String, so Gson writes it as a JSON string rather than a number, and leading zeros
     * or non-digit characters pass through unchanged.
     */
    private String packageVersionCode;

    private String firmware;

    private String os;

    /**
     * Gson maps this field to the JSON key extra_info. The other fields use their own names.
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

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageVersionCode() {
        return packageVersionCode;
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

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPackageVersionCode(String packageVersionCode) {
        this.packageVersionCode = packageVersionCode;
    }

    @Override
    public String toString() {
        // Lists all eight fields by their Java names. Here extraInfo appears under that name
        // rather than as the JSON key extra_info.
        return "RequestBodyEntity{" +
                "deviceName='" + deviceName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", packageType='" + packageType + '\'' +
                ", packageVersionCode='" + packageVersionCode + '\'' +
                ", firmware='" + firmware + '\'' +
                ", os='" + os + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
