/*
 * Bundles key-value request data for a Parcel: a common-data object followed by a string-keyed
 * map, read back in that same order.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class IdsKvCommonData implements Parcelable {
    public static final Creator<IdsKvCommonData> CREATOR = new Creator<IdsKvCommonData>() {
        public IdsKvCommonData createFromParcel(Parcel source) {
            return new IdsKvCommonData(source);
        }

        public IdsKvCommonData[] newArray(int size) {
            return new IdsKvCommonData[size];
        }
    };
    /**
     * The parcel constructor replaces this default with the parcelled value, which is null if null
     * was written.
     */
    private IdsCommonData commonData = new IdsCommonData();
    private Map<String, Object> kvData;

    public int describeContents() {
        return 0;
    }

    public IdsKvCommonData() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.commonData, flags);
        dest.writeMap(this.kvData);
    }

    protected IdsKvCommonData(Parcel in) {
        this.commonData = (IdsCommonData) in.readParcelable(IdsKvCommonData.class.getClassLoader());
        this.kvData = in.readHashMap(IdsKvCommonData.class.getClassLoader());
    }
}
