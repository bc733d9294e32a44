/*
 * Sends a list of IdsRequestData across a Parcel as a single generic list.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IdsRequestDataBatch implements Parcelable {
    public static final Creator<IdsRequestDataBatch> CREATOR = new Creator<IdsRequestDataBatch>() {
        public IdsRequestDataBatch createFromParcel(Parcel parcel) {
            return new IdsRequestDataBatch(parcel);
        }

        public IdsRequestDataBatch[] newArray(int size) {
            return new IdsRequestDataBatch[size];
        }
    };
    private List<IdsRequestData> requests = new ArrayList();

    protected IdsRequestDataBatch(Parcel in) {
        // readArrayList finds each element's CREATOR using the class name that writeList stored
        // and this class's loader. It replaces the default empty list and gives null when null was
        // written.
        this.requests = in.readArrayList(IdsRequestDataBatch.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.requests);
    }

    public int describeContents() {
        return 0;
    }

    public IdsRequestDataBatch() {
    }
}
