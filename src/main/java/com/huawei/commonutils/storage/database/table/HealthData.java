/*
 * Stores one health measurement per row in health_data, with a generated id, the collection
 * timestamp, user, device and data type, a sync flag, the measured value as text and a zone id. A
 * unique index over collection time, device type and data type allows only one row for each such
 * triple. Two readings of the same data type from the same device type at the same instant
 * therefore cannot both be stored. The sync flag can be read and written either as the raw int or
 * as a boolean.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;

/**
 * HealthData
 */
@Entity(tableName = "health_data",
    indices = @Index(value = {"collect_time", "device_type", "data_type"},
        name = "health_time", unique = true))
public class HealthData {
    // Because autoGenerate is set, an id of 0 on insert is treated as unset and SQLite assigns the
    // next rowid.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @NonNull
    @ColumnInfo(name = "collect_time")
    private long collectTime;

    @ColumnInfo(name = "user_id")
    private String userId;

    @NonNull
    @ColumnInfo(name = "device_type")
    private int deviceType;

    @NonNull
    @ColumnInfo(name = "data_type")
    private int dataType;

    /**
     * sync flag, 0-not, 1-yes
     */
    @NonNull
    @ColumnInfo(name = "is_sync")
    private int isSync = 0;

    @NonNull
    @ColumnInfo(name = "data_value")
    private String dataValue;

    @NonNull
    @ColumnInfo(name = "zone_id")
    private String zoneId;

    public long getCollectTime() {
        return collectTime;
    }

    public int getDataType() {
        return dataType;
    }

    @NonNull
    public String getDataValue() {
        return dataValue;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getId() {
        return id;
    }

    public int getIsSync() {
        return isSync;
    }

    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getZoneId() {
        return zoneId;
    }

    // True only when the stored value is exactly 1; 0 or any other number reads as false.
    public boolean isSync() {
        return isSync == 1;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDataValue(@NonNull String dataValue) {
        this.dataValue = dataValue;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync ? 1 : 0;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZoneId(@NonNull String zoneId) {
        this.zoneId = zoneId;
    }

    // Prints the timestamp both raw and formatted through DateUtils, and leaves out userId and
    // dataValue.
    @Override
    public String toString() {
        return "HealthData{" + "id=" + id + ", collectTime=" + collectTime + ", collectTimeString=" + DateUtils
            .timestampToString(collectTime) + ", deviceType=" + deviceType + ", dataType=" + dataType + ", isSync="
            + isSync + ", zoneId='" + zoneId + '\'' + '}';
    }
}
