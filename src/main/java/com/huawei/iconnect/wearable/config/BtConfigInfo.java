/*
 * Holds a Bluetooth setup configuration as mutable fields that can cross a Parcel. The constructor
 * fills defaults and the setters overwrite them. writeToParcel writes the nine fields in a fixed
 * order with booleans stored as single bytes, and CREATOR reads them back in exactly that order
 * into a fresh instance through the setters. The two methods must stay in step: a field added,
 * removed or reordered in one but not the other shifts every later value.
 */
package com.huawei.iconnect.wearable.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * btInfo
 */
public class BtConfigInfo implements Parcelable {
    private String protocol;
    private String vendor;
    private String model;
    private String action;
    private boolean autoDownload;
    private boolean needGuide;
    private String scoAction;
    private String version;
    private boolean reconnect;

    /**
     * Constructor
     */
    public BtConfigInfo() {
        // Defaults: empty strings rather than null, action "setup", autoDownload and needGuide
        // true, reconnect false. The setters accept null, and a null string crosses the parcel and
        // comes back as null.
        protocol = "";
        vendor = "";
        model = "";
        version = "";
        action = "setup";
        reconnect = false;
        autoDownload = true;
        scoAction = "";
        needGuide = true;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNeedGuide(boolean needGuide) {
        this.needGuide = needGuide;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    public void setScoAction(String scoAction) {
        this.scoAction = scoAction;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // scoAction is printed without quotes, and needGuide appears under the label need_guide.
        return "BtConfigInfo{"
                + "protocol='" + protocol + '\''
                + ", vendor='" + vendor + '\''
                + ", model='" + model + '\''
                + ", version='" + version + '\''
                + ", action='" + action + '\''
                + ", reconnect=" + reconnect
                + ", autoDownload=" + autoDownload
                + ", scoAction=" + scoAction
                + ", need_guide=" + needGuide
                + '}';
    }

    /**
     * The contract to a generator of Parcelable or Parcel.Creator objects of the implementing class.
     */
    public static final Creator<BtConfigInfo> CREATOR = new Creator<BtConfigInfo>() {
        @Override
        public BtConfigInfo createFromParcel(Parcel in) {
            // A null parcel yields null instead of an instance with default values.
            if (in == null) {
                return null;
            }
            String protocol = in.readString();
            String vendor = in.readString();
            String model = in.readString();
            String action = in.readString();
            // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
            boolean autoDownload = in.readByte() != 0;
            boolean needGuide = in.readByte() != 0;
            String scoAction = in.readString();
            String version = in.readString();
            boolean reconnect = in.readByte() != 0;

            // Starts from the defaults and then overwrites every field, so no constructor default
            // survives unparcelling.
            BtConfigInfo info = new BtConfigInfo();
            info.setProtocol(protocol);
            info.setVendor(vendor);
            info.setModel(model);
            info.setAction(action);
            info.setAutoDownload(autoDownload);
            info.setNeedGuide(needGuide);
            info.setScoAction(scoAction);
            info.setVersion(version);
            info.setReconnect(reconnect);

            return info;
        }

        @Override
        public BtConfigInfo[] newArray(int size) {
            return new BtConfigInfo[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object into a Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order protocol, vendor, model, action, autoDownload, needGuide, scoAction, version,
        // reconnect must match the reads in createFromParcel.
        parcel.writeString(protocol);
        parcel.writeString(vendor);
        parcel.writeString(model);
        parcel.writeString(action);
        parcel.writeByte((byte) (autoDownload ? 1 : 0));
        parcel.writeByte((byte) (needGuide ? 1 : 0));
        parcel.writeString(scoAction);
        parcel.writeString(version);
        parcel.writeByte((byte) (reconnect ? 1 : 0));
    }
}
