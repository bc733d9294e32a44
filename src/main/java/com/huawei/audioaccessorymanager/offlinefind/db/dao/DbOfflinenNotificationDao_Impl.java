/*
 * Implements DbOfflinenNotificationDao on a RoomDatabase, writing DbOfflineNotificationInfo
 * records and reading one back by UID_FID. The constructor builds an INSERT OR REPLACE adapter and
 * two reusable UPDATE statements. Each write borrows its statement, binds the arguments, runs
 * inside a transaction and releases the statement afterwards. The lookup uses a pooled query,
 * reads at most the first matching row, and returns null when none matches.
 */
package com.huawei.audioaccessorymanager.offlinefind.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;

import java.util.Collections;
import java.util.List;

public final class DbOfflinenNotificationDao_Impl extends DbOfflinenNotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DbOfflineNotificationInfo> __insertionAdapterOfDbOfflineNotificationInfo;
    private final SharedSQLiteStatement __preparedStmtOfUpDateIsMarkShowStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpDateIsShowStatus;

    public DbOfflinenNotificationDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Placeholders 1 to 3 follow the column order UID_FID, IS_SHOW, IS_MARk_SHOW, which bind
        // must keep in step with createQuery.
        this.__insertionAdapterOfDbOfflineNotificationInfo = new EntityInsertionAdapter<DbOfflineNotificationInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_OFFLINE_NOTIFICATION_INFO` (`UID_FID`,`IS_SHOW`,`IS_MARk_SHOW`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbOfflineNotificationInfo dbOfflineNotificationInfo) {
                // Only UID_FID can be bound as NULL; the two flags go through bindLong straight
                // from their getters.
                if (dbOfflineNotificationInfo.getUidFid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbOfflineNotificationInfo.getUidFid());
                }
                supportSQLiteStatement.bindLong(2, dbOfflineNotificationInfo.getIsShow());
                supportSQLiteStatement.bindLong(3, dbOfflineNotificationInfo.getIsMarkShow());
            }
        };
        // Both update statements are compiled once and reused; the write methods must release them
        // after each use so the next call can acquire them.
        this.__preparedStmtOfUpDateIsShowStatus = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE DB_OFFLINE_NOTIFICATION_INFO SET IS_SHOW = ? WHERE UID_FID = ?";
            }
        };
        this.__preparedStmtOfUpDateIsMarkShowStatus = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE DB_OFFLINE_NOTIFICATION_INFO SET IS_MARk_SHOW = ? WHERE UID_FID = ?";
            }
        };
    }

    /**
     * The DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao
    public void insert(DbOfflineNotificationInfo dbOfflineNotificationInfo) {
        this.__db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDbOfflineNotificationInfo.insert(dbOfflineNotificationInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao
    public DbOfflineNotificationInfo queryNotificationInfo(String uidFid) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DB_OFFLINE_NOTIFICATION_INFO WHERE UID_FID = ?", 1);
        // A null uidFid is bound as NULL; UID_FID = NULL never matches in SQL, so the method then
        // returns null.
        if (uidFid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, uidFid);
        }
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        // Stays null unless the cursor has a first row, which is how callers see a missing record.
        DbOfflineNotificationInfo dbOfflineNotificationInfo = null;
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "UID_FID");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "IS_SHOW");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "IS_MARk_SHOW");
            // Only the first row is read; if several rows share the UID_FID, the rest are ignored.
            if (query.moveToFirst()) {
                String rowUidFid = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                int isShow = query.getInt(columnIndexOrThrow2);
                int isMarkShow = query.getInt(columnIndexOrThrow3);
                dbOfflineNotificationInfo = new DbOfflineNotificationInfo(rowUidFid, isShow, isMarkShow);
            }
        } finally {
            // The cursor is closed before the query goes back to its pool, on both the normal and
            // the exception path.
            query.close();
            acquire.release();
        }
        return dbOfflineNotificationInfo;
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao
    public void upDateIsShowStatus(String uidFid, boolean isShow) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpDateIsShowStatus.acquire();
        // For example, upDateIsShowStatus(id, true) binds 1 and then id, matching the 1 or 0 that
        // queryNotificationInfo later reads back as isShow.
        acquire.bindLong(1, isShow ? 1 : 0);
        if (uidFid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, uidFid);
        }
        this.__db.beginTransaction();
        try {
            // The number of changed rows is ignored, so an unknown uidFid leaves the table
            // unchanged without any signal.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpDateIsShowStatus.release(acquire);
        }
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao
    public void upDateIsMarkShowStatus(String uidFid, boolean isMarkShow) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpDateIsMarkShowStatus.acquire();
        // Uses its own shared statement, so its bindings never mix with those of the IS_SHOW
        // update.
        acquire.bindLong(1, isMarkShow ? 1 : 0);
        if (uidFid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, uidFid);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction before releasing keeps the statement reserved until the write
            // is committed or rolled back.
            this.__db.endTransaction();
            this.__preparedStmtOfUpDateIsMarkShowStatus.release(acquire);
        }
    }
}
