/*
 * Declares the Room data access object for DataDeviceInfo records stored in table t_device_info.
 * It supplies the table name and the sixteen column names through RoomDaoApi overrides. It also
 * declares abstract raw-query hooks for single-row, list, update, delete and count results, plus a
 * fixed clear and select-all query, all of which Room implements in DataDeviceInfoDao_Impl.
 */
package com.huawei.audiodevicekit.datarouter.definition.device.generated;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;

import java.util.List;

/**
 * devicemodel; deviceBluetoothinformation DAO
 */
@Dao
public abstract class DataDeviceInfoDao extends RoomDaoApi<DataDeviceInfo> {
    @Override
    public final String tableName() {
        return "t_device_info";
    }

    @Override
    public final String[] columns() {
        // The names and their order match the column list and bind indices 1 to 16 of the INSERT
        // statement in DataDeviceInfoDao_Impl, so adding or renaming a column means changing both
        // places.
        return new String[]{
                "name",
                "alias",
                "mac",
                "sn",
                "deviceType",
                "productId",
                "modelId",
                "modelName",
                "subModelId",
                "emmc",
                "imei",
                "btVersion",
                "softwareVersion",
                "hardwareVersion",
                "openSourceVersion",
                "otaPackageName"
        };
    }

    /**
     * Each raw hook takes a fully built SupportSQLiteQuery, runs it through a cursor, and reads
     * the first column of the first row for the int and long results.
     */
    @Override
    @RawQuery
    public abstract int _update(SupportSQLiteQuery query);

    @Override
    @RawQuery
    public abstract DataDeviceInfo _query(SupportSQLiteQuery query);

    @Override
    @RawQuery
    public abstract List<DataDeviceInfo> _queries(SupportSQLiteQuery query);

    @Override
    @RawQuery
    public abstract int _delete(SupportSQLiteQuery query);

    @Override
    @RawQuery
    public abstract long _count(SupportSQLiteQuery query);

    /**
     * Deletes every row in the table, since the statement has no WHERE clause.
     */
    @Override
    @Query("DELETE FROM t_device_info")
    public abstract void clear();

    @Override
    @Query("SELECT * FROM t_device_info")
    public abstract List<DataDeviceInfo> queries();
}
