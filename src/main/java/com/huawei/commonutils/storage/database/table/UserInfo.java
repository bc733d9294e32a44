/*
 * Maps a row of the deprecated user_info table, holding a user id and an int login status. The
 * only constructor takes both values. Room creates rows through it by matching parameter names to
 * fields, so those names must keep matching the fields.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * user info
 */
@Deprecated
@Entity(tableName = "user_info")
public class UserInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "login_status")
    private int loginStatus;

    public UserInfo(@NonNull String userId, int loginStatus) {
        this.userId = userId;
        this.loginStatus = loginStatus;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserInfo{" + "userId='" + userId + '\'' + ", loginStatus=" + loginStatus + '}';
    }
}
