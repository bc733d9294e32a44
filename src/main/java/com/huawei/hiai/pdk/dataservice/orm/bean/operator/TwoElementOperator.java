/*
 * Defines the comparison operators (equal, not equal and the four orderings), plus ERROR, each
 * with a numeric id from -1 to 5 and SQL text. Each one is parceled as its id alone. Reading maps
 * the id back through getEnumById, so an id with no match becomes ERROR.
 */
package com.huawei.hiai.pdk.dataservice.orm.bean.operator;

import android.os.Parcel;

/**
 * Operator of two element.
 */
public enum TwoElementOperator implements IdsOperator {
    /**
     * Value: [-1, ERROR].
     */
    ERROR(-1, "ERROR"),

    /**
     * Value: [0, =?].
     */
    EQUAL(0, "=?"),

    /**
     * Value: [1, <>?].
     */
    NOT_EQUAL(1, "<>?"),

    /**
     * Value: [2, >=?].
     */
    GREATER_OR_EQUAL(2, ">=?"),

    /**
     * Value: [3, <=?].
     */
    SMALLER_OR_EQUAL(3, "<=?"),

    /**
     * Value: [4, >?].
     */
    GREATER_THAN(4, ">?"),

    /**
     * Value: [5, <?].
     */
    SMALLER_THAN(5, "<?");

    private final int operatorId;

    /**
     * Each text ends with the SQL ? parameter marker, for example ">=?" for GREATER_OR_EQUAL.
     * These texts have no leading space, unlike those in NoElementOperator and SortOrderOperator.
     */
    private final String sqlOperator;

    TwoElementOperator(int operatorId, String sqlOperator) {
        this.operatorId = operatorId;
        this.sqlOperator = sqlOperator;
    }

    public static IdsOperator getEnumById(int id) {
        for (IdsOperator t : values()) {
            // Linear search on operatorId: id 4 finds GREATER_THAN, while 6 finds nothing and
            // returns ERROR.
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
        // Only the id travels; the operator text is recovered from the constant after reading.
        dest.writeInt(getOperatorId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TwoElementOperator> CREATOR = new Creator<TwoElementOperator>() {
        @Override
        public TwoElementOperator createFromParcel(Parcel in) {
            int id = in.readInt();
            // The result is narrowed from the interface type before it is returned, and ERROR is
            // the result for any id without a match.
            IdsOperator idsOperator = TwoElementOperator.getEnumById(id);
            if (idsOperator instanceof TwoElementOperator) {
                return (TwoElementOperator) idsOperator;
            } else {
                return TwoElementOperator.ERROR;
            }
        }

        @Override
        public TwoElementOperator[] newArray(int size) {
            return new TwoElementOperator[size];
        }
    };
}
