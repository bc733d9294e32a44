package com.huawei.audiodevicekit.datarouter.generated;

import androidx.room.RoomDatabase;

import com.huawei.audiodevicekit.datarouter.definition.device.generated.DataDeviceInfoDao;
import com.huawei.audiodevicekit.datarouter.definition.user.generated.DataUserInfoDao;
import com.huawei.audiodevicekit.datarouter.definition.user.generated.DataUserLoginDao;

/**
 * Generated for DataRouter database default_datarouter_inner.db (version 1): the entities managed by
 * ManageByDatabase(database = "default_datarouter_inner.db"). DatabaseManager finds each dao by the
 * simple name of its type.
 */
public abstract class default_datarouter_inner_Database extends RoomDatabase {
    public abstract DataDeviceInfoDao DataDeviceInfoDao();

    public abstract DataUserInfoDao DataUserInfoDao();

    public abstract DataUserLoginDao DataUserLoginDao();
}
