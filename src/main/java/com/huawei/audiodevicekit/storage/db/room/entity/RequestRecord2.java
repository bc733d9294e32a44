/*
 * Room entity for DB_REQUEST_RECORD that pairs an API_ID string with an ACCESS_TIME long under an
 * "_id" key. Room fills it through the setters and reads it through the getters.
 */
package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * RequestRecord2
 */
@Entity(tableName = "DB_REQUEST_RECORD")
public class RequestRecord2 {

    /**
     * Primitive, so it reads 0 until set.
     */
    @ColumnInfo(name = "ACCESS_TIME")
    private long accessTime;

    @ColumnInfo(name = "API_ID")
    private String apiId;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    public long getAccessTime() {
        return this.accessTime;
    }

    public String getApiId() {
        return apiId;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * Override toString method
     *
     * @return String return value
     */
    @NonNull
    @Override
    public String toString() {
        // Only accessTime is printed; for accessTime 5 the result is "DbRequestRecord{,
        // accessTime=5}".
        return "DbRequestRecord{" + ", accessTime=" + accessTime + '}';
    }
}
