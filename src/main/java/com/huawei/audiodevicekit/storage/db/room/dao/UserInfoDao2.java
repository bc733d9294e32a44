/*
 * Room DAO for DB_USER_INFO rows mapped to UserInfo2, declaring abstract queries,
 * replace-on-conflict inserts and a delete-all that Room implements.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;

import java.util.List;

@Dao
public abstract class UserInfoDao2 {
    @Query("SELECT * FROM DB_USER_INFO")
    public abstract List<UserInfo2> getAllUsers();

    @Query("SELECT * FROM DB_USER_INFO WHERE USER_ID = :userId")
    public abstract UserInfo2 getUserById(String userId);

    /**
     * Active means STATUS equal to exactly 1; rows with any other status are excluded.
     */
    @Query("SELECT * FROM DB_USER_INFO WHERE STATUS = 1")
    public abstract List<UserInfo2> getActiveUsers();

    /**
     * REPLACE overwrites an existing row that conflicts on a key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUsers(List<UserInfo2> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUser(UserInfo2 user);

    @Query("DELETE FROM DB_USER_INFO")
    public abstract void deleteAllUsers();
}
