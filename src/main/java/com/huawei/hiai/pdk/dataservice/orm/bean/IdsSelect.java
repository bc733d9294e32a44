/*
 * Describes a select query on a bean class: three lists of filters (conditions, sort order and
 * grouping), plus a limit and an offset, all parceled as one object. Instances come from the
 * private parcel constructor through CREATOR. That constructor sets each final field once, reading
 * in the exact order writeToParcel writes.
 */
package com.huawei.hiai.pdk.dataservice.orm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A bean of select.
 *
 * @param <BeanClass> type of the bean being selected.
 */
public final class IdsSelect<BeanClass> implements Parcelable {
    private final Class<BeanClass> dataClass;

    private final List<IdsOrmFilter> ormFilterList;

    private final List<IdsOrmFilter> sortingOrderFilterList;

    private final List<IdsOrmFilter> groupByFilterList;

    private int limit;

    private int offset;

    @Override
    public String toString() {
        // Prints offset before limit, the reverse of the parcel order.
        return "IdsSelect{" + "mDataClass=" + dataClass + ", mIdsOrmFilterList=" + ormFilterList
            + ", mSortingOrderFilterList=" + sortingOrderFilterList + ", mGroupByFilterList=" + groupByFilterList
            + ", mOffset=" + offset + ", mLimit=" + limit + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is class, condition filters, sort filters, group filters, limit, offset, and
        // the constructor below must read in the same order. If the two ints were swapped, limit
        // 10 and offset 20 would read back as limit 20 and offset 10.
        dest.writeSerializable(dataClass);
        dest.writeList(ormFilterList);
        dest.writeList(sortingOrderFilterList);
        dest.writeList(groupByFilterList);
        dest.writeInt(limit);
        dest.writeInt(offset);
    }

    /**
     * Reads the select from a parcel.
     *
     * @param in Incoming parcel.
     */
    private IdsSelect(Parcel in) {
        Object tempCValue = in.readSerializable();
        // Anything other than a Class, null included, leaves dataClass null.
        if (tempCValue instanceof Class) {
            dataClass = (Class) tempCValue;
        } else {
            dataClass = null;
        }

        // Each list is filled into a fresh ArrayList using IdsOrmFilter's class loader, so the
        // parceled filters can be rebuilt through their CREATOR.
        ormFilterList = new ArrayList<>();
        in.readList(ormFilterList, IdsOrmFilter.class.getClassLoader());

        sortingOrderFilterList = new ArrayList<>();
        in.readList(sortingOrderFilterList, IdsOrmFilter.class.getClassLoader());

        groupByFilterList = new ArrayList<>();
        in.readList(groupByFilterList, IdsOrmFilter.class.getClassLoader());

        limit = in.readInt();
        offset = in.readInt();
    }

    /**
     * Creator instance of {@link IdsSelect}.
     */
    public static final Creator<IdsSelect> CREATOR = new Creator<IdsSelect>() {
        @Override
        public IdsSelect createFromParcel(Parcel in) {
            return new IdsSelect(in);
        }

        @Override
        public IdsSelect[] newArray(int size) {
            return new IdsSelect[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
