/*
 * Bundle-backed parameter object that reuses the base parcel format and adds its own CREATOR, so
 * unparceling yields a StartSportParam rather than the base type.
 */
package com.huawei.hihealth;

import android.os.Parcel;
import android.os.Parcelable;

public class StartSportParam extends BundleParcelable {
    public static final Parcelable.Creator<StartSportParam> CREATOR = new Parcelable.Creator<StartSportParam>() {
        @Override
        public StartSportParam createFromParcel(Parcel in) {
            return new StartSportParam(in);
        }

        @Override
        public StartSportParam[] newArray(int size) {
            // Sizes above 65535 or below zero give an empty array instead of an exception.
            if (size > 65535 || size < 0) {
                return new StartSportParam[0];
            }

            return new StartSportParam[size];
        }
    };

    public StartSportParam() {
        super();
    }

    protected StartSportParam(Parcel in) {
        super(in);
    }
}
