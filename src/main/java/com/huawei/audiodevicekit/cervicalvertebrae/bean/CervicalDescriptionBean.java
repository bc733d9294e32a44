/*
 * Carries the title, link, page and image addresses for one description entry, plus a flag
 * choosing the large picture, and implements Parcelable so it can be passed between Android
 * components; writeToParcel and the Parcel constructor must handle the same six fields in the same
 * order.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CervicalDescriptionBean implements Parcelable {
    private String url;
    private String title;
    private String largeImgUrl;
    private String smallImgUrl;
    /**
     * Defaults to false, so the large picture is chosen only after setDisplayLargePicture(true).
     */
    private boolean isDisplayLargePicture=false;//显示大图的控制
    private String h5Page;


    public CervicalDescriptionBean() {
    }

    public String getH5Page() {
        return h5Page;
    }

    public void setH5Page(String h5Page) {
        this.h5Page = h5Page;
    }

    public String getLargeImgUrl() {
        return largeImgUrl;
    }

    public void setLargeImgUrl(String largeImgUrl) {
        this.largeImgUrl = largeImgUrl;
    }

    public boolean isDisplayLargePicture() {
        return isDisplayLargePicture;
    }

    public void setDisplayLargePicture(boolean displayLargePicture) {
        isDisplayLargePicture = displayLargePicture;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.largeImgUrl);
        dest.writeString(this.smallImgUrl);
        // The boolean goes out as one byte, 1 for true and 0 for false, and must sit between
        // smallImgUrl and h5Page to match the reading order.
        dest.writeByte(this.isDisplayLargePicture ? (byte) 1 : (byte) 0);
        dest.writeString(this.h5Page);
    }

    protected CervicalDescriptionBean(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.largeImgUrl = in.readString();
        this.smallImgUrl = in.readString();
        this.isDisplayLargePicture = false;
        // Any nonzero byte reads back as true.
        this.isDisplayLargePicture = in.readByte() != 0;
        this.h5Page = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel; newArray returns an array of nulls of the given size.
     */
    public static final Creator<CervicalDescriptionBean> CREATOR = new Creator<CervicalDescriptionBean>() {
        @Override
        public CervicalDescriptionBean createFromParcel(Parcel source) {
            return new CervicalDescriptionBean(source);
        }

        @Override
        public CervicalDescriptionBean[] newArray(int size) {
            return new CervicalDescriptionBean[size];
        }
    };
}
