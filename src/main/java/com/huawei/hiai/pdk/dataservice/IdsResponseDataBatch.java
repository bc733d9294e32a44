/*
 * Groups several IdsResponseData objects under one overall code and message for a Parcel. The
 * fields travel in the order code, message, responses.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IdsResponseDataBatch implements Parcelable {
    public static final Creator<IdsResponseDataBatch> CREATOR = new Creator<IdsResponseDataBatch>() {
        public IdsResponseDataBatch createFromParcel(Parcel parcel) {
            return new IdsResponseDataBatch(parcel);
        }

        public IdsResponseDataBatch[] newArray(int size) {
            return new IdsResponseDataBatch[size];
        }
    };
    private int code;
    private String message;
    private List<IdsResponseData> responses = new ArrayList();

    protected IdsResponseDataBatch(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // readArrayList uses this class's loader to find each element's CREATOR by the class name
        // that writeList stored. It replaces the default empty list and gives null when null was
        // written.
        this.responses = in.readArrayList(IdsResponseDataBatch.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeList(this.responses);
    }

    public int describeContents() {
        return 0;
    }

    public IdsResponseDataBatch() {
    }
}
