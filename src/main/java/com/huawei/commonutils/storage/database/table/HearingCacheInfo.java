/*
 * Room entity for hearing_info rows. Each row holds a MAC string, a WDRC byte array stored as a
 * blob and boxed creation and update times, and Room reads and writes each column through the
 * plain getters and setters.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of hearing_info: the WDRC hearing compensation data computed for one headset.
 */
@Entity(tableName = "hearing_info")
public class HearingCacheInfo {
    /**
     * autoGenerate lets SQLite assign the id when an inserted row leaves it at 0, the int default.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "mac")
    private String mac;

    /**
     * The getter and setter pass this array itself without copying, so later changes to it show in
     * this object.
     */
    @ColumnInfo(name = "wdrc")
    private byte[] wdrc;

    /**
     * Boxed Long, so either time may be null and map to a NULL column.
     */
    @ColumnInfo(name = "create_time")
    private Long createTime;

    @ColumnInfo(name = "update_time")
    private Long updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public byte[] getWdrc() {
        return wdrc;
    }

    public void setWdrc(byte[] wdrc) {
        this.wdrc = wdrc;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
