/*
 * Maps one row of the DB_HEALTH_DAY_INFO Room table: a day-level health record with sub and total
 * info strings, a device message id and several int merge flags. Room creates rows through the
 * implicit no-arg constructor, writes each stored private field through its setter and reads it
 * back through the matching getter, so each stored column keeps both accessors. The flags start at
 * 0 and accountId at 1L, so a row inserted without setting them stores those values. advice and
 * sourceType are left out of the table and exist only in memory.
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
@Entity(tableName = "DB_HEALTH_DAY_INFO")
public class HealthDayInfo {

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

    /**
     * A nullable Long, unlike the int type columns, so a row can be stored with this column left
     * NULL.
     */
    @ColumnInfo(name = "DEVICE_MESSAGE_ID")
    private Long deviceMessageId;

    //同步到云侧结果
    @ColumnInfo(name = "IS_MERGE_FOR_CLOUD")
    private int isMergeForCloud = 0;

    @ColumnInfo(name = "SUB_HEALTH_INFO")
    private String subHealthInfo;

    @ColumnInfo(name = "TOTAL_HEALTH_INFO")
    private String totalHealthInfo;

    //用于查询是否汇聚成月
    @ColumnInfo(name = "IS_MERGED_FOR_MONTH")
    private int isMergedForMonth = 0;

    //用于查询是否汇聚成周
    @ColumnInfo(name = "IS_MERGED_FOR_WEEK")
    private int isMergedForWeek = 0;

    //用于查询是否汇聚成小时记录
    @ColumnInfo(name = "IS_MERGE_HOUR_FOR_CLOUD")
    private int isMergeHourForCloud = 0;

    /**
     * account id
     */
    @ColumnInfo(name = "ACCOUNT_ID")
    private Long accountId = 1L;

    /**
     * Set by the cloud sync; no column of the version-3 schema holds it, so it is not stored.
     */
    @Ignore
    private int advice;

    /**
     * Set by the cloud sync; no column of the version-3 schema holds it, so it is not stored.
     */
    @Ignore
    private int sourceType;

    /**
     * Returns 1 unless setAccountId was called, because the field starts at 1L; a null passed to
     * the setter comes back as null.
     */
    public Long getAccountId() {
        return accountId;
    }

    /**
     * The primary key has no auto-generation, so the value given to setRowId is written as is; a
     * row whose rowId was never set is inserted with key 0, and a second such row collides with it
     * on the key.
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
     * Cloud sync and the hourly merge use separate columns, so setting one flag leaves the other
     * at its old value.
     */
    public int getIsMergeForCloud() {
        return isMergeForCloud;
    }

    public String getTotalHealthInfo() {
        return totalHealthInfo;
    }

    public void setTotalHealthInfo(String totalHealthInfo) {
        this.totalHealthInfo = totalHealthInfo;
    }

    public int getIsMergedForMonth() {
        return isMergedForMonth;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setIsMergedForMonth(int isMergedForMonth) {
        this.isMergedForMonth = isMergedForMonth;
    }

    /**
     * Week and month merges sit in separate columns, so marking a day row for one period does not
     * mark it for the other.
     */
    public int getIsMergedForWeek() {
        return isMergedForWeek;
    }

    public void setIsMergedForWeek(int isMergedForWeek) {
        this.isMergedForWeek = isMergedForWeek;
    }

    public int getIsMergeHourForCloud() {
        return isMergeHourForCloud;
    }

    public void setIsMergeHourForCloud(int isMergeHourForCloud) {
        this.isMergeHourForCloud = isMergeHourForCloud;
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

    public void setIsMergeForCloud(int isMergeForCloud) {
        this.isMergeForCloud = isMergeForCloud;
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

    public void setAdvice(int advice) {
        this.advice = advice;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
