/*
 * Holds one equalizer mode's settings and parcels the name, mode, the selected, custom and locked
 * flags, title, summary and value list across Android Parcels. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order. CREATOR is the entry point the
 * platform uses to rebuild instances. The value list travels as a length followed by its ints.
 */
package com.huawei.audiodevicekit.drouter.core.eqadjust.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 均衡器数值参数类
 *
 */
public class EqModeBean implements Parcelable {
    private String name;
    private int mode;
    private boolean selected;
    private boolean custom;
    /**
     * May be null; parcelling keeps null distinct from an empty list through the size marker
     * written before the elements.
     */
    private List<Integer> values;
    private String title;
    private String summary;
    private boolean locked;
    private boolean extend;

    /**
     * Leaves values, name, title and summary null and every flag false until the setters run.
     */
    public EqModeBean() {
    }

    public List<Integer> getValues() {
        return values;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * 是否扩展EQ（扩展EQ与自定义EQ一样按数值下发）
     *
     * @return true/false
     */
    public boolean isExtend() {
        return extend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.mode);
        // Each boolean is written as one byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.custom ? 1 : 0));
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeByte((byte) (this.locked ? 1 : 0));
        // a negative size marks a missing list
        if (this.values == null) {
            dest.writeInt(-1);
            // Returns early so no element ints follow the marker, which matches the reader that
            // stops as soon as it sees a negative size.
            return;
        }
        // Example: values [3, -2] are written as 2, then 3, then -2, and the reader rebuilds a
        // two-element list from that.
        dest.writeInt(this.values.size());
        for (int i = 0; i < this.values.size(); i++) {
            dest.writeInt(this.values.get(i));
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing either side alone would shift
     * every later field and corrupt the object.
     */
    protected EqModeBean(Parcel in) {
        this.name = in.readString();
        this.mode = in.readInt();
        this.selected = in.readByte() != 0;
        this.custom = in.readByte() != 0;
        this.title = in.readString();
        this.summary = in.readString();
        this.locked = in.readByte() != 0;
        int size = in.readInt();
        // A negative size leaves values null, restoring a list that was null when written, while a
        // size of 0 gives an empty list.
        if (size < 0) {
            return;
        }
        this.values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            this.values.add(in.readInt());
        }
    }

    /**
     * Static creator that the Parcelable machinery looks up to build single instances from a
     * Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<EqModeBean> CREATOR = new Parcelable.Creator<EqModeBean>() {
        @Override
        public EqModeBean createFromParcel(Parcel source) {
            return new EqModeBean(source);
        }

        @Override
        public EqModeBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new EqModeBean[size];
        }
    };
}
