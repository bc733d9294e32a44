/*
 * Describes one entry in a list of course actions, with a long id, a left-side picture url, a name
 * and a time string, and implements Parcelable so it can be passed between Android components.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoursesActionListBean implements Parcelable {
    private long id;
    private String leftPicUrl;
    private String name;
    private String time;

    /**
     * The no-argument constructor leaves id at 0 and the strings null until the setters run.
     */
    public CoursesActionListBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long shId) {
        this.id = shId;
    }

    public String getLeftPicUrl() {
        return leftPicUrl;
    }

    public void setLeftPicUrl(String leftPicUrl) {
        this.leftPicUrl = leftPicUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes out as a 64-bit long, so the constructor must read it with readLong before
        // the three strings, which follow in this same order.
        dest.writeLong(this.id);
        dest.writeString(this.leftPicUrl);
        dest.writeString(this.name);
        dest.writeString(this.time);
    }

    protected CoursesActionListBean(Parcel in) {
        this.id = in.readLong();
        this.leftPicUrl = in.readString();
        this.name = in.readString();
        this.time = in.readString();
    }

    public static final Creator<CoursesActionListBean> CREATOR = new Creator<CoursesActionListBean>() {
        @Override
        public CoursesActionListBean createFromParcel(Parcel source) {
            return new CoursesActionListBean(source);
        }

        @Override
        public CoursesActionListBean[] newArray(int size) {
            return new CoursesActionListBean[size];
        }
    };
}
