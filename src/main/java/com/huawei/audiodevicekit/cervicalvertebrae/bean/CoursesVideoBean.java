/*
 * Describes one downloadable course video: course name and image, local video path, download url,
 * a shah string and a float video size. It implements Parcelable, writing the five strings and the
 * size in one fixed order that the Parcel constructor reads back in the same order.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoursesVideoBean implements Parcelable {
    private static final String TAG = "CoursesVideoBean";

    private String coursesName;
    private String videoPath;
    private String downloadUrl;
    private String shah;
    private String coursesImg;
    private float videoSize;

    /**
     * The no-argument constructor leaves all strings null and videoSize at 0 until the setters
     * fill them in.
     */
    public CoursesVideoBean() {
    }

    public String getCoursesImg() {
        return coursesImg;
    }

    public void setCoursesImg(String coursesImg) {
        this.coursesImg = coursesImg;
    }

    public String getCoursesName() {
        return coursesName;
    }

    public void setCoursesName(String coursesName) {
        this.coursesName = coursesName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getShah() {
        return this.shah;
    }

    public void setShah(String shah) {
        this.shah = shah;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public float getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(float videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coursesName);
        dest.writeString(this.videoPath);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.shah);
        dest.writeString(this.coursesImg);
        // The float is written last, so the constructor reads it last with readFloat; any added
        // field must take the same position in both methods.
        dest.writeFloat(this.videoSize);
    }

    protected CoursesVideoBean(Parcel in) {
        this.coursesName = in.readString();
        this.videoPath = in.readString();
        this.downloadUrl = in.readString();
        this.shah = in.readString();
        this.coursesImg = in.readString();
        this.videoSize = in.readFloat();
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; newArray fills the new
     * array with nulls.
     */
    public static final Creator<CoursesVideoBean> CREATOR = new Creator<CoursesVideoBean>() {
        @Override
        public CoursesVideoBean createFromParcel(Parcel source) {
            return new CoursesVideoBean(source);
        }

        @Override
        public CoursesVideoBean[] newArray(int size) {
            return new CoursesVideoBean[size];
        }
    };
}
