/*
 * Holds one warranty right record for a device: device name, warranty end date, serial number,
 * service range and scope, service category code and warranty status, all as strings. It can
 * flatten these seven strings into an Android Parcel, and RListInfo keeps a list of these records.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * list内容
 */
@SuppressLint("ParcelCreator")
public class RightData implements Parcelable {
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 保修结束日期
     */
    private String endDate;
    /**
     * SN
     */
    private String snimei;
    /**
     * 服务范围
     */
    private String repScope;
    /**
     * 应用范围描述
     */
    private String appRangDesc;
    /**
     * 服务类型代码
     */
    private String serviceCatCode;
    /**
     * 保修状态
     */
    private String warrStatus;

    public String getAppRangDesc() {
        return appRangDesc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The end date is returned as the raw string that was set; no date parsing happens here.
     */
    public String getEndDate() {
        return endDate;
    }

    public String getRepScope() {
        return repScope;
    }

    public String getServiceCatCode() {
        return serviceCatCode;
    }

    public String getSnimei() {
        return snimei;
    }

    public String getWarrStatus() {
        return warrStatus;
    }

    public void setAppRangDesc(String appRangDesc) {
        this.appRangDesc = appRangDesc;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRepScope(String repScope) {
        this.repScope = repScope;
    }

    public void setServiceCatCode(String serviceCatCode) {
        this.serviceCatCode = serviceCatCode;
    }

    public void setSnimei(String snimei) {
        this.snimei = snimei;
    }

    public void setWarrStatus(String warrStatus) {
        this.warrStatus = warrStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here is endDate, repScope, appRangDesc, serviceCatCode, snimei, deviceName,
        // warrStatus, which is not the declaration order. A reader must take the seven strings in
        // exactly this sequence, and null fields are written as null strings.
        parcel.writeString(endDate);
        parcel.writeString(repScope);
        parcel.writeString(appRangDesc);
        parcel.writeString(serviceCatCode);
        parcel.writeString(snimei);
        parcel.writeString(deviceName);
        parcel.writeString(warrStatus);
    }
}
