/*
 * Stores one health summary per row in health_info, with a text payload, user, device type, data
 * type, a sync flag and a zone id. Unlike health_data, the primary key here is collect_time alone
 * and is not generated. The table can therefore hold only one row per timestamp, whatever its
 * device or data type, and callers must set the collection time before each insert.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;

/**
 * HealthInfo
 */
@Entity(tableName = "health_info")
public class HealthInfo {
    @PrimaryKey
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

    @NonNull
    @ColumnInfo(name = "health_info")
    private String healthInfo;

    // Sync flag, 0-not, 1-yes
    @NonNull
    @ColumnInfo(name = "is_sync")
    private int isSync;

    @NonNull
    @ColumnInfo(name = "zone_id")
    private String zoneId;

    public long getCollectTime() {
        return collectTime;
    }

    public int getDataType() {
        return dataType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @NonNull
    public String getHealthInfo() {
        return healthInfo;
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

    /**
     * Returns true only for a stored 1. setSync writes 1 or 0, while setIsSync accepts any int,
     * and any value other than 1 reads back as false.
     */
    public boolean isSync() {
        return isSync == 1;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setHealthInfo(@NonNull String healthInfo) {
        this.healthInfo = healthInfo;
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

    /**
     * Shows the collection time only in formatted form, not as the raw number the field holds.
     */
    @Override
    public String toString() {
        return "HealthInfo{" + "collectTime=" + DateUtils.timestampToString(collectTime) + ", userId='" + userId
            + '\'' + ", deviceType=" + deviceType + ", dataType=" + dataType + ", healthInfo='" + healthInfo + '\''
            + ", isSync=" + isSync + ", zoneId='" + zoneId + '\'' + '}';
    }
}
