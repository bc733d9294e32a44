// Stand-in for the HiAI data service SDK class com.huawei.hiai.pdk.dataservice.IdsCommonData (HiAI
// SDK, not served by any registry): the common part of a data service request (data type, caller,
// version), kept as a Bundle and parcelled as one.
package com.huawei.hiai.pdk.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IdsCommonData implements Parcelable {
    public static final Parcelable.Creator<IdsCommonData> CREATOR = new Parcelable.Creator<IdsCommonData>() {
        @Override
        public IdsCommonData createFromParcel(Parcel in) {
            return new IdsCommonData(in.readBundle(IdsCommonData.class.getClassLoader()));
        }

        @Override
        public IdsCommonData[] newArray(int size) {
            return new IdsCommonData[size];
        }
    };

    private final Bundle values;

    public IdsCommonData(Bundle values) {
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
