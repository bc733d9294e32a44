package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 数据存储表
 *
 */
@Entity(tableName = "DB_TRAINING_RECORD_INFO")
public class TrainingRecordInfo {
    /**
     * Rows are keyed by a boxed Long. Unlike the health tables, this key is not a primitive.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    /**
     * This is a primitive with no default, so an unset account is stored as 0. The health tables
     * instead default their account to 1.
     */
    @ColumnInfo(name = "ACCOUNT_ID")
    private long accountId;

    /**
     * Time, duration and fraction are all kept as text, so SQL ordering or comparison on them
     * follows string rules. For example, a duration of "10" sorts before "9".
     */
    @ColumnInfo(name = "TRAINING_TIME")
    private String trainingTime;

    @ColumnInfo(name = "COURSE_NAME")
    private String courseName;

    @ColumnInfo(name = "TRAINING_FEEL")
    private String trainingFeel;

    @ColumnInfo(name = "TRAINING_DURATION")
    private String trainingDuration;

    @ColumnInfo(name = "FRACTION")
    private String fraction;

    @ColumnInfo(name = "CONTENT")
    private String content;
    /**
     * COURSE_ID is a plain number with no declared foreign key. Deleting a course leaves its
     * training records unchanged.
     */
    @ColumnInfo(name = "COURSE_ID")
    private long courseId;

    /**
     * account id
     *
     * @return long
     */
    public long getAccountId() {
        return this.accountId;
    }

    /**
     * content
     *
     * @return String
     */
    @NonNull
    public String getContent() {
        return this.content;
    }

    /**
     * course id
     *
     * @return long
     */
    public long getCourseId() {
        return this.courseId;
    }

    /**
     * course name
     *
     * @return String
     */
    public String getCourseName() {
        return this.courseName;
    }

    /**
     * fraction
     *
     * @return String
     */
    @NonNull
    public String getFraction() {
        return this.fraction;
    }

    /**
     * row id
     *
     * @return Long
     */
    public Long getRowId() {
        return this.rowId;
    }

    /**
     * training duration
     *
     * @return string
     */
    @NonNull
    public String getTrainingDuration() {
        return this.trainingDuration;
    }

    /**
     * training feel
     *
     * @return String
     */
    @NonNull
    public String getTrainingFeel() {
        return this.trainingFeel;
    }

    /**
     * training time
     *
     * @return String
     */
    @NonNull
    public String getTrainingTime() {
        return this.trainingTime;
    }

    /**
     * set account id
     *
     * @param accountId account id
     */
    public void setAccountId(long accountId) {
        // The value is stored as given; 0 is accepted like any other account.
        this.accountId = accountId;
    }

    /**
     * set content
     *
     * @param content content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * set course id
     *
     * @param courseId courseId
     */
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /**
     * set course name
     *
     * @param courseName course name
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * set fraction
     *
     * @param fraction fraction
     */
    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    /**
     * set row id
     *
     * @param rowId row id
     */
    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * set training duration
     *
     * @param trainingDuration training duration
     */
    public void setTrainingDuration(String trainingDuration) {
        this.trainingDuration = trainingDuration;
    }

    /**
     * set training feel
     *
     * @param trainingFeel training feel
     */
    public void setTrainingFeel(String trainingFeel) {
        this.trainingFeel = trainingFeel;
    }

    /**
     * set training time
     *
     * @param trainingTime training time
     */
    public void setTrainingTime(String trainingTime) {
        this.trainingTime = trainingTime;
    }
}
