package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.commonutils.storage.database.table.AamRejectedClient;

import java.util.List;

/**
 * 创建表和插入、更新、查找数据的数据访问对象接口
 *
 */
@Dao
public abstract class AamRejectedClientDao {
    /**
     * 查询表中的所有数据
     *
     * @return 查询到的所有数据集合
     */
    @Query("SELECT * FROM aam_rejected_client")
    public abstract List<AamRejectedClient> queryAllClients();

    /**
     * 查询当前actionName对应的客户端信息
     *
     * @param actionName key
     * @return 客户端信息
     */
    @Query("SELECT * FROM aam_rejected_client WHERE action_name = :actionName")
    public abstract AamRejectedClient queryClient(String actionName);

    /**
     * 向表中插入数据
     *
     * @param rejectedClient AamRejectedClient
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertClient(AamRejectedClient rejectedClient);

    /**
     * 更新数据
     *
     * @param rejectedClient AamRejectedClient
     */
    @Update
    public abstract void updateClient(AamRejectedClient rejectedClient);

    /**
     * 删除数据
     *
     * @param actionName String
     */
    @Query("DELETE FROM aam_rejected_client WHERE action_name = :actionName")
    public abstract void deleteClient(String actionName);
}
