/*
 * Sends a response of a status code, a message and a list of string-keyed maps across a Parcel.
 * writeToParcel and the parcel constructor handle the fields in the same order: code, message,
 * results.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IdsCommonResponseData implements Parcelable {
    public static final Creator<IdsCommonResponseData> CREATOR = new Creator<IdsCommonResponseData>() {
        public IdsCommonResponseData createFromParcel(Parcel parcel) {
            return new IdsCommonResponseData(parcel);
        }

        public IdsCommonResponseData[] newArray(int size) {
            return new IdsCommonResponseData[size];
        }
    };
    private int code;
    private String message;
    private List<Map<String, Object>> results;

    public int describeContents() {
        return 0;
    }

    public IdsCommonResponseData() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeList writes each map as a generic value, so the map values must be types that
        // Parcel can write; a null list is written as null.
        dest.writeList(this.results);
    }

    protected IdsCommonResponseData(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // readList fills the list it is given rather than creating one, so an empty list has to
        // exist before the call.
        this.results = new ArrayList();
        in.readList(this.results, Map.class.getClassLoader());
    }
}
