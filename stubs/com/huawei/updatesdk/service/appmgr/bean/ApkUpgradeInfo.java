// Stand-in for the app-store update SDK class
// com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo (not served by any registry): one
// app update offered by the app store, carried as a Parcelable in the result intent.
package com.huawei.updatesdk.service.appmgr.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkUpgradeInfo implements Parcelable {
    public static final Parcelable.Creator<ApkUpgradeInfo> CREATOR = new Parcelable.Creator<ApkUpgradeInfo>() {
        @Override
        public ApkUpgradeInfo createFromParcel(Parcel in) {
            return new ApkUpgradeInfo(in);
        }

        @Override
        public ApkUpgradeInfo[] newArray(int size) {
            return new ApkUpgradeInfo[size];
        }
    };

    private String id_;
    private String detailId_;
    private String package_;
    private String name_;
    private String icon_;
    private String version_;
    private String newFeatures_;
    private int packingType_;
    private long longSize_;
    private long diffSize_;
    private long bundleSize_;
    private long obbSize_;

    public ApkUpgradeInfo() {
    }

    protected ApkUpgradeInfo(Parcel in) {
        id_ = in.readString();
        detailId_ = in.readString();
        package_ = in.readString();
        name_ = in.readString();
        icon_ = in.readString();
        version_ = in.readString();
        newFeatures_ = in.readString();
        packingType_ = in.readInt();
        longSize_ = in.readLong();
        diffSize_ = in.readLong();
        bundleSize_ = in.readLong();
        obbSize_ = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id_);
        out.writeString(detailId_);
        out.writeString(package_);
        out.writeString(name_);
        out.writeString(icon_);
        out.writeString(version_);
        out.writeString(newFeatures_);
        out.writeInt(packingType_);
        out.writeLong(longSize_);
        out.writeLong(diffSize_);
        out.writeLong(bundleSize_);
        out.writeLong(obbSize_);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId_() {
        return id_;
    }

    public String getDetailId_() {
        return detailId_;
    }

    public String getPackage_() {
        return package_;
    }

    public void setPackage_(String packageName) {
        package_ = packageName;
    }

    public String getName_() {
        return name_;
    }

    public String getIcon_() {
        return icon_;
    }

    public String getVersion_() {
        return version_;
    }

    public String getNewFeatures_() {
        return newFeatures_;
    }

    public int getPackingType_() {
        return packingType_;
    }

    public long getLongSize_() {
        return longSize_;
    }

    public long getDiffSize_() {
        return diffSize_;
    }

    public long getBundleSize_() {
        return bundleSize_;
    }

    public long getObbSize_() {
        return obbSize_;
    }
}
