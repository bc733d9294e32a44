/*
 * Defines the sort directions ASC and DESC, plus ERROR, each with a numeric id and SQL keyword,
 * and parcels each one as its id alone. Reading looks the id up again and turns any unknown id
 * into ERROR.
 */
package com.huawei.hiai.pdk.dataservice.orm.bean.operator;

import android.os.Parcel;

/**
 * Operator of sort order.
 */
public enum SortOrderOperator implements IdsOperator {
    /**
     * Value: [-1, ERROR].
     */
    ERROR(-1, " ERROR"),

    /**
     * Value: [0, ASC].
     */
    ASC(0, " ASC"),

    /**
     * Value: [1, DESC].
     */
    DESC(1, " DESC");

    private final int operatorId;

    /**
     * Each keyword begins with a space, for example " DESC", and getSqlOperator returns it
     * unchanged.
     */
    private final String sqlSortOrder;

    SortOrderOperator(int operatorId, String sqlSortOrder) {
        this.operatorId = operatorId;
        this.sqlSortOrder = sqlSortOrder;
    }

    public static IdsOperator getEnumById(int id) {
        for (IdsOperator t : values()) {
            // Compares operatorId, not ordinal: id 0 gives ASC, 1 gives DESC, and -1 or any other
            // value gives ERROR.
            if (t.getOperatorId() == id) {
                return t;
            }
        }
        return ERROR;
    }

    @Override
    public int getOperatorId() {
        return operatorId;
    }

    public String getSqlOperator() {
        return sqlSortOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is written; the keyword is recovered from the constant on the reading side.
        dest.writeInt(getOperatorId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SortOrderOperator> CREATOR = new Creator<SortOrderOperator>() {
        @Override
        public SortOrderOperator createFromParcel(Parcel in) {
            int id = in.readInt();
            // The lookup returns the interface type, so the result is narrowed to
            // SortOrderOperator before it is returned.
            IdsOperator idsOperator = SortOrderOperator.getEnumById(id);
            if (idsOperator instanceof SortOrderOperator) {
                return (SortOrderOperator) idsOperator;
            } else {
                return SortOrderOperator.ERROR;
            }
        }

        @Override
        public SortOrderOperator[] newArray(int size) {
            return new SortOrderOperator[size];
        }
    };
}
