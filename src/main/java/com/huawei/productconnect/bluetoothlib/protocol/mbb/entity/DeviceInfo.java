/*
 * Describes a connected device: version strings, identifiers, model names and two ints for type
 * and sub-model, each mapped by Gson to the snake_case JSON key in its annotation. Most members
 * are plain accessors; getDeviceSubModelHexadecimal formats the sub-model through ByteConverter,
 * and toString prints a multi-line summary of only six of the fields.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import app.audio.util.ByteConverter;

import com.google.gson.annotations.SerializedName;

/**
 * 设备信息.
 *
 */
public class DeviceInfo {
    /**
     * The SerializedName values are the keys Gson reads and writes, so a Java field can be renamed
     * without changing the JSON, but editing an annotation changes the keys the device data must
     * use.
     */
    @SerializedName("bt_version")
    private String btVersion;
    @SerializedName("device_bt_mac")
    private String deviceBtMac;
    @SerializedName("device_completes_model")
    private String deviceCompletesModel;

    @SerializedName("device_emmc_id")
    private String deviceEmmcId;

    @SerializedName("device_imei")
    private String deviceImei;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("device_net_model")
    private String deviceNetModel;

    @SerializedName("device_opensource_version")
    private String deviceOpenSourceVersion;

    @SerializedName("device_phone_number")
    private String devicePhoneNumber;

    @SerializedName("device_sn")
    private String deviceSn;

    @SerializedName("device_sn_master")
    private String deviceSnMaster;

    @SerializedName("device_soft_version")
    private String deviceSoftVersion;
    /**
     * Kept as an int, unlike most fields, so it is 0 when no value is set;
     * getDeviceSubModelHexadecimal gives its hex text.
     */
    @SerializedName("device_sub_model")
    private int deviceSubModel;

    /**
     * Also an int and 0 when unset; toString prints it as a decimal number.
     */
    @SerializedName("device_type")
    private int deviceType;

    @SerializedName("device_version")
    private String deviceVersion;

    public String getBtVersion() {
        return btVersion;
    }

    public String getDeviceBtMac() {
        return deviceBtMac;
    }

    public String getDeviceCompletesModel() {
        return deviceCompletesModel;
    }

    public String getDeviceEmmcId() {
        return deviceEmmcId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNetModel() {
        return deviceNetModel;
    }

    public String getDeviceOpenSourceVersion() {
        return deviceOpenSourceVersion;
    }

    public String getDevicePhoneNumber() {
        return devicePhoneNumber;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceSnMaster() {
        return deviceSnMaster;
    }

    public String getDeviceSoftVersion() {
        return deviceSoftVersion;
    }

    public int getDeviceSubModel() {
        return deviceSubModel;
    }

    /**
     * Converts through ByteConverter.intToHexString, so the exact width and letter case come from
     * that helper; getDeviceSubModel returns the raw number.
     */
    public String getDeviceSubModelHexadecimal() {
        return ByteConverter.intToHexString(deviceSubModel);
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * Every setter stores its value as passed, with no format or null checks, so a MAC or version
     * string is kept exactly as the caller gives it.
     */
    public void setBtVersion(String btVersion) {
        this.btVersion = btVersion;
    }

    public void setDeviceBtMac(String deviceBtMac) {
        this.deviceBtMac = deviceBtMac;
    }

    public void setDeviceCompletesModel(String deviceCompletesModel) {
        this.deviceCompletesModel = deviceCompletesModel;
    }

    public void setDeviceEmmcId(String deviceEmmcId) {
        this.deviceEmmcId = deviceEmmcId;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNetModel(String deviceNetModel) {
        this.deviceNetModel = deviceNetModel;
    }

    public void setDeviceOpenSourceVersion(String deviceOpenSourceVersion) {
        this.deviceOpenSourceVersion = deviceOpenSourceVersion;
    }

    public void setDevicePhoneNumber(String devicePhoneNumber) {
        this.devicePhoneNumber = devicePhoneNumber;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceSnMaster(String deviceSnMaster) {
        this.deviceSnMaster = deviceSnMaster;
    }

    public void setDeviceSoftVersion(String deviceSoftVersion) {
        this.deviceSoftVersion = deviceSoftVersion;
    }

    public void setDeviceSubModel(int deviceSubModel) {
        this.deviceSubModel = deviceSubModel;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public String toString() {
        // Only bt_version, device_type, device_version, device_soft_version,
        // device_opensource_version and device_model appear; serial numbers, MAC address, IMEI,
        // phone number and the other identifiers are left out of the printed text. Null strings
        // print as null, and lines are joined with the platform line separator.
        return "-------------------设备信息------------------" + System.lineSeparator()
                + "[bt_version]               : " + btVersion + System.lineSeparator()
                + "[device_type]              : " + deviceType + System.lineSeparator()
                + "[device_version]           : " + deviceVersion + System.lineSeparator()
                + "[device_soft_version]      : " + deviceSoftVersion + System.lineSeparator()
                + "[device_opensource_version]: " + deviceOpenSourceVersion + System.lineSeparator()
                + "[device_model]             : " + deviceModel + System.lineSeparator()
                + "----------------------------------------------";
    }
}
