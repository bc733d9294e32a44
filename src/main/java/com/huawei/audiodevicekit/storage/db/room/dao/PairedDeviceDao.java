/*
 * Declares the Room queries for the paired-device table: read every row, insert a list that
 * replaces rows on key conflict, clear the table, or delete the rows matching one headset MAC.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.PairedDeviceInfo2;

import java.util.List;

@Dao
public abstract class PairedDeviceDao {

    @Query("SELECT * FROM DB_PAIRED_DEVICE_INFO")
    public abstract List<PairedDeviceInfo2> getAll();

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<PairedDeviceInfo2> dbPairedDeviceInfos);

    @Query("DELETE FROM DB_PAIRED_DEVICE_INFO")
    public abstract void deleteAll();

    @Query("DELETE FROM DB_PAIRED_DEVICE_INFO WHERE HEADSET_MAC = :mac")
    public abstract void deleteByMac(String mac);
}
