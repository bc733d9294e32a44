/*
 * Bundles distributed-data request fields for a Parcel: common data, a string-keyed data map and a
 * key string. They are written and read in the order commonData, data, ddsKey.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class IdsDdsCommonData implements Parcelable {
    public static final Creator<IdsDdsCommonData> CREATOR = new Creator<IdsDdsCommonData>() {
        public IdsDdsCommonData createFromParcel(Parcel source) {
            return new IdsDdsCommonData(source);
        }

        public IdsDdsCommonData[] newArray(int size) {
            return new IdsDdsCommonData[size];
        }
    };
    /**
     * The default instance is used only by the no-argument constructor; the parcel constructor
     * overwrites it with what was read.
     */
    private IdsCommonData commonData = new IdsCommonData();
    private Map<String, Object> data;
    private String ddsKey;

    public int describeContents() {
        return 0;
    }

    public IdsDdsCommonData() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.commonData, flags);
        // The map values must be types Parcel can write. readHashMap returns a HashMap whatever
        // map type was written.
        dest.writeMap(this.data);
        dest.writeString(this.ddsKey);
    }

    protected IdsDdsCommonData(Parcel in) {
        this.commonData = (IdsCommonData) in.readParcelable(IdsCommonData.class.getClassLoader());
        this.data = in.readHashMap(IdsDdsCommonData.class.getClassLoader());
        this.ddsKey = in.readString();
    }
}
