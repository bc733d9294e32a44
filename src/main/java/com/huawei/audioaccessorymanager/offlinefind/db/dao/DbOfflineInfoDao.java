/*
 * Declares the Room data-access contract for DB_OFFLINE_INFO rows: an upsert of a whole
 * DbOfflineInfo, a lookup of every row sharing a model id, and three single-column updates matched
 * by MAC.
 */
package com.huawei.audioaccessorymanager.offlinefind.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;

import java.util.List;

@Dao
public abstract class DbOfflineInfoDao {
    /**
     * Conflict strategy 1 is Room's REPLACE, so a conflicting row is overwritten rather than
     * rejected.
     */
    @Insert(onConflict = 1)
    public abstract void insert(DbOfflineInfo dbOfflineInfo);

    @Query("SELECT * FROM DB_OFFLINE_INFO WHERE MODELID = :modelId")
    public abstract List<DbOfflineInfo> queryAllInfoByModelId(String modelId);

    @Query("UPDATE DB_OFFLINE_INFO SET TIME = :time WHERE MAC = :mac")
    public abstract void upDateTime(long time, String mac);

    @Query("UPDATE DB_OFFLINE_INFO SET IS_ACTIVATE = :isActivate WHERE MAC = :mac")
    public abstract void upDateActivateStatus(String mac, boolean isActivate);

    @Query("UPDATE DB_OFFLINE_INFO SET ABILITY = :ability WHERE MAC = :mac")
    public abstract void upDateAbility(String mac, int ability);
}
