/*
 * Declares Room access for table DB_HEALTH_DAY_WEAR_INDEX_INFO, filtering by account and comparing
 * _id against time bounds.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo;

import java.util.List;

@Dao
public abstract class HealthDayWearIndexDao {
    /**
     * Returns one entry rather than a list; when no row matches, the result is null.
     */
    @Query("SELECT * FROM DB_HEALTH_DAY_WEAR_INDEX_INFO WHERE ACCOUNT_ID = :accountId AND _id = :time")
    public abstract HealthDayWearIndexInfo getByAccountAndTime(long accountId, long time);

    @Query("SELECT * FROM DB_HEALTH_DAY_WEAR_INDEX_INFO WHERE ACCOUNT_ID = :accountId AND _id >= :startTime AND _id <= :endTime")
    public abstract List<HealthDayWearIndexInfo> getByAccountAndTimeRange(long accountId, long startTime, long endTime);

    /**
     * Takes int bounds and returns rows highest _id first.
     */
    @Query("SELECT * FROM DB_HEALTH_DAY_WEAR_INDEX_INFO WHERE ACCOUNT_ID = :accountId AND _id <= :end AND _id >= :start order by _id DESC")
    public abstract List<HealthDayWearIndexInfo> getByAccountAndTimeRangeDesc(long accountId, int start, int end);

    /**
     * Removes the account's rows at or below end, with no lower bound.
     */
    @Query("delete from DB_HEALTH_DAY_WEAR_INDEX_INFO  WHERE ACCOUNT_ID = :accountId AND _id <= :end")
    public abstract void deleteByAccountUpTo(long accountId, int end);

    @Query("delete from DB_HEALTH_DAY_WEAR_INDEX_INFO")
    public abstract void deleteAll();

    /**
     * A clashing row is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HealthDayWearIndexInfo hzrHealthDayInfo);
}
