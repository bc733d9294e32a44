/*
 * Describes one headset model as Gson reads it. Each field carries a @SerializedName equal to its
 * own name, so renaming the Java field keeps the JSON key unchanged. Besides identity strings such
 * as model, product and offering codes, it holds an int battery type, a btDevNameReg string, a
 * decrypt status kept as a String, and a list of sub-model ids with a default one. Every field has
 * a plain getter and setter, and none of them validate or copy.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadsetModel {
    /**
     * When the key is missing, Gson leaves this at the int default 0, while the string and list
     * fields stay null.
     */
    @SerializedName("batteryType")
    private int batteryType;

    /**
     * Kept as a plain String; nothing here parses or checks its contents.
     */
    @SerializedName("btDevNameReg")
    private String btDevNameReg;

    /**
     * Held as a String, not a boolean, so callers compare text values.
     */
    @SerializedName("decryptStatus")
    private String decryptStatus;

    /**
     * Not checked against subModelIds, so the default may or may not appear in that list.
     */
    @SerializedName("defaultSubModelId")
    private String defaultSubModelId;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("deviceNameEn")
    private String deviceNameEn;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("internalName")
    private String internalName;

    @SerializedName("manufacturerName")
    private String manufacturerName;

    @SerializedName("modelId")
    private String modelId;

    @SerializedName("offeringCode")
    private String offeringCode;

    @SerializedName("productId")
    private String productId;

    /**
     * The list reference from parsing or from setSubModelIds, which getSubModelIds returns as is;
     * null when absent.
     */
    @SerializedName("subModelIds")
    private List<String> subModelIds;

    public int getBatteryType() {
        return batteryType;
    }

    public String getBtDevNameReg() {
        return btDevNameReg;
    }

    public String getDecryptStatus() {
        return decryptStatus;
    }

    public String getDefaultSubModelId() {
        return defaultSubModelId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNameEn() {
        return deviceNameEn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getInternalName() {
        return internalName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getOfferingCode() {
        return offeringCode;
    }

    public String getProductId() {
        return productId;
    }

    public List<String> getSubModelIds() {
        return subModelIds;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
    }

    public void setBtDevNameReg(String btDevNameReg) {
        this.btDevNameReg = btDevNameReg;
    }

    public void setDecryptStatus(String decryptStatus) {
        this.decryptStatus = decryptStatus;
    }

    public void setDefaultSubModelId(String defaultSubModelId) {
        this.defaultSubModelId = defaultSubModelId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNameEn(String deviceNameEn) {
        this.deviceNameEn = deviceNameEn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stores the given list without copying, so changes the caller makes afterwards are visible
     * here.
     */
    public void setSubModelIds(List<String> subModelIds) {
        this.subModelIds = subModelIds;
    }
}
