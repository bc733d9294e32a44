package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Current day training data
 *
 */
@Entity(tableName = "DB_CURRENT_DAY_TRAINING_INFO")
public class CurrentDayTrainingInfo {

    /**
     * _id
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    /**
     * current day
     */
    @ColumnInfo(name = "DATE")
    private String date;

    /**
     * play index
     */
    @ColumnInfo(name = "PLAY_INDEX")
    private int playIndex;

    /**
     * current day result
     */
    @ColumnInfo(name = "RESULT")
    private String result;

    /**
     * play task name
     */
    @ColumnInfo(name = "SUBSECTION_NAME")
    private String subsectionName;

    /**
     * get current day
     *
     * @return String
     */
    public String getDate() {
        // DATE is kept as text, so any SQL ordering or range check on it follows string order, not
        // calendar order.
        return date;
    }

    /**
     * get row id
     *
     * @return Long
     */
    public Long getRowId() {
        return rowId;
    }

    /**
     * get play index
     *
     * @return int
     */
    public int getPlayIndex() {
        // playIndex is a primitive, so a row written without it stores 0 rather than null.
        return playIndex;
    }

    /**
     * get result
     *
     * @return String
     */
    public String getResult() {
        // RESULT and SUBSECTION_NAME are free text; this class neither parses nor checks them.
        return result;
    }

    /**
     * get subsection name
     *
     * @return String
     */
    public String getSubsectionName() {
        return subsectionName;
    }

    /**
     * set date
     *
     * @param date date
     */
    public void setDate(String date) {
        this.date = date;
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
     * set play index
     *
     * @param playIndex play index
     */
    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    /**
     * set result
     *
     * @param result result
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * set subsection name
     *
     * @param subsectionName subsection name
     */
    public void setSubsectionName(String subsectionName) {
        this.subsectionName = subsectionName;
    }
}
