/*
 * Parcelable that carries two ints, a request code and request flags, written and read back in
 * that same order.
 */
package com.huawei.hiai.pdk.pluginservice;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginRequest implements Parcelable {
    public static final Creator<PluginRequest> CREATOR = new Creator<PluginRequest>() {
        public PluginRequest createFromParcel(Parcel in) {
            return new PluginRequest(in);
        }

        public PluginRequest[] newArray(int size) {
            return new PluginRequest[size];
        }
    };
    private int requestCode;
    private int requestFlags;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeInt(this.requestFlags);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; changing one side without the other
     * shifts every later value.
     */
    protected PluginRequest(Parcel in) {
        this.requestCode = in.readInt();
        this.requestFlags = in.readInt();
    }

    public int describeContents() {
        return 0;
    }
}
