/*
 * Serializable record of an audio device's identity, versions, serial numbers and status, built by
 * one of three constructors and then filled by setters. The setters store values without checks.
 * isShowSingleEarList derives its answer from the left and right serial numbers. toString masks
 * the device id, IMEI and Bluetooth MAC through helper utilities before printing.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.io.Serializable;

/**
 * 设备信息
 */
public class DeviceInfo2 implements Serializable {
    /**
     * Read and written only through its accessors, and toString leaves it out.
     */
    private String boxMac;

    private String btVersion;

    private String deviceBtMac;

    private String deviceEmmcId;

    private String deviceIMEI;

    private String deviceId;

    /**
     * deviceLeftSn and deviceRightSn decide isShowSingleEarList: if either one is non-null, the
     * device counts as usable per ear.
     */
    private String deviceLeftSn;

    private String deviceModel;

    private String deviceModelId;

    private String deviceName;

    private String deviceOpenSourceVersion;

    private String deviceOtaPackageName;

    private String devicePhoneNumber;

    private String deviceProductId;

    private String deviceRemark;

    private String deviceRightSn;

    private String deviceSn;

    private String deviceSoftVersion;

    /**
     * Defaults to 0, and it is set only by the status constructor or setDeviceStatus.
     */
    private int deviceStatus;

    private String deviceSubModelId;

    /**
     * Defaults to 0, and toString prints it as a bare number.
     */
    private int deviceType;

    private String deviceVersion;

    private String spreadingName;

    private String subscript;

    /**
     * Stays 0 until setUpdateTime is called, because nothing in this class stamps it.
     */
    private long updateTime;

    /**
     * Leaves every field at its Java default: null strings, and 0 for status, type and update
     * time.
     */
    public DeviceInfo2() {
    }

    /**
     * Sets only name, MAC and product id, so deviceId stays null and deviceStatus stays 0.
     */
    public DeviceInfo2(String deviceName, String btMacAddress, String productId) {
        this.deviceName = deviceName;
        this.deviceBtMac = btMacAddress;
        this.deviceProductId = productId;
    }

    /**
     * Both this constructor and the one above take three arguments, and the type of the third one
     * (String or int) decides which runs. This one sets name, MAC and status and fixes deviceId to
     * "1".
     */
    public DeviceInfo2(String deviceName, String devMac, int deviceStatus) {
        this.deviceBtMac = devMac;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.deviceId = "1";
        // TextUtils.isEmpty is true for both null and a zero-length MAC, and in either case
        // deviceRemark gets the marker below. With a non-empty MAC, deviceRemark stays null.
        if (TextUtils.isEmpty(devMac)) {
            // The literal is stored exactly as written, so any code that compares deviceRemark
            // must use the same characters.
            this.deviceRemark = "bondeDevice";
        }
    }

    public String getBoxMac() {
        return this.boxMac;
    }

    public String getBtVersion() {
        return this.btVersion;
    }

    public String getDeviceBtMac() {
        return this.deviceBtMac;
    }

    public String getDeviceEmmcId() {
        return this.deviceEmmcId;
    }

