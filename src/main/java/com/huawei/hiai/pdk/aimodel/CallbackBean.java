/*
 * Carries three lists of long IDs across a Parcel. The write and read methods use the same order:
 * first a string slot, then the primary, secondary and tertiary lists.
 */
package com.huawei.hiai.pdk.aimodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The three lists are created by their field initializers, which run before the parcel constructor
 * body. This means readFromParcel can fill existing lists instead of getting new ones back.
 */
public class CallbackBean implements Parcelable {
    public static final Creator<CallbackBean> CREATOR = new Creator<CallbackBean>() {
        public CallbackBean createFromParcel(Parcel source) {
            return new CallbackBean(source);
        }

        public CallbackBean[] newArray(int size) {
            return new CallbackBean[size];
        }
    };
    private List<Long> primaryIds = new ArrayList();
    private List<Long> secondaryIds = new ArrayList();
    private List<Long> tertiaryIds = new ArrayList();

    public int describeContents() {
        return 0;
    }

    private void readFromParcel(Parcel in) {
        // Leading string is read and discarded
        in.readString();
        // readList adds to the list it is given, so this relies on primaryIds already being an
        // empty ArrayList; the next two reads rely on the same thing.
        in.readList(this.primaryIds, Long.class.getClassLoader());
        in.readList(this.secondaryIds, Long.class.getClassLoader());
        in.readList(this.tertiaryIds, Long.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(null);
        dest.writeList(this.primaryIds);
        dest.writeList(this.secondaryIds);
        dest.writeList(this.tertiaryIds);
    }

    protected CallbackBean(Parcel in) {
        readFromParcel(in);
    }

    public CallbackBean() {
    }
}
