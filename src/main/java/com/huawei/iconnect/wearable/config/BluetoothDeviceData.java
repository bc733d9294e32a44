package com.huawei.iconnect.wearable.config;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;

/**
 * BluetoothDeviceData
 */
public class BluetoothDeviceData implements Parcelable {
    private final HashMap<Integer, byte[]> map;
    private final String address;
    private final String deviceName;
    private final int standard;
    private final ParcelUuid[] uuids;

    /**
     * Constructor
     *
     * @param map        map
     * @param address    address
     * @param deviceName deviceName
     * @param standard   standard
     * @param uuids      uuids
     */
    public BluetoothDeviceData(HashMap<Integer, byte[]> map, String address, String deviceName,
                               int standard, ParcelUuid[] uuids) {
        this.address = address;
        this.deviceName = deviceName;
        this.standard = standard;
        // A null uuids becomes an empty array, so toString and writeTypedArray never see null. A
        // non-null array is cloned so later changes by the caller do not reach this object. The
        // map, by contrast, is kept by reference.
        if (uuids == null) {
            this.uuids = new ParcelUuid[0];
        } else {
            this.uuids = uuids.clone();
        }
        this.map = map;
    }

    /**
     * maskAddress
     *
     * @param address address
     * @return the masked address
     */
    private static String maskAddress(String address) {
        // String.valueOf turns a null address into "null". Colons are dropped and only the second
        // half is kept, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" (12 chars) and then
        // "DDEEFF". For an odd length, the extra character is kept.
        String temp = String.valueOf(address).replace(":", "");
        return temp.substring(temp.length() / 2);
    }

    @Override
    public String toString() {
        // The map is left out of the text.
        return "BluetoothDeviceData{"
                + "address='" + maskAddress(address) + '\''
                + ", deviceName='" + deviceName + '\''
                + ", standard=" + standard
                + ", uuids=" + Arrays.toString(uuids)
                + '}';
    }

    /**
     * The contract to a generator of Parcelable or Parcel.Creator objects of the implementing class.
     */
    public static final Creator<BluetoothDeviceData> CREATOR = new Creator<BluetoothDeviceData>() {
        @Override
        public BluetoothDeviceData createFromParcel(Parcel parcel) {
            if (parcel == null) {
                return null;
            }
            // Read order must match writeToParcel: address, deviceName, standard, uuids, map.
            String address = parcel.readString();
            String deviceName = parcel.readString();
            int standard = parcel.readInt();
            ParcelUuid[] uuids = parcel.createTypedArray(ParcelUuid.CREATOR);
            // readHashMap returns an untyped map. Entry types are not checked against Integer and
            // byte[].
            HashMap<Integer, byte[]> map = parcel.readHashMap(HashMap.class.getClassLoader());
            return new BluetoothDeviceData(map, address, deviceName, standard, uuids);
        }

        @Override
        public BluetoothDeviceData[] newArray(int size) {
            return new BluetoothDeviceData[size];
        }
    };

    /**
     * Describe the kinds of special objects contained
     * in this Parcelable instance's marshaled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(deviceName);
        dest.writeInt(standard);
        // uuids is never null here, so the reading side always gets an array back.
        dest.writeTypedArray(uuids, flags);
        dest.writeMap(map);
    }
}
