package com.huawei.audiodevicekit.helpandservice.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可视客服回调
 */
@SuppressLint("ParcelCreator")
public class CallbackBean implements Parcelable {
    /**
     * 响应码
     */
    private String responseCode;
    /**
     * 响应内容
     */
    private String responseDesc;
    /**
     * 响应数据
     */
    private RListInfo responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public RListInfo getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(RListInfo responseData) {
        this.responseData = responseData;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings in this order: code, description, then the toString() text of
     * responseData, or a null string when no data was set.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(responseCode);
        parcel.writeString(responseDesc);
        parcel.writeString(responseData == null ? null : responseData.toString());
    }
}
