/*
 * Declares Room queries for the DB_HEALTH_MONTH_WEAR_INDEX_INFO table, scoped by ACCOUNT_ID and
 * keyed by a time value held in `_id`. Room generates the implementation from these annotations.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthWearIndexInfo;

import java.util.List;

@Dao
public abstract class WearIndexInfoDao {
    @Query("delete from DB_HEALTH_MONTH_WEAR_INDEX_INFO")
    public abstract void deleteAll();

    /**
     * A clash on a key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HealthMonthWearIndexInfo HealthMonthInfo);

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * FROM DB_HEALTH_MONTH_WEAR_INDEX_INFO WHERE ACCOUNT_ID = :accountId AND _id >= :startTime AND _id <= :endTime")
    public abstract List<HealthMonthWearIndexInfo> getInRange(long accountId, long startTime, long endTime);

    @Query("SELECT * FROM DB_HEALTH_MONTH_WEAR_INDEX_INFO WHERE ACCOUNT_ID = :accountId order by _id DESC")
    public abstract List<HealthMonthWearIndexInfo> getAllByAccountDesc(long accountId);

    @Query("delete FROM DB_HEALTH_MONTH_WEAR_INDEX_INFO WHERE ACCOUNT_ID = :accountId AND _id = :time")
    public abstract void deleteByAccountAndTime(long accountId, long time);

    /**
     * Also deletes the row at exactly `end`, because the comparison is <=. Unlike the long time
     * parameters elsewhere, `end` is an int.
     */
    @Query("delete from DB_HEALTH_MONTH_WEAR_INDEX_INFO  WHERE ACCOUNT_ID = :accountId AND _id <= :end")
    public abstract void deleteOlderThan(long accountId, int end);
}
