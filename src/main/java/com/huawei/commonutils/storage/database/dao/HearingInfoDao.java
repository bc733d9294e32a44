/*
 * Declares access to the hearing_info table. It lists cached entries newest update_time first,
 * finds one by mac, inserts with replace on conflict, deletes by entity and updates wdrc together
 * with its time. Room supplies the bodies of the abstract methods.
 */
package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.huawei.commonutils.storage.database.table.HearingCacheInfo;

import java.util.List;

@Dao
public abstract class HearingInfoDao {
    @Query("SELECT * FROM hearing_info ORDER BY update_time DESC")
    public abstract List<HearingCacheInfo> getCacheInfoList();

    @Query("SELECT * FROM hearing_info WHERE mac = :mac")
    public abstract HearingCacheInfo getCacheInfoFromMac(String mac);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInfo(HearingCacheInfo cacheInfo);

    @Delete
    public abstract void deleteInfo(HearingCacheInfo cacheInfo);

    /**
     * The delete and insert run in one transaction, so if the insert fails the old entry is
     * restored.
     */
    @Transaction
    public void replace(HearingCacheInfo newCacheInfo, HearingCacheInfo oldCacheInfo) {
        deleteInfo(oldCacheInfo);
        insertInfo(newCacheInfo);
    }

    @Query("UPDATE hearing_info SET wdrc = :wdrc , update_time = :updateTime WHERE mac = :mac")
    public abstract void updateWdrc(String mac, byte[] wdrc, long updateTime);
}
