/*
 * Parcelable whose entire parcel form is one Bundle: writeToParcel writes it and the Parcel
 * constructor reads it back, so subclasses carry their data in the protected bundle field.
 */
package com.huawei.hihealth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleParcelable implements Parcelable {
    protected Bundle bundle;

    public BundleParcelable() {
        bundle = new Bundle();
    }

    protected BundleParcelable(Parcel in) {
        bundle = in.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    /**
     * Always builds the base type, so a subclass must declare its own CREATOR to be rebuilt as
     * that subclass.
     */
    public static final Creator<BundleParcelable> CREATOR = new Creator<BundleParcelable>() {
        @Override
        public BundleParcelable createFromParcel(Parcel in) {
            return new BundleParcelable(in);
        }

        @Override
        public BundleParcelable[] newArray(int size) {
            return new BundleParcelable[size];
        }
    };
}
