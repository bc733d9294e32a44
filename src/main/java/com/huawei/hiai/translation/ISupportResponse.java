/*
 * Parcelable result listing supported languages, with a flags value and a status. The list is
 * created in both constructors, so it is not null after construction.
 */
package com.huawei.hiai.translation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ISupportResponse implements Parcelable {
    public static final Creator<ISupportResponse> CREATOR = new Creator<ISupportResponse>() {
        public ISupportResponse createFromParcel(Parcel in) {
            return new ISupportResponse(in);
        }

        public ISupportResponse[] newArray(int size) {
            return new ISupportResponse[size];
        }
    };
    private List<String> languages;
    private int flags;
    private int status;

    public ISupportResponse() {
        this(200);
    }

    private ISupportResponse(int status) {
        this.languages = new ArrayList();
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parameter named flags shadows the field, so this.flags is written explicitly and the
     * flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.languages);
        dest.writeInt(this.flags);
        dest.writeInt(this.status);
    }

    protected ISupportResponse(Parcel in) {
        this.languages = new ArrayList();
        // readList appends into the fresh list and uses the String class loader to resolve its
        // elements.
        in.readList(this.languages, String.class.getClassLoader());
        this.flags = in.readInt();
        this.status = in.readInt();
    }
}
