/*
 * Declares the Room database over the DbOfflineInfo and DbOfflineNotificationInfo entities.
 * Callers get the database instance, then reach each table through one of the two DAO accessors,
 * which Room implements.
 */
package com.huawei.audioaccessorymanager.offlinefind.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao;
import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;

/**
 * 离线寻耳机room库. Version 2 must equal the target version in OfflineDbManager.
 */
@Database(
        entities = {
                DbOfflineInfo.class,
                DbOfflineNotificationInfo.class
        },
        exportSchema = false,
        version = 2
)
public abstract class OfflineDatabase extends RoomDatabase {
    // Gives access to DbOfflineInfo rows, one DAO per database.
    public abstract DbOfflineInfoDao dbOfflineInfoDao();

    // Gives access to DbOfflineNotificationInfo rows.
    public abstract DbOfflinenNotificationDao notificationDao();
}