    public String getDeviceIMEI() {
        return this.deviceIMEI;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceLeftSn() {
        return this.deviceLeftSn;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceModelId() {
        return this.deviceModelId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceOpenSourceVersion() {
        return this.deviceOpenSourceVersion;
    }

    public String getDeviceOtaPackageName() {
        return this.deviceOtaPackageName;
    }

    public String getDevicePhoneNumber() {
        return this.devicePhoneNumber;
    }

    public String getDeviceProductId() {
        return this.deviceProductId;
    }

    public String getDeviceRemark() {
        return this.deviceRemark;
    }

    public String getDeviceRightSn() {
        return this.deviceRightSn;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getDeviceSoftVersion() {
        return this.deviceSoftVersion;
    }

    public int getDeviceStatus() {
        return this.deviceStatus;
    }

    public String getDeviceSubModelId() {
        return this.deviceSubModelId;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getDeviceVersion() {
        return this.deviceVersion;
    }

    public String getSpreadingName() {
        return this.spreadingName;
    }

    public String getSubscript() {
        return this.subscript;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * 是否支持分耳用功能，通过右耳和左耳sn，如果有一个不为null，说明是分耳用设备
     *
     * @return isShowSingleEarList
     */
    public boolean isShowSingleEarList() {
        // Only null counts as absent, so an empty-string serial number still makes this return
        // true.
        return (this.deviceLeftSn != null || this.deviceRightSn != null);
    }

    public void setBoxMac(String boxMac) {
        this.boxMac = boxMac;
    }

    public void setBtVersion(String btVersion) {
        this.btVersion = btVersion;
    }

    public void setDeviceBtMac(String deviceBtMac) {
        this.deviceBtMac = deviceBtMac;
    }

    public void setDeviceEmmcId(String deviceEmmcId) {
        this.deviceEmmcId = deviceEmmcId;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void setDeviceId(String deviceId) {
        // Overwrites the "1" that the status constructor puts in deviceId.
        this.deviceId = deviceId;
    }

    /**
     * Setting a non-null left or right serial number makes isShowSingleEarList return true, and
     * clearing both to null makes it false.
     */
    public void setDeviceLeftSn(String deviceLeftSn) {
        this.deviceLeftSn = deviceLeftSn;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceOpenSourceVersion(String deviceOpenSourceVersion) {
        this.deviceOpenSourceVersion = deviceOpenSourceVersion;
    }

    public void setDeviceOtaPackageName(String deviceOtaPackageName) {
        this.deviceOtaPackageName = deviceOtaPackageName;
    }

    public void setDevicePhoneNumber(String devicePhoneNumber) {
        this.devicePhoneNumber = devicePhoneNumber;
    }

    public void setDeviceProductId(String deviceProductId) {
        this.deviceProductId = deviceProductId;
    }

    public void setDeviceRemark(String deviceRemark) {
        this.deviceRemark = deviceRemark;
    }

    public void setDeviceRightSn(String deviceRightSn) {
        this.deviceRightSn = deviceRightSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceSoftVersion(String deviceSoftVersion) {
        this.deviceSoftVersion = deviceSoftVersion;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceSubModelId(String deviceSubModelId) {
        this.deviceSubModelId = deviceSubModelId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setSpreadingName(String spreadingName) {
        this.spreadingName = spreadingName;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // deviceId and deviceIMEI pass through StringUtils.anonymize and the MAC through
        // BluetoothUtils.convertMac before printing. boxMac, deviceSn, deviceLeftSn and
        // deviceRightSn do not appear in the output.
        return "DeviceInfo{"
                + "deviceId='" + StringUtils.anonymize(this.deviceId)
                + '\''
                + ", btVersion='"
                + this.btVersion
                + '\''
                + ", deviceType="
                + this.deviceType
                + ", deviceVersion='"
                + this.deviceVersion
                + '\''
                + ", devicePhoneNumber='"
                + this.devicePhoneNumber
                + '\''
                + ", deviceBtMac='" + BluetoothUtils.convertMac(this.deviceBtMac)
                + '\''
                + ", deviceIMEI='" + StringUtils.anonymize(this.deviceIMEI)
                + '\''
                + ", deviceSoftVersion='"
                + this.deviceSoftVersion
                + '\''
                + ", deviceOpenSourceVersion='"
                + this.deviceOpenSourceVersion
                + '\''
                + ", deviceModel='"
                + this.deviceModel
                + '\''
                + ", deviceEmmcId='"
                + this.deviceEmmcId
                + '\''
                + ", deviceName='"
                + this.deviceName
                + '\''
                + ", deviceOtaPackageName='"
                + this.deviceOtaPackageName
                + '\''
                + ", deviceSubModelId='"
                + this.deviceSubModelId
                + '\''
                + ", deviceProductId='"
                + this.deviceProductId
                + '\''
                + ", deviceModelId='"
                + this.deviceModelId
                + '\''
                + ", deviceStatus="
                + this.deviceStatus
                + ", deviceRemark='"
                + this.deviceRemark
                + '\''
                + ", spreadingName='"
                + this.spreadingName
                + '\''
                + ", subscript='"
                + this.subscript
                + '\''
                + ", updateTime="
                + this.updateTime
                + '}';
    }
}
