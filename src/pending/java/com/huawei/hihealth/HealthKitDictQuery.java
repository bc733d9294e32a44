/*
 * Query parameters that write the superclass fields first and then an extra Bundle, with a CREATOR
 * that rebuilds the object by reading both in that same order.
 */
package com.huawei.hihealth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据字典读取参数.
 */
public class HealthKitDictQuery extends HiHealthDataQuery {

    private Bundle bundle;

    protected HealthKitDictQuery(Parcel parcel) {
        super(parcel);
        // Must be read after super(parcel) has consumed the superclass fields, because
        // writeToParcel appends the bundle after them.
        bundle = parcel.readBundle();
    }

    public static final Parcelable.Creator<HealthKitDictQuery> CREATOR = new Parcelable.Creator<HealthKitDictQuery>() {
        @Override
        public HealthKitDictQuery createFromParcel(Parcel parcel) {
            return new HealthKitDictQuery(parcel);
        }

        @Override
        public HealthKitDictQuery[] newArray(int i) {
            // Sizes above 65535 or below zero give an empty array rather than an exception.
            if (i > 65535 || i < 0) {
                return new HealthKitDictQuery[0];
            }

            return new HealthKitDictQuery[i];
        }
    };

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(bundle);
    }
}
