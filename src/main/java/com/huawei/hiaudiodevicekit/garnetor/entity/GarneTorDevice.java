/*
 * Plain mutable record of one device's identity, status, battery and ANC values, filled through
 * setters and read back through getters with no validation or derived logic.
 */
package com.huawei.hiaudiodevicekit.garnetor.entity;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;

public class GarneTorDevice {

    /**
     * Fields have package access, so code in this package can read or write them directly without
     * the setters.
     */
    String mDeviceName;
    // 模型id
    String mModelId = "";

    String mProductId;

    String mSubProductId;

    String mStatus;

    String mMac;

    String mDeviceType;

    int mBatteryNum;

    /**
     * Starts at -1 and stays there until setAncState is called, so a reader can tell that no state
     * has been stored yet.
     */
    int mAncState = -1;
    /**
     * Held by reference: setBatteryPercent stores the caller's object and getBatteryPercent
     * returns that same object.
     */
    BatteryPercent batteryPercent;

    public int getAncState() {
        return mAncState;
    }

    public int getBatteryNum() {
        return mBatteryNum;
    }

    public BatteryPercent getBatteryPercent() {
        return batteryPercent;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getMac() {
        return mMac;
    }

    public String getModelId() {
        return mModelId;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getSubProductId() {
        return mSubProductId;
    }

    public void setAncState(int ancState) {
        mAncState = ancState;
    }

    public void setBatteryNum(int batteryNum) {
        mBatteryNum = batteryNum;
    }

    public void setBatteryPercent(BatteryPercent mBatteryPercent) {
        this.batteryPercent = mBatteryPercent;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setModelId(String modelId) {
        mModelId = modelId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setSubProductId(String subProductId) {
        mSubProductId = subProductId;
    }
}
