/*
 * Declares the Room operations on audio_device_codec rows by mac: read all, read one, insert,
 * update and delete by mac. The implementing class carries out the SQL.
 */
package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.commonutils.storage.database.table.AudioDeviceCodec;

import java.util.List;

@Dao
public abstract class AudioDeviceCodecDao {
    @Query("SELECT * FROM audio_device_codec")
    public abstract List<AudioDeviceCodec> queryAllCodecs();

    @Query("SELECT * FROM audio_device_codec WHERE mac = :mac")
    public abstract AudioDeviceCodec queryCodec(String mac);

    /**
     * REPLACE makes inserting an item whose key already exists overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCodec(AudioDeviceCodec item);

    @Update
    public abstract void updateCodec(AudioDeviceCodec item);

    @Query("DELETE FROM audio_device_codec WHERE mac = :mac")
    public abstract void deleteCodec(String mac);
}
