/*
 * Keeps one row per device address in low_electricity_warn with four integer thresholds, a high
 * and a low value for each of the left and right sides. The thresholds are plain ints with no
 * initializer, so any left unset are stored as 0. Values are stored exactly as set, with no
 * relation enforced between high and low.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Low electricity warning thresholds per device
 */
@Entity(tableName = "low_electricity_warn")
public class LowElectricityWarnInfo {
    /**
     * A non-null primary key that starts empty, so each row needs its own address set before
     * saving to keep rows distinct.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mac")
    private String mac = "";

    @ColumnInfo(name = "left_high_warn")
    private int leftHigh;

    @ColumnInfo(name = "left_low_warn")
    private int leftLow;

    @ColumnInfo(name = "right_high_warn")
    private int rightHigh;

    @ColumnInfo(name = "right_low_warn")
    private int rightLow;

    public int getLeftHigh() {
        return leftHigh;
    }

    public int getLeftLow() {
        return leftLow;
    }

    @NonNull
    public String getMac() {
        return mac;
    }

    public int getRightHigh() {
        return rightHigh;
    }

    public int getRightLow() {
        return rightLow;
    }

    public void setLeftHigh(int leftHigh) {
        this.leftHigh = leftHigh;
    }

    public void setLeftLow(int leftLow) {
        this.leftLow = leftLow;
    }

    public void setMac(@NonNull String mac) {
        this.mac = mac;
    }

    public void setRightHigh(int rightHigh) {
        this.rightHigh = rightHigh;
    }

    public void setRightLow(int rightLow) {
        this.rightLow = rightLow;
    }
}
