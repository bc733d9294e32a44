/*
 * Holds the data for one touch-setting entry and carries it between Android components as a
 * Parcelable. The entry has text ids, a click type, left/right and call flags, group placement and
 * two string lists. Values are read back only through getters; touchSettingType is the one field
 * with a setter. writeToParcel and the Parcel constructor must handle the same twenty fields in
 * the same order, because a Parcel is read by position. CurrentPageBean nests these entries and
 * writes them with writeTypedList.
 */
package com.huawei.audioaccessorymanager.touchsetting.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ContentBean implements Parcelable {
    /**
     * text id
     */
    private String subTitleId;

    private int customView;

    private String leftTextId;

    private String leftPlaceholderText;

    private String rightTextId;

    private int clickType;

    private String onClickTitle;

    private String type;

    /**
     * Starts as an empty string, but the Parcel constructor overwrites it with whatever was
     * written, which may be null.
     */
    private String noiseTitle = "";

    private String secondaryText;

    private boolean isCall;

    private boolean isLeft;

    private boolean isDistinguish;

    private String touchSettingType;

    private int id;

    private int groupId;

    private boolean isGroupShowDivider;

    private String dialogTitle;

    private List<String> clickList;

    private List<String> noiseTitleList;

    public List<String> getClickList() {
        return clickList;
    }

    public int getClickType() {
        return clickType;
    }

    public int getCustomView() {
        return customView;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public boolean getIsCall() {
        return isCall;
    }

    public boolean getIsLeft() {
        return isLeft;
    }

    public String getLeftPlaceholderText() {
        return leftPlaceholderText;
    }

    public String getLeftTextId() {
        return leftTextId;
    }

    public String getNoiseTitle() {
        return noiseTitle;
    }

    public List<String> getNoiseTitleList() {
        return noiseTitleList;
    }

    public String getOnClickTitle() {
        return onClickTitle;
    }

    public String getRightTextId() {
        return rightTextId;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getSubTitleId() {
        return subTitleId;
    }

    public String getTouchSettingType() {
        // Null and empty both collapse to "", so callers always get a non-null string. For
        // example, a bean parcelled with a null type reads back null here and is returned as "".
        if (TextUtils.isEmpty(touchSettingType)) {
            return "";
        } else {
            return touchSettingType;
        }
    }

    public String getType() {
        return type;
    }

    public boolean isDistinguish() {
        return isDistinguish;
    }

    public boolean isGroupShowDivider() {
        return isGroupShowDivider;
    }

    public void setTouchSettingType(String touchSettingType) {
        this.touchSettingType = touchSettingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Each write must line up with the matching read in the
        // Parcel constructor, and a field added in one place but not the other shifts every later
        // value.
        dest.writeString(this.subTitleId);
        dest.writeInt(this.customView);
        dest.writeString(this.leftTextId);
        dest.writeString(this.leftPlaceholderText);
        dest.writeString(this.rightTextId);
        dest.writeInt(this.clickType);
        dest.writeString(this.onClickTitle);
        dest.writeString(this.type);
        dest.writeString(this.noiseTitle);
        dest.writeString(this.secondaryText);
        // Booleans go out as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte)(this.isCall ? 1 : 0));
        dest.writeByte((byte)(this.isLeft ? 1 : 0));
        dest.writeByte((byte)(this.isDistinguish ? 1 : 0));
        dest.writeByte((byte)(this.isGroupShowDivider ? 1 : 0));
        dest.writeInt(this.id);
        dest.writeInt(this.groupId);
        dest.writeString(this.dialogTitle);
        // A null list is written as a null marker, and createStringArrayList on the reading side
        // then returns null rather than an empty list.
        dest.writeStringList(this.clickList);
        dest.writeStringList(this.noiseTitleList);
        // touchSettingType is written last, after the lists, so it must also be read last.
        dest.writeString(this.touchSettingType);
    }

    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel source) {
            return new ContentBean(source);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };

    /**
     * Rebuilds a bean by reading the fields back in exactly the order writeToParcel wrote them; it
     * is reached through CREATOR.
     */
    protected ContentBean(Parcel in) {
        this.subTitleId = in.readString();
        this.customView = in.readInt();
        this.leftTextId = in.readString();
        this.leftPlaceholderText = in.readString();
        this.rightTextId = in.readString();
        this.clickType = in.readInt();
        this.onClickTitle = in.readString();
        this.type = in.readString();
        this.noiseTitle = in.readString();
        this.secondaryText = in.readString();
        this.isCall = in.readByte() != 0;
        this.isLeft = in.readByte() != 0;
        this.isDistinguish = in.readByte() != 0;
        this.isGroupShowDivider = in.readByte() != 0;
        this.id = in.readInt();
        this.groupId = in.readInt();
        this.dialogTitle = in.readString();
        this.clickList = in.createStringArrayList();
        this.noiseTitleList = in.createStringArrayList();
        this.touchSettingType = in.readString();
    }
}
