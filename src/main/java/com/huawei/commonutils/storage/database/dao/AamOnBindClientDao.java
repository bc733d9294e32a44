package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.commonutils.storage.database.table.AamOnBindClient;

import java.util.List;

/**
 * 创建表和插入、更新、查找数据的数据访问对象接口
 *
 */
@Dao
public abstract class AamOnBindClientDao {
    /**
     * 查询表中的所有数据
     *
     * @return 查询到的所有数据集合
     */
    @Query("SELECT * FROM aam_on_bind_client")
    public abstract List<AamOnBindClient> queryAllClients();

    /**
     * 查询当前onBindAction对应的客户端信息
     *
     * @param onBindAction key
     * @return 客户端信息
     */
    @Query("SELECT * FROM aam_on_bind_client WHERE action_name = :onBindAction")
    public abstract AamOnBindClient queryClient(String onBindAction);

    /**
     * 向表中插入数据
     *
     * @param onBindClient AamOnBindClient
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertClient(AamOnBindClient onBindClient);

    /**
     * 更新数据
     *
     * @param onBindClient AamOnBindClient
     */
    @Update
    public abstract void updateClient(AamOnBindClient onBindClient);

    /**
     * 删除数据
     *
     * @param onBindAction String
     */
    @Query("DELETE FROM aam_on_bind_client WHERE action_name = :onBindAction")
    public abstract void deleteClient(String onBindAction);
}
