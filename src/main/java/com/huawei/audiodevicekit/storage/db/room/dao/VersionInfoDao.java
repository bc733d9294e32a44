package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;

/**
 * 数据库操作类
 * <p>
 * 实现类为VersionInfoDaoImpl
 * 在VersionInfoDaoImpl中, 有insert实现的方法,会使用传过来的表结构对象, 即VersionInfo, 然后通过获取注册的字段读值.
 */
@Dao
public abstract class VersionInfoDao {

    /**
     * Insert version info.
     *
     * @param version the input param
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(VersionInfo version);

    /**
     * Delete by version id {@link VersionInfo}.
     *
     * @param versionId the input param
     */
    @Query("DELETE FROM DB_VERSION_INFO WHERE VERSION_ID = :versionId")
    public abstract void deleteByVersionId(long versionId);

    /**
     * Get by version id version info {@link VersionInfo}.
     *
     * @param versionId the input param
     * @return the output param
     */
    @Query("SELECT * FROM DB_VERSION_INFO WHERE VERSION_ID = :versionId")
    public abstract VersionInfo getByVersionId(long versionId);
}
