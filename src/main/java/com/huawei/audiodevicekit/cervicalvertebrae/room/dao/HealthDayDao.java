/*
 * Declares the Room queries, deletes and inserts for table DB_HEALTH_DAY_INFO. Here _id is matched
 * against time values, and the per-account reads pick rows whose merge flag is still 0.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;

import java.util.List;

@Dao
public abstract class HealthDayDao {
    /**
     * Unlike the other flag queries, this one spans all accounts and sets no order.
     */
    @Query("SELECT * FROM DB_HEALTH_DAY_INFO WHERE IS_MERGE_HOUR_FOR_CLOUD = 0")
    public abstract List<HealthDayInfo> getUnmergedHourForCloud();

    /**
     * Flagged rows come back in ascending _id order, lowest first.
     */
    @Query("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = :accountId AND IS_MERGED_FOR_WEEK = 0 ORDER BY _id ASC")
    public abstract List<HealthDayInfo> getUnmergedForWeek(long accountId);

    @Query("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = :accountId AND IS_MERGED_FOR_MONTH = 0 ORDER BY _id ASC")
    public abstract List<HealthDayInfo> getUnmergedForMonth(long accountId);

    @Query("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = :accountId AND IS_MERGE_FOR_CLOUD = 0 ORDER BY _id ASC")
    public abstract List<HealthDayInfo> getUnmergedForCloud(long accountId);

    @Query("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = :accountId AND _id = :collectTime")
    public abstract List<HealthDayInfo> getByAccountAndTime(long accountId, long collectTime);

    /**
     * Both bounds are inclusive: startTime 5 and endTime 7 match _id 5, 6 and 7.
     */
    @Query("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = :accountId AND _id >= :startTime AND _id <= :endTime")
    public abstract List<HealthDayInfo> getByAccountAndTimeRange(long accountId, long startTime, long endTime);

    @Query("DELETE FROM DB_HEALTH_DAY_INFO")
    public abstract void deleteAll();

    /**
     * With REPLACE, a row that clashes on a key overwrites the stored one instead of failing. The
     * single insert below behaves the same way.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<HealthDayInfo> infos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HealthDayInfo hzrHealthDayInfo);
}
