/*
 * Declares the Room data-access contract for DB_OFFLINE_NOTIFICATION_INFO, keyed by a UID_FID
 * string: an upsert of a whole record, a single-record lookup, and updates of the IS_SHOW and
 * IS_MARk_SHOW flags.
 */
package com.huawei.audioaccessorymanager.offlinefind.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;

@Dao
public abstract class DbOfflinenNotificationDao {
    /**
     * Strategy 1 is Room's REPLACE, so a conflicting row is overwritten.
     */
    @Insert(onConflict = 1)
    public abstract void insert(DbOfflineNotificationInfo dbOfflineNotificationInfo);

    @Query("SELECT * FROM DB_OFFLINE_NOTIFICATION_INFO WHERE UID_FID = :uidFid")
    public abstract DbOfflineNotificationInfo queryNotificationInfo(String uidFid);

    @Query("UPDATE DB_OFFLINE_NOTIFICATION_INFO SET IS_SHOW = :isShow WHERE UID_FID = :uidFid")
    public abstract void upDateIsShowStatus(String uidFid, boolean isShow);

    @Query("UPDATE DB_OFFLINE_NOTIFICATION_INFO SET IS_MARk_SHOW = :isMarkShow WHERE UID_FID = :uidFid")
    public abstract void upDateIsMarkShowStatus(String uidFid, boolean isMarkShow);
}
