/*
 * Declares Room access for table DB_HEALTH_MONTH_INFO. It offers per-account reads of rows whose
 * cloud or year merge flag is still 0, lookups by an exact _id or an inclusive _id window, a full
 * wipe, and replacing inserts.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;

import java.util.List;

@Dao
public abstract class HealthMonthDao {
    /**
     * Returns only rows with IS_MERGE_FOR_CLOUD equal to 0, ascending by _id with the lowest
     * first; the year query below orders the same way.
     */
    @Query("SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = :accountId AND IS_MERGE_FOR_CLOUD = 0 ORDER BY _id ASC")
    public abstract List<HealthMonthInfo> getUnmergedForCloud(long accountId);

    @Query("SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = :accountId AND IS_MERGED_FOR_YEAR = 0 ORDER BY _id ASC")
    public abstract List<HealthMonthInfo> getUnmergedForYear(long accountId);

    @Query("SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = :accountId AND _id = :collectTime")
    public abstract List<HealthMonthInfo> getByAccountAndTime(long accountId, long collectTime);

    /**
     * Inclusive on both ends; a startTime above endTime matches nothing.
     */
    @Query("SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = :accountId AND _id >= :startTime AND _id <= :endTime")
    public abstract List<HealthMonthInfo> getByAccountAndTimeRange(long accountId, long startTime, long endTime);

    @Query("DELETE FROM DB_HEALTH_MONTH_INFO")
    public abstract void deleteAll();

    /**
     * With REPLACE, a row that clashes on a key overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<HealthMonthInfo> infos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HealthMonthInfo hzrHealthMonthInfo);
}
