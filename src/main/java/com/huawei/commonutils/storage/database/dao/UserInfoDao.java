package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * DAO of user_info in the accessory manager database.
 */
@Dao
public abstract class UserInfoDao {
    @Query("DELETE FROM user_info")
    public abstract void deleteAll();
}
