/*
 * Parcelable pair of a preference key and its string value, sent across processes as two strings
 * and printed by toString.
 */
package com.huawei.hihealth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户参数配置参数类。
 */

public class HiUserPreferenceData implements Parcelable {

    /**
     * 参数配置的key
     */
    private String key;

    /**
     * 参数配置的key对应的值
     */
    private String value;

    /**
     * Reads key then value, matching the write order in writeToParcel.
     */
    protected HiUserPreferenceData(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    /**
     * Leaves key and value null; nothing shown here sets them, so only instances rebuilt from a
     * parcel carry values.
     */
    public HiUserPreferenceData() {
    }

    public static final Creator<HiUserPreferenceData> CREATOR = new Creator<HiUserPreferenceData>() {
        @Override
        public HiUserPreferenceData createFromParcel(Parcel in) {
            return new HiUserPreferenceData(in);
        }

        @Override
        public HiUserPreferenceData[] newArray(int size) {
            return new HiUserPreferenceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public String toString() {
        // Example: key "a" and value "b" give HiUserPreference{key='a', value='b'}; a null field
        // prints as null.
        return new StringBuffer("HiUserPreference{")
                .append("key='")
                .append(key)
                .append('\'')
                .append(", value='")
                .append(value)
                .append('\'')
                .append('}')
                .toString();
    }
}
