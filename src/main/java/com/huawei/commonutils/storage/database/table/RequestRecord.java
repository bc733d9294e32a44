/*
 * Room entity for request_record rows, each pairing an API identifier string with an access time,
 * read and written through the getters and setters.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of request_record: one cloud request of an API, kept for rate limiting.
 */
@Entity(tableName = "request_record")
public class RequestRecord {
    /**
     * Room assigns the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "api_id")
    private String apiId;

    /**
     * A primitive long, so the column is never NULL and an unset record stores 0.
     */
    @ColumnInfo(name = "access_time")
    private long accessTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }
}
