/*
 * Parcelable result of a language detection call, holding source and target language strings, a
 * status and a timestamp.
 */
package com.huawei.hiai.translation;

import android.os.Parcel;
import android.os.Parcelable;

public class IDetectResponse implements Parcelable {
    public static final Creator<IDetectResponse> CREATOR = new Creator<IDetectResponse>() {
        public IDetectResponse createFromParcel(Parcel in) {
            return new IDetectResponse(in);
        }

        public IDetectResponse[] newArray(int size) {
            return new IDetectResponse[size];
        }
    };
    private String sourceLanguage;
    private String targetLanguage;
    private int status;
    private long timestamp;

    /**
     * A new response starts with status 200; the language fields stay null and the timestamp 0
     * until they are set.
     */
    public IDetectResponse() {
        this(200);
    }

    private IDetectResponse(int status) {
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sourceLanguage);
        dest.writeString(this.targetLanguage);
        dest.writeInt(this.status);
        dest.writeLong(this.timestamp);
    }

    /**
     * Mirrors writeToParcel exactly: two strings, then the int status, then the long timestamp.
     * Parcel reads are positional, so this order is the format shared with the sender.
     */
    protected IDetectResponse(Parcel in) {
        this.sourceLanguage = in.readString();
        this.targetLanguage = in.readString();
        this.status = in.readInt();
        this.timestamp = in.readLong();
    }
}
