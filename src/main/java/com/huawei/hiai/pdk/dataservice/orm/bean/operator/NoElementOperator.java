/*
 * Defines the joining operators AND and OR, plus ERROR, each with a numeric id and SQL text, and
 * parcels each one as its id alone. Reading maps the id back by a linear search, so any unknown id
 * turns into ERROR rather than failing.
 */
package com.huawei.hiai.pdk.dataservice.orm.bean.operator;

import android.os.Parcel;

/**
 * Operator of no element.
 */
public enum NoElementOperator implements IdsOperator {
    /**
     * Value: [-1, ERROR].
     */
    ERROR(-1, " ERROR"),

    /**
     * Value: [0, AND].
     */
    AND(0, " AND"),

    /**
     * Value: [1, OR].
     */
    OR(1, " OR");

    private final int operatorId;

    /**
     * Each text begins with a space, for example " AND".
     */
    private final String sqlOperator;

    NoElementOperator(int operatorId, String sqlOperator) {
        this.operatorId = operatorId;
        this.sqlOperator = sqlOperator;
    }

    public static IdsOperator getEnumById(int id) {
        for (IdsOperator t : values()) {
            // Matches on operatorId rather than ordinal, so ERROR's -1 maps back to ERROR and an
            // id of 1 yields OR. An unmatched id such as 5 also yields ERROR.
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
        return sqlOperator;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is written; the reading side recovers the SQL text from the constant.
        dest.writeInt(getOperatorId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoElementOperator> CREATOR = new Creator<NoElementOperator>() {
        @Override
        public NoElementOperator createFromParcel(Parcel in) {
            int id = in.readInt();
            // getEnumById is declared to return IdsOperator, so the result is narrowed with
            // instanceof before it is returned.
            IdsOperator idsOperator = NoElementOperator.getEnumById(id);
            if (idsOperator instanceof NoElementOperator) {
                return (NoElementOperator) idsOperator;
            } else {
                return NoElementOperator.ERROR;
            }
        }

        @Override
        public NoElementOperator[] newArray(int size) {
            return new NoElementOperator[size];
        }
    };
}
