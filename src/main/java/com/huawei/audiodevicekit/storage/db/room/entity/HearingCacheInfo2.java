/*
 * Room entity for DB_HEARING_CACHE_INFO whose columns are public fields that Room reads and writes
 * directly; the WDRC byte array is stored as a BLOB.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * HearingCacheInfo2
 */
@Entity(tableName = "DB_HEARING_CACHE_INFO")
public class HearingCacheInfo2 {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    public Long rowId;

    @ColumnInfo(name = "MAC")
    public String mac;

    @ColumnInfo(name = "WDRC")
    public byte[] wdrc;

    /**
     * Boxed, so either timestamp can stay null.
     */
    @ColumnInfo(name = "CREATE_TIME")
    public Long createTime;

    @ColumnInfo(name = "UPDATE_TIME")
    public Long updateTime;

    public Long getRowId() {
        return rowId;
    }
}
