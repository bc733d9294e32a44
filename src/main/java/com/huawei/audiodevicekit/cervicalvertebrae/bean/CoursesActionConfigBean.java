/*
 * Describes one action within a course: text fields such as essentials, breathing and common
 * errors, integer settings for course id, times, calculation type, timed, meter and start and end
 * time, a file size string, nodes and a float video size. It implements Parcelable, flattening all
 * sixteen fields in a fixed order in writeToParcel and reading them back in that same order in the
 * Parcel constructor. The class declares no other constructor, so it has no no-argument
 * constructor, and code outside the package and subclasses obtains instances through CREATOR.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoursesActionConfigBean implements Parcelable {
    private String actionName;
    /**
     * actionTime is a String while startTime and endTime are ints; they are separate fields and
     * nothing here converts between them.
     */
    private String actionTime;
    private String essentials;
    private String breathe;
    private String actionFeel;
    private String commonErrors;
    private int coursesId;
    private int times;
    private int calculationType;
    private int timed;
    private int meter;
    /**
     * fileSize is kept as text while videoSize is a float; the two are separate values and neither
     * is derived from the other here.
     */
    private String fileSize;
    private String nodes;
    private int startTime;
    private int endTime;
    private float videoSize;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getEssentials() {
        return essentials;
    }

    public void setEssentials(String essentials) {
        this.essentials = essentials;
    }

    public String getBreathe() {
        return breathe;
    }

    public void setBreathe(String breathe) {
        this.breathe = breathe;
    }

    public String getActionFeel() {
        return actionFeel;
    }

    public void setActionFeel(String actionFeel) {
        this.actionFeel = actionFeel;
    }

    public String getCommonErrors() {
        return commonErrors;
    }

    public void setCommonErrors(String commonErrors) {
        this.commonErrors = commonErrors;
    }

    public int getCoursesId() {
        return coursesId;
    }

    public void setCoursesId(int coursesId) {
        this.coursesId = coursesId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(int calculationType) {
        this.calculationType = calculationType;
    }

    public int getTimed() {
        return timed;
    }

    public void setTimed(int timed) {
        this.timed = timed;
    }

    public int getMeter() {
        return meter;
    }

    public void setMeter(int meter) {
        this.meter = meter;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getNodes() {
        return nodes;
    }

    public void setNodes(String nodes) {
        this.nodes = nodes;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public float getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(float videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: six strings, then five ints, two strings, two ints and a
        // float; inserting, removing or reordering a line here without the same change in the
        // Parcel constructor shifts every later read onto the wrong field.
        dest.writeString(this.actionName);
        dest.writeString(this.actionTime);
        dest.writeString(this.essentials);
        dest.writeString(this.breathe);
        dest.writeString(this.actionFeel);
        dest.writeString(this.commonErrors);
        dest.writeInt(this.coursesId);
        dest.writeInt(this.times);
        dest.writeInt(this.calculationType);
        dest.writeInt(this.timed);
        dest.writeInt(this.meter);
        dest.writeString(this.fileSize);
        dest.writeString(this.nodes);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeFloat(this.videoSize);
    }

    /**
     * Must read in exactly writeToParcel's order; reading an int where a String was written takes
     * the wrong bytes and misaligns every field after it.
     */
    protected CoursesActionConfigBean(Parcel in) {
        this.actionName = in.readString();
        this.actionTime = in.readString();
        this.essentials = in.readString();
        this.breathe = in.readString();
        this.actionFeel = in.readString();
        this.commonErrors = in.readString();
        this.coursesId = in.readInt();
        this.times = in.readInt();
        this.calculationType = in.readInt();
        this.timed = in.readInt();
        this.meter = in.readInt();
        this.fileSize = in.readString();
        this.nodes = in.readString();
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.videoSize = in.readFloat();
    }

    /**
     * Android unmarshals through this public static CREATOR; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<CoursesActionConfigBean> CREATOR = new Creator<CoursesActionConfigBean>() {
        @Override
        public CoursesActionConfigBean createFromParcel(Parcel source) {
            return new CoursesActionConfigBean(source);
        }

        @Override
        public CoursesActionConfigBean[] newArray(int size) {
            return new CoursesActionConfigBean[size];
        }
    };
}
