package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;

import java.util.List;

/**
 * Room generates this DAO. The single-row queries return null when no row matches, and only the
 * first row when several match.
 */
@Dao
public abstract class ThemeInfoDao {
    /**
     * 获取所有的themeInfo信息，暂时不考虑分页
     *
     * @return List of all themeInfo
     */
    @Query("SELECT * FROM DB_THEME_INFO")
    public abstract List<ThemeInfo> getAll();

    /**
     * 插入一个主题信息
     *
     * @param themeInfo theme info.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ThemeInfo themeInfo);

    /**
     * Matches the row by primary key. If no row has that key, nothing changes.
     */
    @Update
    public abstract void update(ThemeInfo tosUpdate);

    /**
     * Rows are updated one by one by primary key. Entries with no matching row are skipped.
     */
    @Update
    public abstract void updateAll(List<ThemeInfo> themeInfoList);

    /**
     * 查询此mac对应的主题信息
     *
     * @param mac 设备mac
     * @return 主题信息
     */
    @Query("SELECT * FROM DB_THEME_INFO WHERE MAC = :mac")
    public abstract ThemeInfo findByMac(String mac);

    /**
     * 查询最近一次更新的在使用的主题信息
     *
     * @param inUse true 表示查找在使用的主题，false表示查找未在使用的主题
     * @return 主题信息
     */
    @Query("SELECT * FROM DB_THEME_INFO WHERE IN_USE = :inUse ORDER BY UPDATE_TIME DESC LIMIT 1")
    public abstract ThemeInfo findInUse(boolean inUse);
}
