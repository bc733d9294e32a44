package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;

import java.util.List;

/**
 * 进行数据库 DB_DEVICE_INFO 对应的 DeviceInfo 实体类的访问操作
 *
 */
@Dao
public abstract class DeviceInfoDao {
    /**
     * 插入设备信息
     *
     * @param deviceInfo
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(DeviceInfo2 deviceInfo);

    /**
     * 获取所有设备元数据
     *
     * @return 所有设备信息
     */
    @Query("SELECT * FROM DB_DEVICE_INFO")
    public abstract List<DeviceInfo2> getAll();

    /**
     * 删除指定id的设备信息
     *
     * @param id
     */
    @Query("DELETE FROM DB_DEVICE_INFO WHERE _id = :id")
    public abstract void deleteById(long id);

}
