/*
 * Carries a record of strings, ints, booleans and a list of LocalAbilityItem entries across a
 * Parcel. The Parcel constructor and writeToParcel walk the fields in one fixed order, so every
 * read must sit at the same position as its write; adding, removing or reordering a field on one
 * side only shifts every later value. The item list travels last, after all scalar fields.
 */
package com.huawei.ohos.localability.base;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地能力信息
 *
 */
public class LocalAbilityInfo implements Parcelable {
    /**
     * Rebuilds objects for Parcel and Bundle APIs: createFromParcel delegates to the Parcel
     * constructor, and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<LocalAbilityInfo> CREATOR = new Parcelable.Creator<LocalAbilityInfo>() {
        @Override
        public LocalAbilityInfo createFromParcel(Parcel parcel) {
            return new LocalAbilityInfo(parcel);
        }

        @Override
        public LocalAbilityInfo[] newArray(int size) {
            return new LocalAbilityInfo[size];
        }
    };
    public String name = "";
    public String code = "";
    public String summary;
    public String path;
    public int type = 0;
    public int width;
    public int height;
    public int count;
    public String extra;
    public boolean flagO;
    public boolean flagP;
    public boolean flagQ;
    public boolean flagR;
    public boolean flagS;
    public String label;
    public String tag = "";
    public List<LocalAbilityItem> items;
    public int level = -1;
    public String detail;
    public String hint;
    public boolean enabled = false;
    public String icon;
    public boolean visible;
    public String note;

    public LocalAbilityInfo(Parcel parcel) {
        name = parcel.readString();
        code = parcel.readString();
        summary = parcel.readString();
        path = parcel.readString();
        type = parcel.readInt();
        width = parcel.readInt();
        height = parcel.readInt();
        count = parcel.readInt();
        extra = parcel.readString();
        // Booleans use readBoolean from Android Q onward and an int otherwise; writeToParcel
        // branches on the same check, so a value written and read on one device stays aligned,
        // with any non-zero int read as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            flagO = parcel.readBoolean();
            flagP = parcel.readBoolean();
            flagQ = parcel.readBoolean();
            flagR = parcel.readBoolean();
            flagS = parcel.readBoolean();
        } else {
            flagO = parcel.readInt() != 0;
            flagP = parcel.readInt() != 0;
            flagQ = parcel.readInt() != 0;
            flagR = parcel.readInt() != 0;
            flagS = parcel.readInt() != 0;
        }
        label = parcel.readString();
        tag = parcel.readString();
        level = parcel.readInt();
        detail = parcel.readString();
        hint = parcel.readString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enabled = parcel.readBoolean();
        } else {
            enabled = parcel.readInt() != 0;
        }
        icon = parcel.readString();
        // visible is always carried as an int, unlike the flags above, and pairs with the
        // unconditional writeInt in writeToParcel.
        visible = parcel.readInt() != 0;
        note = parcel.readString();
        // items is set to an empty list before the count is read, so a count above 1024 or a
        // negative count still leaves a non-null, empty list; a null list written by
        // writeTypedList arrives as -1 and the loop does not run.
        items = new ArrayList<>(0);
        int len = parcel.readInt();
        // 列表长度超过1024时不读取条目
        if (len > 1024) {
            return;
        }
        for (int i = 0; i < len; i++) {
            // Each entry starts with a presence marker: 0 gives a null element, and any other
            // value is followed by the item's own fields, read by its CREATOR.
            LocalAbilityItem item = parcel.readInt() != 0
                ? LocalAbilityItem.CREATOR.createFromParcel(parcel)
                : null;
            items.add(item);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(code);
        parcel.writeString(summary);
        parcel.writeString(path);
        parcel.writeInt(type);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(count);
        parcel.writeString(extra);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flagO);
            parcel.writeBoolean(flagP);
            parcel.writeBoolean(flagQ);
            parcel.writeBoolean(flagR);
            parcel.writeBoolean(flagS);
        } else {
            parcel.writeInt(flagO ? 1 : 0);
            parcel.writeInt(flagP ? 1 : 0);
            parcel.writeInt(flagQ ? 1 : 0);
            parcel.writeInt(flagR ? 1 : 0);
            parcel.writeInt(flagS ? 1 : 0);
        }
        parcel.writeString(label);
        parcel.writeString(tag);
        parcel.writeInt(level);
        parcel.writeString(detail);
        parcel.writeString(hint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled);
        } else {
            parcel.writeInt(enabled ? 1 : 0);
        }
        parcel.writeString(icon);
        parcel.writeInt(visible ? 1 : 0);
        parcel.writeString(note);
        // writeTypedList writes the count and then, for each entry, the marker and fields that the
        // constructor's loop expects.
        parcel.writeTypedList(items);
    }
}
