/*
 * Pairs a UserInfo with a login flag as one record, managed under the key user_login and as rows
 * of table t_user_login in the same database file as DataUserInfo, and sent through manual
 * collection.
 */
package com.huawei.audiodevicekit.datarouter.definition.user;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageByDatabase;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageBySp;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;

@Collector(
        manual = @Manual(
                enable = true
        )
)
@Entity(tableName = "t_user_login")
@Manager(
        sp = @ManageBySp(
                key = "user_login"
        ),
        database = @ManageByDatabase(
                database = "default_datarouter_inner.db",
                version = 1
        )
)
public class DataUserLogin {
    /**
     * The user object itself is the primary key, so one row is kept per user; it must be set
     * before the record is saved.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo
    private UserInfo user;

    /**
     * Defaults to false until setLogin is called.
     */
    @ColumnInfo
    private boolean isLogin;

    @NonNull
    public UserInfo getUser() {
        return user;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setUser(@NonNull UserInfo user) {
        this.user = user;
    }
}
