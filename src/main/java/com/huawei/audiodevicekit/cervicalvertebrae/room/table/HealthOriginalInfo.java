/*
 * Maps one row of DB_HEALTH_ORIGINAL_INFO, a raw health record with a zone id, a health info
 * string and flags for cloud sync and for being merged into a day record. Like the day, month,
 * week and year tables it carries a device message id, but it holds a single healthInfo string
 * instead of sub and total info. Room builds it through the no-arg constructor and the setters;
 * flags start at 0, accountId at 1L, and sourceType stays in memory only.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 数据存储表
 *
 */
@Entity(tableName = "DB_HEALTH_ORIGINAL_INFO")
public class HealthOriginalInfo {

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

    //用于查询是否汇聚成天記錄
    @ColumnInfo(name = "IS_MERGED_FOR_DAY")
    private int isMergedForDay = 0;

    @ColumnInfo(name = "ZONE_ID")
    private String zoneId;

    @ColumnInfo(name = "HEALTH_INFO")
    private String healthInfo;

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

    /**
     * Starts at 0, so a raw row reads as not yet merged into a day record until setIsMergedForDay
     * is called.
     */
    public int getIsMergedForDay() {
        return isMergedForDay;
    }

    /**
     * Callers may treat this as non-null, but setHealthInfo takes any value and a freshly built
     * row holds null here, so a value must be set before the row is read this way.
     */
    @NonNull
    public String getHealthInfo() {
        return healthInfo;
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

    public void setHealthInfo(String healthInfo) {
        this.healthInfo = healthInfo;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setIsMergeForCloud(int isMergeForCloud) {
        this.isMergeForCloud = isMergeForCloud;
    }

    public void setIsMergedForDay(int isMergedForDay) {
        this.isMergedForDay = isMergedForDay;
    }

    /**
     * Same rule as getHealthInfo: the zone string is null on a new row until setZoneId supplies
     * one.
     */
    @NonNull
    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
