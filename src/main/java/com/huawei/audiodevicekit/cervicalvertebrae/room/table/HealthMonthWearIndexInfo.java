/*
 * Maps one row of DB_HEALTH_MONTH_WEAR_INDEX_INFO, a month-level record keyed by an int rowId with
 * data and device types, sub and total info strings and an account id that starts at 1L. Its
 * fields match HealthDayWearIndexInfo column for column; only the table name differs. Room creates
 * it with the no-arg constructor and sets each column through its setter.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 数据存储表
 *
 */

@Entity(tableName = "DB_HEALTH_MONTH_WEAR_INDEX_INFO")
public class HealthMonthWearIndexInfo {

    /**
     * 数据库表序号ID
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int rowId;

    /**
     * 记录ID
     */
    @ColumnInfo(name = "ID")
    private Long recordId;

    @ColumnInfo(name = "DATA_TYPE")
    private int dataType;

    @ColumnInfo(name = "DEVICE_TYPE")
    private int deviceType;
    
    @ColumnInfo(name = "SUB_HEALTH_INFO")
    private String subHealthInfo;

    @ColumnInfo(name = "TOTAL_HEALTH_INFO")
    private String totalHealthInfo;

    /**
     * account id
     */
    @ColumnInfo(name = "ACCOUNT_ID")
    private Long accountId = 1L;

    public Long getAccountId() {
        return accountId;
    }

    /**
     * An int key, where HealthMonthInfo uses a long; the value set here is stored as the key as
     * is, and 0 if it was never set.
     */
    public int getRowId() {
        return rowId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDataType() {
        return dataType;
    }

    public String getTotalHealthInfo() {
        return totalHealthInfo;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setTotalHealthInfo(String totalHealthInfo) {
        this.totalHealthInfo = totalHealthInfo;
    }
    

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getSubHealthInfo() {
        return subHealthInfo;
    }

    public void setSubHealthInfo(String subHealthInfo) {
        this.subHealthInfo = subHealthInfo;
    }


    public Long getRecordId() {
        return recordId;
    }

}
