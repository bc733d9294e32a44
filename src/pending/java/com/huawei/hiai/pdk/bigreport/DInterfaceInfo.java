/*
 * Records one interface call — interface name, call time, package, class and calling-app info —
 * and can both be sent across a Parcel and copied. The parcel fields go in the order
 * interfaceName, callTime, packageName, className, callAppInfo.
 */
package com.huawei.hiai.pdk.bigreport;

import android.os.Parcel;
import android.os.Parcelable;

public class DInterfaceInfo implements Parcelable, Cloneable {
    public static final Creator<DInterfaceInfo> CREATOR = new Creator<DInterfaceInfo>() {
        public DInterfaceInfo createFromParcel(Parcel source) {
            return new DInterfaceInfo(source);
        }

        public DInterfaceInfo[] newArray(int size) {
            return new DInterfaceInfo[size];
        }
    };
    private DCallAppInfo callAppInfo = new DCallAppInfo();
    private long callTime;
    private String className;
    private String interfaceName;
    private String packageName;

    public int describeContents() {
        return 0;
    }

    public DInterfaceInfo() {
    }

    public final void setCallAppInfo(DCallAppInfo info) {
        this.callAppInfo = info;
    }

    /**
     * super.clone makes a shallow copy. The nested callAppInfo is then cloned and set on the copy,
     * so the copy and the original do not share it. When callAppInfo is null, the shallow copy is
     * returned as it is.
     */
    public Object clone() throws CloneNotSupportedException {
        Object interfaceObj = super.clone();
        if (this.callAppInfo == null) {
            return interfaceObj;
        }
        Object appInfo = this.callAppInfo.clone();
        // The instanceof checks keep the copy unchanged if either clone returns an unexpected
        // type.
        if ((interfaceObj instanceof DInterfaceInfo) && (appInfo instanceof DCallAppInfo)) {
            ((DInterfaceInfo) interfaceObj).setCallAppInfo((DCallAppInfo) appInfo);
        }
        return interfaceObj;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.interfaceName);
        dest.writeLong(this.callTime);
        dest.writeString(this.packageName);
        dest.writeString(this.className);
        dest.writeParcelable(this.callAppInfo, flags);
    }

    protected DInterfaceInfo(Parcel in) {
        this.interfaceName = in.readString();
        this.callTime = in.readLong();
        this.packageName = in.readString();
        this.className = in.readString();
        // This replaces the default DCallAppInfo created by the field initializer, so the result
        // is null if null was written.
        this.callAppInfo = (DCallAppInfo) in.readParcelable(DCallAppInfo.class.getClassLoader());
    }
}
