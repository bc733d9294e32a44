/*
 * Carries one device's warranty lookup data as eight strings and can flatten them into an Android
 * Parcel. The strings are device name, model and sub-model ids, product id, serial number, MAC,
 * subscript and warranty status. Each setter stores its value as given, and any field never set
 * stays null.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备质保信息
 */
@SuppressLint("ParcelCreator")
public class DeviceWarrantyInfo implements Parcelable {
    /**
     * deviceName
     */
    private String deviceName;
    /**
     * modelId
     */
    private String modelId;
    /**
     * sn
     */
    private String sn;
    /**
     * mac
     */
    private String mac;
    /**
     * subscript
     */
    private String subscript;
    /**
     * subModelId
     */
    private String subModelId;
    /**
     * productId
     */
    private String productId;
    /**
     * warrantyStatus
     */
    private String warrantyStatus;

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public String getModelId() {
        return modelId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSn() {
        return sn;
    }

    public String getSubModelId() {
        return subModelId;
    }

    public String getSubscript() {
        return subscript;
    }

    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setWarrantyStatus(String warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in a fixed order that differs from their declaration order: productId,
        // modelId, subModelId, deviceName, subscript, sn, mac, warrantyStatus. Any code that reads
        // this parcel must read eight strings in the same order, so reordering these lines changes
        // the format.
        parcel.writeString(productId);
        parcel.writeString(modelId);
        parcel.writeString(subModelId);
        parcel.writeString(deviceName);
        parcel.writeString(subscript);
        parcel.writeString(sn);
        parcel.writeString(mac);
        parcel.writeString(warrantyStatus);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }
}
