/*
 * Parcelable result of a text-to-speech call, holding the text, a status and a timestamp, written
 * as string, int and long.
 */
package com.huawei.hiai.translation;

import android.os.Parcel;
import android.os.Parcelable;

public class ITTSResponse implements Parcelable {
    public static final Creator<ITTSResponse> CREATOR = new Creator<ITTSResponse>() {
        public ITTSResponse createFromParcel(Parcel in) {
            return new ITTSResponse(in);
        }

        public ITTSResponse[] newArray(int size) {
            return new ITTSResponse[size];
        }
    };
    private String text;
    private int status;
    private long timestamp;

    /**
     * Defaults to status 200, with null text and a timestamp of 0.
     */
    public ITTSResponse() {
        this(200);
    }

    private ITTSResponse(int status) {
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.status);
        dest.writeLong(this.timestamp);
    }

    /**
     * Reads in the same order writeToParcel writes, since Parcel reads are positional.
     */
    protected ITTSResponse(Parcel in) {
        this.text = in.readString();
        this.status = in.readInt();
        this.timestamp = in.readLong();
    }
}
