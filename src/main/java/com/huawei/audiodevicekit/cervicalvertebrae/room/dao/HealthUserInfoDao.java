package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;

import java.util.List;

/**
 * Dao to process health user info
 */
@Dao
public abstract class HealthUserInfoDao {
    /**
     * Load list user info with passed user id
     *
     * @param userId user id to look up
     * @return user info rows with that user id
     */
    @Query("select * from health_user_info where user_id = :userId")
    public abstract List<HealthUserInfo> loadByUserId(String userId);

    /**
     * Insert user info, replacing a conflicting row
     *
     * @param userInfo user info to store
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HealthUserInfo userInfo);
}
