package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Health User Info
 *
 */
@Entity(tableName = "health_user_info")
public class HealthUserInfo {
    /**
     * User id
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * Gender
     */
    @ColumnInfo(name = "sex")
    private boolean sex;

    /**
     * age
     */
    @ColumnInfo(name = "age")
    private int age;

    /**
     * Year of birth
     */
    @ColumnInfo(name = "year")
    private int year;

    /**
     * neck Range Res
     */
    @ColumnInfo(name = "neck_range_res")
    private String neckRangeRes;

    /**
     * get age
     *
     * @return int
     */
    public int getAge() {
        return age;
    }

    /**
     * get neck range res
     *
     * @return String
     */
    public String getNeckRangeRes() {
        return neckRangeRes;
    }

    /**
     * get usre id
     *
     * @return String
     */
    public String getUserId() {
        // userId is the primary key. Room requires a text key to be non-null, which is why the
        // field is annotated @NonNull.
        return userId;
    }

    /**
     * get year
     *
     * @return int
     */
    public int getYear() {
        // year and age are stored independently; nothing here keeps age consistent with the year
        // of birth.
        return year;
    }

    /**
     * is sex
     *
     * @return boolean
     */
    public boolean isSex() {
        // sex is stored as a boolean, held as 0 or 1 in SQLite. The code gives no mapping from
        // true or false to a gender.
        return sex;
    }

    /**
     * set age
     *
     * @param age age
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * set neck range res
     *
     * @param neckRangeRes neck range res
     */
    public void setNeckRangeRes(String neckRangeRes) {
        this.neckRangeRes = neckRangeRes;
    }

    /**
     * set sex
     *
     * @param sex sex
     */
    public void setSex(boolean sex) {
        this.sex = sex;
    }

    /**
     * set user id
     *
     * @param userId user id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * set year
     *
     * @param year year
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * The output includes userId and the neck range result alongside the other stored fields.
     */
    @Override
    public String toString() {
        return "DbHealthUserInfo{" +
                "userId='" + userId + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", year=" + year +
                ", neckRangeRes='" + neckRangeRes + '\'' +
                '}';
    }

    /**
     * constructor
     */
    public HealthUserInfo() {

    }

    /**
     * constructor
     *
     * @param userId user Id
     * @param sex sex
     * @param age age
     * @param year year
     * @param neckRangeRes neck range res
     */
    @Ignore
    public HealthUserInfo(String userId, boolean sex, int age, int year, String neckRangeRes) {
        // The @Ignore keeps Room from choosing this constructor. Room builds rows through the
        // no-arg constructor and the setters, so any new field needs a setter.
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.year = year;
        this.neckRangeRes = neckRangeRes;
    }

}
