/*
 * Maps one row of DB_HEALTH_YEAR_INFO, a year-level health record with data and device types, a
 * device message id, a total info string, a cloud-sync flag and an account id that starts at 1L.
 * Its columns match HealthWeekInfo one for one, so code that handles week rows carries over with
 * only the table name changed. Room fills it through the no-arg constructor and the setters.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 数据存储表
 *
 */
@Entity(tableName = "DB_HEALTH_YEAR_INFO")
public class HealthYearInfo {

    /**
     * 数据库表序号ID
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private long rowId;

    /**
     * 记录ID
     */
    @ColumnInfo(name = "ID")
    private Long recordId;

    @ColumnInfo(name = "DATA_TYPE")
    private int dataType;

    @ColumnInfo(name = "DEVICE_TYPE")
    private int deviceType;

    @ColumnInfo(name = "DEVICE_MESSAGE_ID")
    private Long deviceMessageId;

    //同步到云侧结果
    @ColumnInfo(name = "IS_MERGED_FOR_CLOUD")
    private int isMergedForCloud = 0;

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
     * Primitive long key set only through setRowId; a row that never had it set is stored with key
     * 0.
     */
    public long getRowId() {
        return rowId;
    }

    public Long getDeviceMessageId() {
        return deviceMessageId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * Reads column IS_MERGED_FOR_CLOUD, as in the week table, not IS_MERGE_FOR_CLOUD as in the
     * day, month and original tables, so queries must match this spelling.
     */
    public int getIsMergedForCloud() {
        return isMergedForCloud;
    }

    public String getTotalHealthInfo() {
        return totalHealthInfo;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }


    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDeviceMessageId(Long deviceMessageId) {
        this.deviceMessageId = deviceMessageId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setIsMergedForCloud(int isMergedForCloud) {
        this.isMergedForCloud = isMergedForCloud;
    }

    public void setTotalHealthInfo(String totalHealthInfo) {
        this.totalHealthInfo = totalHealthInfo;
    }
}
