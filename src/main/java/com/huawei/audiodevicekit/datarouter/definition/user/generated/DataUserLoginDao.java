/*
 * Declares the Room data access object for t_user_login, which stores a user column and a login
 * flag. It holds a delete-all, a select-all, the table and column names, and raw-query methods
 * that run caller-built SQL.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.generated;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;

import java.util.List;

/**
 * This file is auto generated, please don't change it.
 *
 * DataUserLogin data access object.
 */
@Dao
public abstract class DataUserLoginDao extends RoomDaoApi<DataUserLogin> {

    @Query("DELETE FROM t_user_login")
    public abstract void clear();

    @Query("SELECT * FROM t_user_login")
    public abstract List<DataUserLogin> queries();

    /**
     * New array on each call, in the same order the implementation binds insert values: user
     * first, isLogin second.
     */
    public final String[] columns() {
        return new String[] {
            "user",
            "isLogin",
        };
    }

    public final String tableName() {
        return "t_user_login";
    }

    @RawQuery
    public abstract List<DataUserLogin> _queries(SupportSQLiteQuery query);

    @RawQuery
    public abstract DataUserLogin _query(SupportSQLiteQuery query);

    @RawQuery
    public abstract int _update(SupportSQLiteQuery query);

    @RawQuery
    public abstract int _delete(SupportSQLiteQuery query);

    @RawQuery
    public abstract long _count(SupportSQLiteQuery query);
}
