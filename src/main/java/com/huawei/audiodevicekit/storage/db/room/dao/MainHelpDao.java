/*
 * Declares Room queries on DB_MAIN_HELP: one fetches the row for a device id, the other deletes
 * every row.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;

@Dao
public abstract class MainHelpDao {
    @Query("SELECT * FROM DB_MAIN_HELP WHERE DEVICE_ID = :deviceId")
    public abstract MainHelp getMainHelpByDeviceId(String deviceId);

    @Query("DELETE FROM DB_MAIN_HELP")
    public abstract void deleteAllMainHelp();
}
