/*
 * A single filter condition for an ORM query: an operator category, a column name, an operator,
 * the declared class of the compared value and the value itself, all carried across a binder as
 * one parcelable. The parcel constructor reads the five fields back in the order writeToParcel
 * writes them. It uses the stored class to pick a class loader for the value.
 */
package com.huawei.hiai.pdk.dataservice.orm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hiai.pdk.dataservice.orm.bean.operator.IdsOperator;
import com.huawei.hiai.pdk.dataservice.orm.bean.operator.IdsOperatorType;

/**
 * Filter in orm.
 *
 * @param <T> type of value.
 */
public class IdsOrmFilter<T> implements Parcelable {
    private IdsOperatorType operatorType;

    private String column;

    private IdsOperator operator;

    private Class valueType;

    private T value;

    private IdsOrmFilter() {
    }

    @Override
    public String toString() {
        return "IdsOrmFilter{" + "idsOperatorType=" + operatorType + ", column='" + column + '\'' + ", operator="
                + operator + ", valueType=" + valueType + ", value=" + value + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(operatorType, flags);
        dest.writeString(column);
        dest.writeParcelable(operator, flags);
        // The value's class travels as a Serializable so the reader can choose a class loader
        // before it reads the value.
        dest.writeSerializable(valueType);
        dest.writeValue(value);
    }

    /**
     * Reads the filter from a parcel.
     *
     * @param in Incoming parcel.
     */
    protected IdsOrmFilter(Parcel in) {
        operatorType = in.readParcelable(IdsOperatorType.class.getClassLoader());
        column = in.readString();
        operator = in.readParcelable(IdsOperator.class.getClassLoader());
        Object tempSValue = in.readSerializable();
        if (tempSValue instanceof Class) {
            valueType = (Class) tempSValue;
        } else {
            // When the stored entry is not a Class (null included), the code falls back to this
            // class so that getClassLoader below still has a class to call on.
            valueType = IdsOrmFilter.class;
        }
        Object tempValue = in.readValue(valueType.getClassLoader());
        if (tempValue != null) {
            // The cast to T is unchecked under erasure, so a value of the wrong type fails only
            // where it is later used as T. A null value leaves the field null.
            value = (T) tempValue;
        }
    }

    /**
     * Creator instance of {@link IdsOrmFilter}.
     */
    public static final Creator<IdsOrmFilter> CREATOR = new Creator<IdsOrmFilter>() {
        @Override
        public IdsOrmFilter createFromParcel(Parcel in) {
            return new IdsOrmFilter(in);
        }

        @Override
        public IdsOrmFilter[] newArray(int size) {
            return new IdsOrmFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
