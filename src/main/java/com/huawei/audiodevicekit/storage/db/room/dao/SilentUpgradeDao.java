/*
 * Declares the Room operations on silent-upgrade records: insert replacing any row with the same
 * key, update an existing row matched by its primary key, and read every row of
 * DB_SILENT_UPGRADE_RECORD.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;

import java.util.List;

@Dao
public abstract class SilentUpgradeDao {

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    public abstract void insert(SilentUpgradeRecord silentUpgradeRecord);

    @Update
    public abstract void update(SilentUpgradeRecord silentUpgradeRecord);

    @Query("SELECT * FROM DB_SILENT_UPGRADE_RECORD")
    public abstract List<SilentUpgradeRecord> getAll();
}
