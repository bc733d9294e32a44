package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;

import java.util.List;

/**
 * 健康原始数据接口
 */
@Dao
public abstract class HealthDataDao2 {
    /**
     * 清空数据
     */
    @Query("DELETE FROM DB_HEALTH_ORIGINAL_INFO")
    public abstract void deleteAll();

    /**
     * 根据用户帐号和时间范围获取原始数据
     *
     * @param accountId 用户id
     * @param startTime 记录收集时的时间
     * @param endTime 结束时间
     * @return 健康原始数据 {@link HealthOriginalInfo}
     */
    @Query("SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = :accountId AND _id >= :startTime AND _id <= :endTime")
    public abstract List<HealthOriginalInfo> getByAccountAndTimeRange(long accountId, long startTime, long endTime);

    /**
     * 查某个时间的数据
     */
    @Query("SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE _id = :collectTime")
    public abstract HealthOriginalInfo getByCollectTime(long collectTime);

    /**
     * 删除该时间之后的数据
     *
     * @param startTime 记录收集时的时间
     */
    @Query("DELETE FROM DB_HEALTH_ORIGINAL_INFO WHERE _id > :startTime ")
    public abstract void deleteAfter(long startTime);

    /**
     * 删除该时间之前、且已经汇总过的数据
     *
     * @param startTime 记录收集时的时间
     */
    @Query("DELETE FROM DB_HEALTH_ORIGINAL_INFO WHERE _id < :startTime AND IS_MERGED_FOR_DAY = 1")
    public abstract void deleteMergedBefore(long startTime);

    /**
     * 插入数据
     *
     * @param data 目标数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<HealthOriginalInfo> data);

    /**
     * 根据帐户id获取该帐户对应的健康信息
     *
     * @param accountId 用户id
     * @return List<HealthOriginalInfo> 该帐户对应的健康信息
     */
    @Query("SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = :accountId ORDER BY _id ASC")
    public abstract List<HealthOriginalInfo> getByAccountAsc(long accountId);

    /**
     * 获取对应用户、上传状态为未上传的数据
     *
     * @param accountId 账号id
     * @return {@link HealthOriginalInfo}
     */
    @Query("SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = :accountId AND is_merge_for_cloud = 0")
    public abstract List<HealthOriginalInfo> getNotMergedForCloud(long accountId);

    /**
     * 获取对应用户、上传状态为未上传的数据，按时间升序
     *
     * @param accountId 账号id
     * @return {@link HealthOriginalInfo}
     */
    @Query("SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = :accountId AND is_merge_for_cloud = 0 ORDER BY _id ASC")
    public abstract List<HealthOriginalInfo> getNotMergedForCloudAsc(long accountId);
}
