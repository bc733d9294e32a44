// Stand-in for the HiAI data service SDK class
// com.huawei.hiai.pdk.dataservice.relationaldb.bean.SearchCriteria (HiAI SDK, not served by any
// registry): the conditions of a relational data service query, kept as a Bundle and parcelled as
// one.
package com.huawei.hiai.pdk.dataservice.relationaldb.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SearchCriteria implements Parcelable {
    public static final Parcelable.Creator<SearchCriteria> CREATOR = new Parcelable.Creator<SearchCriteria>() {
        @Override
        public SearchCriteria createFromParcel(Parcel in) {
            return new SearchCriteria(in.readBundle(SearchCriteria.class.getClassLoader()));
        }

        @Override
        public SearchCriteria[] newArray(int size) {
            return new SearchCriteria[size];
        }
    };

    private final Bundle values;

    public SearchCriteria(Bundle values) {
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
