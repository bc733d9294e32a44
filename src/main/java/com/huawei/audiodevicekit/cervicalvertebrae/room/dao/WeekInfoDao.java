package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;

import java.util.List;

/**
 * Week Info Dao
 */
@Dao
public abstract class WeekInfoDao {
    /**
     * 批量插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<HealthWeekInfo> value);

    /**
     * 插入一条
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HealthWeekInfo value);

    /**
     * 根据账号查询未合并到云端的记录
     */
    @Query("SELECT * FROM DB_HEALTH_WEEK_INFO WHERE ACCOUNT_ID = :accountId AND IS_MERGED_FOR_CLOUD = 0 ORDER BY _id ASC")
    public abstract List<HealthWeekInfo> getNotMergedForCloud(long accountId);

    /**
     * 从表中删除全部的记录
     */
    @Query("DELETE FROM DB_HEALTH_WEEK_INFO")
    public abstract void deleteAll();

    /**
     * 根据账号和统计时间查询
     */
    @Query("SELECT * FROM DB_HEALTH_WEEK_INFO WHERE ACCOUNT_ID = :accountId AND _id = :collectTime")
    public abstract List<HealthWeekInfo> getByAccountAndCollectTime(long accountId, long collectTime);
}
