/*
 * Maps one row of DB_HEALTH_MONTH_INFO, a month-level health record with a total info string, a
 * cloud-sync flag and a flag for being merged into a year record. It follows HealthDayInfo but has
 * no sub info string and no week, month or hourly flags. Room fills the stored fields through
 * their setters after the no-arg constructor; the flags start at 0 and accountId at 1L, and
 * sourceType is left out of the table.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 数据存储表
 *
 */
@Entity(tableName = "DB_HEALTH_MONTH_INFO")
public class HealthMonthInfo {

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
    @ColumnInfo(name = "IS_MERGE_FOR_CLOUD")
    private int isMergeForCloud = 0;

    @ColumnInfo(name = "TOTAL_HEALTH_INFO")
    private String totalHealthInfo;

    //用于查询是否汇聚成年
    @ColumnInfo(name = "IS_MERGED_FOR_YEAR")
    private int isMergedForYear = 0;

    /**
     * account id
     */
    @ColumnInfo(name = "ACCOUNT_ID")
    private Long accountId = 1L;

    /**
     * Set by the cloud sync; no column of the version-3 schema holds it, so it is not stored.
     */
    @Ignore
    private int sourceType;

    public Long getAccountId() {
        return accountId;
    }

    /**
     * A primitive long key without auto-generation: whatever setRowId stored is the key, and 0
     * when it was never set.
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

    public int getIsMergeForCloud() {
        return isMergeForCloud;
    }

    public String getTotalHealthInfo() {
        return totalHealthInfo;
    }

    /**
     * Starts at 0, so a freshly built month row reads as not yet merged into a year until
     * setIsMergedForYear changes it.
     */
    public int getIsMergedForYear() {
        return isMergedForYear;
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

    public void setIsMergeForCloud(int isMergeForCloud) {
        this.isMergeForCloud = isMergeForCloud;
    }

    public void setIsMergedForYear(int isMergedForYear) {
        this.isMergedForYear = isMergedForYear;
    }

    public void setTotalHealthInfo(String totalHealthInfo) {
        this.totalHealthInfo = totalHealthInfo;
    }

    /**
     * Not persisted and with no getter here, so a row loaded from the table carries sourceType 0.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
