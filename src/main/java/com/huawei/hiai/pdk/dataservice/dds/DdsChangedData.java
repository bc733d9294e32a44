/*
 * Groups key-value entries into three lists (inserted, updated and deleted) and moves them across
 * a binder as one parcelable. Each list is written as a typed list of Entry and read back through
 * Entry.CREATOR, so both sides depend on the same list order: inserted, updated, deleted.
 */
package com.huawei.hiai.pdk.dataservice.dds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds inserted, updated and deleted entries.
 */
public class DdsChangedData implements Parcelable {
    /**
     * Starts empty, so a default-constructed object prints and parcels three empty lists rather
     * than nulls.
     */
    private List<Entry> insertedData = new ArrayList<>();

    private List<Entry> updatedData = new ArrayList<>();

    private List<Entry> deletedData = new ArrayList<>();

    public DdsChangedData() {
    }

    @Override
    public String toString() {
        return "DdsChangedData{" + "insertedData=" + insertedData + ", updatedData=" + updatedData + ", deletedData="
                + deletedData + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor. Swapping two lines would swap the lists on
        // the reading side, for example turning updated entries into deleted ones.
        dest.writeTypedList(insertedData);
        dest.writeTypedList(updatedData);
        dest.writeTypedList(deletedData);
    }

    /**
     * Reads the changed data from a parcel.
     *
     * @param in Incoming parcel.
     */
    protected DdsChangedData(Parcel in) {
        // Replaces the default empty lists with new lists built from the parcel, one Entry per
        // written element.
        insertedData = in.createTypedArrayList(Entry.CREATOR);
        updatedData = in.createTypedArrayList(Entry.CREATOR);
        deletedData = in.createTypedArrayList(Entry.CREATOR);
    }

    /**
     * Creator instance of {@link DdsChangedData}.
     */
    public static final Creator<DdsChangedData> CREATOR = new Creator<DdsChangedData>() {
        @Override
        public DdsChangedData createFromParcel(Parcel in) {
            return new DdsChangedData(in);
        }

        @Override
        public DdsChangedData[] newArray(int size) {
            return new DdsChangedData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A key-value entry.
     */
    public static class Entry implements Parcelable {
        private String key;

        private String value;

        public Entry() {
        }

        @Override
        public String toString() {
            // Key and value print inside quotes, so a null string shows as 'null'.
            return "Entry{" + "key='" + key + '\'' + ", value='" + value + '\'' + '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The key goes first, then the value, and the Entry parcel constructor reads them in
            // this same order. Either string may be null.
            dest.writeString(key);
            dest.writeString(value);
        }

        /**
         * Reads the entry from a parcel.
         *
         * @param in Incoming parcel.
         */
        protected Entry(Parcel in) {
            key = in.readString();
            value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Creator instance of {@link Entry}.
         */
        public static final Creator<Entry> CREATOR = new Creator<Entry>() {
            @Override
            public Entry createFromParcel(Parcel in) {
                return new Entry(in);
            }

            @Override
            public Entry[] newArray(int size) {
                return new Entry[size];
            }
        };
    }
}
