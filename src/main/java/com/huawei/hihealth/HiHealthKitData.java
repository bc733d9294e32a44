/*
 * Parcelable health record that holds named values in a ContentValues, a data type number and an
 * extras map; the start time, end time and point value setters write fixed keys into the
 * ContentValues.
 */
package com.huawei.hihealth;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class HiHealthKitData implements Parcelable {
    private ContentValues values;
    private int dataType;
    private Map extras;

    public HiHealthKitData(Parcel in) {
        // Reads values, then dataType, then extras, in the order writeToParcel writes them;
        // changing one side without the other would misread every field after the change.
        values = in.readParcelable(ContentValues.class.getClassLoader());
        dataType = in.readInt();
        extras = in.readHashMap(HashMap.class.getClassLoader());
    }

    public HiHealthKitData() {
        values = new ContentValues();
        // Extras start empty with an initial capacity of 16.
        extras = new HashMap(16);
    }

    public void setValues(ContentValues values) {
        // A null argument is ignored, so values stays non-null and the put calls below cannot hit
        // a null container.
        if (values != null) {
            this.values = values;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(values, flags);
        dest.writeInt(dataType);
        dest.writeMap(extras);
    }

    public static final Creator<HiHealthKitData> CREATOR = new Creator<HiHealthKitData>() {
        @Override
        public HiHealthKitData createFromParcel(Parcel in) {
            return new HiHealthKitData(in);
        }

        @Override
        public HiHealthKitData[] newArray(int size) {
            if (size > 65535 || size < 0) {
                return null;
            }

            return new HiHealthKitData[size];
        }
    };

    public void setPointValue(int pointValue) {
        values.put("point_value", pointValue);
    }

    /**
     * Uses the same key as the int overload, so the last call wins and sets the stored type.
     */
    public void setPointValue(Double pointValue) {
        values.put("point_value", pointValue);
    }

    public final void putString(String key, String value) {
        values.put(key, value);
    }

    public long getStartTime() {
        // getAsLong yields null when start_time is absent, and that case is returned as 0.
        Long startTime = values.getAsLong("start_time");

        if (startTime == null) {
            return 0L;
        }

        return startTime;
    }

    public void setEndTime(long endTime) {
        values.put("end_time", endTime);
    }

    public void setExtras(Map map) {
        this.extras = map;
    }

    public void setStartTime(long startTime) {
        values.put("start_time", startTime);
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
