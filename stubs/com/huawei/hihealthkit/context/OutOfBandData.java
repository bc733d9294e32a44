// Stand-in for the health-kit SDK class com.huawei.hihealthkit.context.OutOfBandData (Health kit,
// not served by any registry): the caller's side data that travels with each health-kit call,
// kept as a Bundle and parcelled as one.
package com.huawei.hihealthkit.context;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class OutOfBandData implements Parcelable {
    public static final Parcelable.Creator<OutOfBandData> CREATOR = new Parcelable.Creator<OutOfBandData>() {
        @Override
        public OutOfBandData createFromParcel(Parcel in) {
            return new OutOfBandData(in.readBundle(OutOfBandData.class.getClassLoader()));
        }

        @Override
        public OutOfBandData[] newArray(int size) {
            return new OutOfBandData[size];
        }
    };

    private final Bundle values;

    public OutOfBandData(Bundle values) {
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
