/*
 * Declares the Room DAO for the health_data table. Reads and deletes filter rows by user, device
 * type and data type, or by sync flag. The collect_time column serves as the time axis for ranged
 * deletes and for first and last lookups.
 */
package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.commonutils.storage.database.table.HealthData;

import java.util.List;

@Dao
public abstract class HealthDataDao {
    /**
     * REPLACE makes a row that conflicts with an existing one overwrite it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInfo(HealthData healthData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDataList(List<HealthData> dataList);

    /**
     * Rows are matched by the entity's primary key; list entries with no stored match change
     * nothing.
     */
    @Update
    public abstract void updateDataList(List<HealthData> dataList);

    /**
     * Both bounds are inclusive, so a row collected exactly at startTime or endTime is also
     * removed.
     */
    @Query("DELETE FROM health_data " +
        "WHERE user_id = :userId " +
        "AND device_type = :deviceType " +
        "AND data_type = :dataType " +
        "AND collect_time >= :startTime " +
        "AND collect_time <= :endTime")
    public abstract void deleteData(String userId, int deviceType, int dataType, long startTime, long endTime);

    @Query("SELECT * FROM health_data WHERE user_id = :userId AND device_type = :deviceType AND data_type = :dataType")
    public abstract List<HealthData> queryData(String userId, int deviceType, int dataType);

    /**
     * isSync is passed as an int and compared directly with the is_sync column.
     */
    @Query("SELECT * FROM health_data WHERE user_id = :userId AND device_type = :deviceType AND is_sync = :isSync")
    public abstract List<HealthData> queryHealthData(String userId, int deviceType, int isSync);

    /**
     * Descending order with LIMIT 1 yields the newest collect_time for the filter;
     * queryFirstDataTime below uses ascending order to give the oldest.
     */
    @Query("SELECT collect_time FROM health_data " +
        "WHERE user_id = :userId AND device_type = :deviceType AND data_type = :dataType " +
        "ORDER BY collect_time DESC LIMIT 1 ")
    public abstract long queryLastDataTime(String userId, int deviceType, int dataType);

    @Query("SELECT collect_time FROM health_data " +
        "WHERE user_id = :userId AND device_type = :deviceType AND data_type = :dataType " +
        "ORDER BY collect_time ASC LIMIT 1 ")
    public abstract long queryFirstDataTime(String userId, int deviceType, int dataType);
}
