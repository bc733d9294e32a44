/*
 * Declares the data-access methods for DB_HEARING_CACHE_INFO rows as abstract methods whose SQL
 * comes from their annotations, with Room supplying the implementation.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;

import java.util.List;

@Dao
public abstract class HearingCacheDao {
    /**
     * 插入一条听力缓存信息，冲突时替换
     * @param device HearingCacheInfo2 听力缓存信息实体
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HearingCacheInfo2 device);

    /**
     * 根据 _id 删除听力缓存信息
     * @param id long id
     */
    @Query("DELETE FROM DB_HEARING_CACHE_INFO WHERE _id = :id")
    public abstract void deleteById(long id);

    /**
     * Returns the row whose MAC equals the argument. With no match it returns null, and with
     * several matches only the first row read is returned.
     */
    @Query("SELECT * FROM DB_HEARING_CACHE_INFO WHERE MAC = :mac")
    public abstract HearingCacheInfo2 getByMac(String mac);

    /**
     * 获取全部听力缓存信息，按更新时间倒序
     * @return 数据库内容
     */
    @Query("SELECT * FROM DB_HEARING_CACHE_INFO ORDER BY UPDATE_TIME DESC")
    public abstract List<HearingCacheInfo2> getAll();

}
