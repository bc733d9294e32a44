/*
 * Carries one course's practice result (its identity, score, texts and times, plus a list of
 * per-subsection results) so it can pass between Android components inside a Parcel. writeToParcel
 * and the Parcel constructor move the fields in one fixed order, with courseId first and the
 * subsection list last. CREATOR rebuilds instances from that stream. The nested TrainingDetail
 * pairs a subsection name with its result text and is parcelled the same way, element by element,
 * as part of the outer list.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PracticeSituationBean implements Parcelable {
    private String imgUrl;
    private String courseName;
    private int score;
    private String content;
    private String coursesTime;
    private int trainingTime;
    private long courseId;
    /**
     * May be null. A null list survives the parcel round trip as null, because writeTypedList
     * marks it and createTypedArrayList then returns null.
     */
    private List<TrainingDetail> trainingDetails;

    /**
     * Leaves every field at its default: strings and the list are null, and the numbers are zero.
     */
    public PracticeSituationBean() {
    }

    public String getContent() {
        return content;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoursesTime() {
        return coursesTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getScore() {
        return score;
    }

    public List<TrainingDetail> getTrainingDetails() {
        return trainingDetails;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursesTime(String coursesTime) {
        this.coursesTime = coursesTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTrainingDetails(List<TrainingDetail> trainingDetails) {
        this.trainingDetails = trainingDetails;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field.
        // Swapping two writes of the same type would put values in the wrong fields without any
        // error, and a type mismatch would misread the rest of the stream.
        dest.writeLong(this.courseId);
        dest.writeString(this.courseName);
        dest.writeInt(this.score);
        dest.writeString(this.imgUrl);
        dest.writeString(this.content);
        dest.writeString(this.coursesTime);
        dest.writeInt(this.trainingTime);
        // Writes each element through its own writeToParcel, which is why TrainingDetail must also
        // be Parcelable.
        dest.writeTypedList(this.trainingDetails);
    }

    protected PracticeSituationBean(Parcel in) {
        this.courseId = in.readLong();
        this.courseName = in.readString();
        this.score = in.readInt();
        this.imgUrl = in.readString();
        this.content = in.readString();
        this.coursesTime = in.readString();
        this.trainingTime = in.readInt();
        // Reads the list back with TrainingDetail.CREATOR into a new ArrayList, not the list
        // instance the sender held.
        this.trainingDetails = in.createTypedArrayList(TrainingDetail.CREATOR);
    }

    /**
     * Android finds this field by name when unmarshalling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<PracticeSituationBean> CREATOR = new Parcelable.Creator<PracticeSituationBean>() {
        @Override
        public PracticeSituationBean createFromParcel(Parcel source) {
            return new PracticeSituationBean(source);
        }

        @Override
        public PracticeSituationBean[] newArray(int size) {
            return new PracticeSituationBean[size];
        }
    };

    /**
     * One subsection's name and result text, parcelled as an element of the outer trainingDetails
     * list.
     */
    public static class TrainingDetail implements Parcelable {
        private String subsectionName;
        private String result;

        public TrainingDetail() {
        }

        public String getResult() {
            return result;
        }

        public String getSubsectionName() {
            return subsectionName;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSubsectionName(String subsectionName) {
            this.subsectionName = subsectionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name is written before result, and the Parcel constructor below reads them back in
            // that same order.
            dest.writeString(this.subsectionName);
            dest.writeString(this.result);
        }

        public TrainingDetail(String subsectionName, String result) {
            this.subsectionName = subsectionName;
            this.result = result;
        }

        protected TrainingDetail(Parcel in) {
            this.subsectionName = in.readString();
            this.result = in.readString();
        }

        /**
         * Used by the outer Parcel constructor to rebuild each list element.
         */
        public static final Parcelable.Creator<TrainingDetail> CREATOR = new Parcelable.Creator<TrainingDetail>() {
            @Override
            public TrainingDetail createFromParcel(Parcel source) {
                return new TrainingDetail(source);
            }

            @Override
            public TrainingDetail[] newArray(int size) {
                return new TrainingDetail[size];
            }
        };
    }
}
