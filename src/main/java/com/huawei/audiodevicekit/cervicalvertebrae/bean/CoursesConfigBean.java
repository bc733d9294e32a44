/*
 * Holds the configuration text for one course, from its name and description to audience,
 * precautions and action resource and audio references, together with a list of ActionTimeListBean
 * entries that each hold one integer timeCount. Both the outer bean and the nested entry implement
 * Parcelable; writeToParcel writes the nine strings and then the list, and the Parcel constructor
 * reads them back in that order, rebuilding the list through ActionTimeListBean.CREATOR. Neither
 * class declares a constructor other than the protected Parcel one, so neither has a no-argument
 * constructor.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CoursesConfigBean implements Parcelable {

    private String coursesName;
    private String coursesContent;
    private String coursesTime;
    private String coursesDescription;
    private String trainingSuggestions;
    private String intendedAudience;
    private String precautions;
    private String actionResources;
    private String actionAudio;
    private ArrayList<ActionTimeListBean> actionTimeList;

    public String getCoursesName() {
        return coursesName;
    }

    public void setCoursesName(String coursesName) {
        this.coursesName = coursesName;
    }

    public String getCoursesContent() {
        return coursesContent;
    }

    public void setCoursesContent(String coursesContent) {
        this.coursesContent = coursesContent;
    }

    public String getCoursesTime() {
        return coursesTime;
    }

    public void setCoursesTime(String coursesTime) {
        this.coursesTime = coursesTime;
    }

    public String getCoursesDescription() {
        return coursesDescription;
    }

    public void setCoursesDescription(String coursesDescription) {
        this.coursesDescription = coursesDescription;
    }

    public String getTrainingSuggestions() {
        return trainingSuggestions;
    }

    public void setTrainingSuggestions(String trainingSuggestions) {
        this.trainingSuggestions = trainingSuggestions;
    }

    public String getIntendedAudience() {
        return intendedAudience;
    }

    public void setIntendedAudience(String intendedAudience) {
        this.intendedAudience = intendedAudience;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getActionResources() {
        return actionResources;
    }

    public void setActionResources(String actionResources) {
        this.actionResources = actionResources;
    }

    public String getActionAudio() {
        return actionAudio;
    }

    public void setActionAudio(String actionAudio) {
        this.actionAudio = actionAudio;
    }

    public ArrayList<ActionTimeListBean> getActionTimeList() {
        return actionTimeList;
    }

    public void setActionTimeList(ArrayList<ActionTimeListBean> actionTimeList) {
        // Keeps the given ArrayList by reference, so entries the caller adds or removes later show
        // up in getActionTimeList and in the next writeToParcel.
        this.actionTimeList = actionTimeList;
    }


    @Override
    public int describeContents() {
        // Zero: neither this bean nor its entries write file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coursesName);
        dest.writeString(this.coursesContent);
        dest.writeString(this.coursesTime);
        dest.writeString(this.coursesDescription);
        dest.writeString(this.trainingSuggestions);
        dest.writeString(this.intendedAudience);
        dest.writeString(this.precautions);
        dest.writeString(this.actionResources);
        dest.writeString(this.actionAudio);
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as a size of -1.
        dest.writeTypedList(this.actionTimeList);
    }

    protected CoursesConfigBean(Parcel in) {
        this.coursesName = in.readString();
        this.coursesContent = in.readString();
        this.coursesTime = in.readString();
        this.coursesDescription = in.readString();
        this.trainingSuggestions = in.readString();
        this.intendedAudience = in.readString();
        this.precautions = in.readString();
        this.actionResources = in.readString();
        this.actionAudio = in.readString();
        // createTypedArrayList rebuilds each element with ActionTimeListBean.CREATOR and returns
        // null when -1 was written, so a list that was null before parcelling comes back null
        // rather than empty.
        this.actionTimeList = in.createTypedArrayList(ActionTimeListBean.CREATOR);
    }

    public static final Creator<CoursesConfigBean> CREATOR = new Creator<CoursesConfigBean>() {
        @Override
        public CoursesConfigBean createFromParcel(Parcel source) {
            return new CoursesConfigBean(source);
        }

        @Override
        public CoursesConfigBean[] newArray(int size) {
            return new CoursesConfigBean[size];
        }
    };

    /**
     * Static nested entry holding one timeCount; its Parcel form is a single int, so writeToParcel
     * and the constructor stay in step as long as each handles just that int.
     */
    public static class ActionTimeListBean implements Parcelable {
        private int timeCount;

        public int getTimeCount() {
            return timeCount;
        }

        public void setTimeCount(int timeCount) {
            this.timeCount = timeCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.timeCount);
        }

        protected ActionTimeListBean(Parcel in) {
            this.timeCount = in.readInt();
        }

        /**
         * Used both by Android when an entry is unparcelled on its own and by the outer bean's
         * createTypedArrayList when the list is read.
         */
        public static final Creator<ActionTimeListBean> CREATOR = new Creator<ActionTimeListBean>() {
            @Override
            public ActionTimeListBean createFromParcel(Parcel source) {
                return new ActionTimeListBean(source);
            }

            @Override
            public ActionTimeListBean[] newArray(int size) {
                return new ActionTimeListBean[size];
            }
        };
    }
}
