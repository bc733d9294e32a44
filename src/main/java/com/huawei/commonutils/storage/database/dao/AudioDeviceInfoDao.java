/*
 * Declares the Room operations on audio_devices rows by mac. They cover single and full reads, an
 * insert that replaces a clashing row, whole-entity update and delete, delete by mac, a
 * model_id-only update and a raw cursor over all rows.
 */
package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;

import java.util.List;

@Dao
public abstract class AudioDeviceInfoDao {
    @Query("SELECT * FROM audio_devices WHERE mac = :mac")
    public abstract AudioDeviceInfo queryDevice(String mac);

    @Query("SELECT * FROM audio_devices")
    public abstract List<AudioDeviceInfo> queryDevices();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDevice(AudioDeviceInfo item);

    @Update
    public abstract void updateDevice(AudioDeviceInfo item);

    @Delete
    public abstract void deleteDevice(AudioDeviceInfo item);

    /**
     * Overload of the entity delete that needs only the mac; a mac with no row deletes nothing.
     */
    @Query("DELETE FROM audio_devices WHERE mac = :mac")
    public abstract void deleteDevice(String mac);

    /**
     * Sets model_id alone and leaves every other column of the matched row as it was.
     */
    @Query("UPDATE audio_devices SET model_id = :modelId WHERE mac = :mac")
    public abstract void updateDeviceWithoutSubModelId(String mac, String modelId);

    /**
     * Hands the open Cursor to the caller, who must close it.
     */
    @Query("SELECT * FROM audio_devices")
    public abstract Cursor getQueryDeviceInfoCursor();
}
