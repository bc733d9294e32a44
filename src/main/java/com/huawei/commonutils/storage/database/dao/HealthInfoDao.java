/*
 * Declares Room queries over the health_info table: inserts replace rows on a key conflict, and
 * lookups filter by device type and data type, sometimes adding a sync flag, a zone id, a missing
 * user id or a collect-time window. Deletes remove rows whose is_sync is 1, rows at or before a
 * time, or the whole table. The two getQueryInfoCursor overloads hand back a raw Cursor, which the
 * caller must close.
 */
package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.commonutils.storage.database.table.HealthInfo;

import java.util.List;

/**
 * Room supplies the bodies from each annotation's SQL; method parameter names must match the :name
 * placeholders, or the query cannot be built.
 */
@Dao
public abstract class HealthInfoDao {
    /**
     * insertInfo
     *
     * @param healthInfo HealthInfo
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInfo(HealthInfo healthInfo);

    /**
     * insertInfoList
     *
     * @param healthInfoList List<HealthInfo>
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInfoList(List<HealthInfo> healthInfoList);

    /**
     * queryFirstInfoTime
     *
     * @param deviceType int
     * @param dataType   int
     */
    @Query("SELECT collect_time FROM health_info WHERE device_type = :deviceType AND data_type = :dataType ORDER BY collect_time ASC LIMIT 1")
    public abstract long queryFirstInfoTime(int deviceType, int dataType);

    /**
     * queryAllInfo
     */
    @Query("SELECT * FROM health_info")
    public abstract List<HealthInfo> queryAllInfo();

    /**
     * queryInfo
     *
     * @param deviceType int
     * @param dataType   int
     * @param isSync     int
     * @param zoneId     String
     */
    @Query("SELECT * FROM health_info WHERE device_type = :deviceType AND data_type = :dataType AND is_sync = :isSync AND zone_id = :zoneId")
    public abstract List<HealthInfo> queryInfo(int deviceType, int dataType, int isSync, String zoneId);

    /**
     * queryInfo
     *
     * @param deviceType int
     * @param dataType   int
     */
    @Query("SELECT * FROM health_info WHERE device_type = :deviceType AND data_type = :dataType")
    public abstract List<HealthInfo> queryInfo(int deviceType, int dataType);

    /**
     * queryNoMasterInfo
     *
     * @param deviceType int
     * @param dataType   int
     */
    @Query("SELECT * FROM health_info WHERE device_type = :deviceType AND data_type = :dataType AND user_id IS NULL")
    public abstract List<HealthInfo> queryNoMasterInfo(int deviceType, int dataType);

    /**
     * deleteIsSyncInfo
     */
    @Query("DELETE FROM health_info WHERE is_sync = 1")
    public abstract void deleteIsSyncInfo();

    /**
     * deleteInfo
     * @param startTime long
     */
    @Query("DELETE FROM health_info WHERE collect_time <= :startTime")
    public abstract void deleteInfo(long startTime);

    /**
     * deleteAllInfo
     */
    @Query("DELETE FROM health_info")
    public abstract void deleteAllInfo();

    /**
     * queryAllZoneId
     */
    @Query("SELECT distinct zone_id FROM health_info")
    public abstract List<String> queryAllZoneId();

    /**
     * queryCount
     */
    @Query("SELECT COUNT(1) FROM health_info WHERE device_type = :deviceType AND data_type = :dataType")
    public abstract int queryCount(int deviceType, int dataType);

    /**
     * Open-ended window covering every row at or after startTime for the device and data type; the
     * caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM health_info WHERE collect_time >= :startTime AND device_type = :deviceType AND data_type = :dataType")
    public abstract Cursor getQueryInfoCursor(long startTime, int deviceType, int dataType);

    /**
     * Both bounds are inclusive: startTime 100 and endTime 200 return rows collected at 100 and at
     * 200. This overload differs from the previous one only by the upper limit.
     */
    @Query(
            "SELECT * FROM health_info WHERE collect_time >= :startTime AND collect_time <= :endTime AND device_type = :deviceType AND data_type = :dataType")
    public abstract Cursor getQueryInfoCursor(long startTime, long endTime, int deviceType, int dataType);
}
