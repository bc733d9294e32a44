package com.huawei.iconnect.closerange;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CloseRange Event
 */
public class CloseRangeEvent implements Parcelable {

    /**
     * type
     */
    private String type;

    /**
     * message
     */
    private String message;

    /**
     * level
     */
    private int level;

    /**
     * distance
     */
    private int distance;

    /**
     * name
     */
    private String name;
    /**
     * code
     */
    private String code;

    /**
     * set type
     *
     * @param type type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * setMessage
     *
     * @param message message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * set level
     *
     * @param level level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * setDistance
     *
     * @param distance distance
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * setName
     *
     * @param name name
     */

    public void setName(String name) {
        this.name = name;
    }

    /**
     * setCode
     *
     * @param code code
     */
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format and must match createFromParcel exactly: name, code,
        // type, distance, message, level. Moving one field on either side shifts every later read
        // onto the wrong value.
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeInt(distance);
        dest.writeString(message);
        dest.writeInt(level);
    }

    /**
     * Creates a new instance of the Parcelable class, instantiating it from the given Parcel
     * whose data had previously been written by Parcelable.
     */
    public static final Creator<CloseRangeEvent> CREATOR = new Creator<CloseRangeEvent>() {
        @Override
        public CloseRangeEvent createFromParcel(Parcel parcel) {
            // A null parcel yields a null event rather than an exception.
            if (parcel == null) {
                return null;
            }
            // Fields are filled through the setters in the same order writeToParcel wrote them.
            // The two ints sit fourth and sixth, between strings.
            CloseRangeEvent data = new CloseRangeEvent();
            data.setName(parcel.readString());
            data.setCode(parcel.readString());
            data.setType(parcel.readString());
            data.setDistance(parcel.readInt());
            data.setMessage(parcel.readString());
            data.setLevel(parcel.readInt());
            return data;
        }

        /**
         * Create a new array of the Parcelable class.
         */
        @Override
        public CloseRangeEvent[] newArray(int size) {
            return new CloseRangeEvent[size];
        }
    };
}
