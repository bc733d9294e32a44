/*
 * Declares the Room data access object for the t_user_info table. It holds two fixed queries
 * (delete all rows and select all rows), the table and column names, and raw-query methods that
 * run whatever SQL the caller builds.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.generated;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;

import java.util.List;

/**
 * This file is auto generated, please don't change it.
 *
 * DataUserInfo data access object.
 */
@Dao
public abstract class DataUserInfoDao extends RoomDaoApi<DataUserInfo> {

    @Query("DELETE FROM t_user_info")
    public abstract void clear();

    @Query("SELECT * FROM t_user_info")
    public abstract List<DataUserInfo> queries();

    /**
     * Returns a new array on each call, in the same column order the implementation binds insert
     * values, uid first and expirationTimeSecs last.
     */
    public final String[] columns() {
        return new String[] {
            "uid",
            "openId",
            "unionId",
            "displayName",
            "photoUriString",
            "countryCode",
            "accessToken",
            "refreshToken",
            "expirationTimeSecs",
        };
    }

    public final String tableName() {
        return "t_user_info";
    }

    /**
     * Each raw method runs a caller-built query; only the return type differs, and it decides how
     * the implementation reads the resulting cursor.
     */
    @RawQuery
    public abstract List<DataUserInfo> _queries(SupportSQLiteQuery query);

    @RawQuery
    public abstract DataUserInfo _query(SupportSQLiteQuery query);

    @RawQuery
    public abstract int _update(SupportSQLiteQuery query);

    @RawQuery
    public abstract int _delete(SupportSQLiteQuery query);

    @RawQuery
    public abstract long _count(SupportSQLiteQuery query);
}
