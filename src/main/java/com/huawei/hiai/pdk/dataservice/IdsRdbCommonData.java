/*
 * Bundles relational-database request data for a Parcel: a shared common-data object, a list of
 * row maps, and search criteria. The write and read methods both use the order commonData, rows,
 * criteria.
 */
package com.huawei.hiai.pdk.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hiai.pdk.dataservice.relationaldb.bean.SearchCriteria;

import java.util.List;
import java.util.Map;

public class IdsRdbCommonData implements Parcelable {
    public static final Creator<IdsRdbCommonData> CREATOR = new Creator<IdsRdbCommonData>() {
        public IdsRdbCommonData createFromParcel(Parcel source) {
            return new IdsRdbCommonData(source);
        }

        public IdsRdbCommonData[] newArray(int size) {
            return new IdsRdbCommonData[size];
        }
    };
    private IdsCommonData commonData;
    private SearchCriteria criteria;
    private List<Map<String, Object>> rows;

    public int describeContents() {
        return 0;
    }

    public IdsRdbCommonData() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.commonData, flags);
        // Each row map is written as a generic value, so its values must be types Parcel can
        // write. The parcel constructor rebuilds the rows with readArrayList at the same position.
        dest.writeList(this.rows);
        dest.writeParcelable(this.criteria, flags);
    }

    protected IdsRdbCommonData(Parcel in) {
        this.commonData = (IdsCommonData) in.readParcelable(IdsRdbCommonData.class.getClassLoader());
        this.rows = in.readArrayList(IdsRdbCommonData.class.getClassLoader());
        this.criteria = (SearchCriteria) in.readParcelable(IdsRdbCommonData.class.getClassLoader());
    }
}
