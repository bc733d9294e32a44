package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;

import java.util.List;

/**
 * 进行数据库 DEVICE_MESSAGE 对应的 DeviceMessage 实体类的操作
 *
 */
@Dao
public abstract class DeviceMessageDao {

    /**
     * 查询所有的设备
     *
     * @return 所有的设备
     */
    @Query("SELECT * FROM DEVICE_MESSAGE")
    public abstract List<DeviceMessage> getAll();

    /**
     * 插入设备，冲突时替换
     *
     * @param deviceMessage 设备
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(DeviceMessage deviceMessage);

    /**
     * 通过id删除设备
     *
     * @param id delete id
     */
    @Query("DELETE FROM DEVICE_MESSAGE WHERE _id = :id")
    public abstract void deleteById(long id);
}
