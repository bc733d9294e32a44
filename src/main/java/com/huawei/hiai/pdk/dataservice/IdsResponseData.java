/*
 * Sends the response to one request: request ID, status code, message and a list of IdsDataValues
 * payloads. writeToParcel and the parcel constructor handle these in that same order. Because each
 * payload may carry a file descriptor and a callback binder, these go with the response too.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IdsResponseData implements Parcelable {
    public static final Creator<IdsResponseData> CREATOR = new Creator<IdsResponseData>() {
        public IdsResponseData createFromParcel(Parcel parcel) {
            return new IdsResponseData(parcel);
        }

        public IdsResponseData[] newArray(int size) {
            return new IdsResponseData[size];
        }
    };
    private int code;
    private List<IdsMainData.IdsDataValues> dataValues = new ArrayList();
    private String message;
    private String requestId;

    public int describeContents() {
        return 0;
    }

    protected IdsResponseData(Parcel in) {
        this.requestId = in.readString();
        this.code = in.readInt();
        this.message = in.readString();
        // createTypedArrayList uses IdsDataValues.CREATOR directly, so no class names are stored.
        // It returns null when writeTypedList wrote a null list.
        this.dataValues = in.createTypedArrayList(IdsMainData.IdsDataValues.CREATOR);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestId);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // A typed list writes a count followed by each element without its class name, which only
        // works because every element is an IdsDataValues.
        dest.writeTypedList(this.dataValues);
    }

    public IdsResponseData() {
    }
}
