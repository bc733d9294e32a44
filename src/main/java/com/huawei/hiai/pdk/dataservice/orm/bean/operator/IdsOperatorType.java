/*
 * Names the category of an ORM operator and parcels it as its integer id. getEnumById maps an id
 * back by indexing values(), and falls back to ERROR with a log line for ids out of range.
 */
package com.huawei.hiai.pdk.dataservice.orm.bean.operator;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hiai.pdk.util.HiaiLog;

/**
 * Operator type for sql.
 */
public enum IdsOperatorType implements Parcelable {
    ERROR(0),
    /**
     * Means orm operator no element.
     */
    NO_ELEMENT_OPERATOR(1),
    /**
     * Means orm operator one element.
     */
    ONE_ELEMENT_OPERATOR(2),
    /**
     * Means orm operator two element.
     */
    TWO_ELEMENT_OPERATOR(3),
    /**
     * Means orm operator sort order.
     */
    SORT_ORDER_OPERATOR(4);

    private static final String TAG = IdsOperatorType.class.getSimpleName();

    /**
     * This must equal the constant's ordinal, because writeToParcel sends this number but
     * getEnumById treats it as an index into values(). For example, SORT_ORDER_OPERATOR writes 4,
     * and values()[4] is SORT_ORDER_OPERATOR again.
     */
    private final int sqlOperatorType;

    IdsOperatorType(int index) {
        this.sqlOperatorType = index;
    }

    public static IdsOperatorType getEnumById(final int id) {
        IdsOperatorType[] values = IdsOperatorType.values();
        // An id of -1 or 5 falls outside the five constants and yields ERROR.
        if (id < 0 || id >= values.length) {
            HiaiLog.error(TAG, "unknown type of operator!");
            return ERROR;
        } else {
            return values[id];
        }
    }

    public int getSqlOperatorType() {
        return sqlOperatorType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sqlOperatorType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdsOperatorType> CREATOR = new Creator<IdsOperatorType>() {
        @Override
        public IdsOperatorType createFromParcel(Parcel in) {
            int id = in.readInt();
            // An unknown id read from the parcel becomes ERROR instead of throwing.
            return IdsOperatorType.getEnumById(id);
        }

        @Override
        public IdsOperatorType[] newArray(int size) {
            return new IdsOperatorType[size];
        }
    };
}
