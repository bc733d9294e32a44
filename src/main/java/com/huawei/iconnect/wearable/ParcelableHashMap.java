package com.huawei.iconnect.wearable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 *  ParcelableHashMap
 */
public class ParcelableHashMap implements Parcelable {
    private HashMap<Integer, byte[]> map;

    /**
     * Constructor
     * @param map HashMap
     */
    public ParcelableHashMap(HashMap<Integer, byte[]> map) {
        // The given map is stored as is, and null is accepted.
        this.map = map;
    }

    /**
     * Writes all of the elements of the class into the given parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        // The whole map goes in as one Serializable under the "hashmap" key, which
        // createFromParcel reads back by the same key.
        bundle.putSerializable("hashmap", this.map);
        parcel.writeBundle(bundle);
    }

    /**
     * getting the mask of the class.
     * @return  the flag to be used when serializing this Parcelable instance.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Creates a new instance of the Parcelable class, instantiating it from the given Parcel
     * whose data had previously been written by Parcelable.
     */
    public static final Creator<ParcelableHashMap> CREATOR = new Creator<ParcelableHashMap>() {
        public ParcelableHashMap createFromParcel(Parcel parcel) {
            if (parcel == null) {
                return null;
            }
            // A missing bundle leaves the wrapped map null.
            Bundle bundle = parcel.readBundle(HashMap.class.getClassLoader());
            HashMap<Integer, byte[]> hashmap = null;
            if (bundle != null) {
                // The cast is unchecked. Entries are not verified to be Integer keys with byte[]
                // values.
                hashmap = (HashMap<Integer, byte[]>) bundle.getSerializable("hashmap");
            }
            return new ParcelableHashMap(hashmap);
        }

        /**
         * Creates a new array of the Parcelable class.
         */
        public ParcelableHashMap[] newArray(int size) {
            return new ParcelableHashMap[size];
        }
    };
}
