/*
 * Implements the DbOfflineInfoDao queries against a RoomDatabase, turning DbOfflineInfo objects
 * into bound SQL parameters and cursor rows back into objects. The constructor prepares one
 * insertion adapter and three reusable UPDATE statements on the same database. Each write method
 * borrows its statement, binds arguments, runs it inside a transaction, then hands it back. The
 * read method takes a pooled query per call and maps every matching row. Each method asserts it is
 * not inside a suspending transaction before touching the database.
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

import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DbOfflineInfoDao_Impl extends DbOfflineInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DbOfflineInfo> __insertionAdapterOfDbOfflineInfo;
    private final SharedSQLiteStatement __preparedStmtOfUpDateActivateStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpDateAbility;
    private final SharedSQLiteStatement __preparedStmtOfUpDateTime;

    public DbOfflineInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binding order must match the column list in createQuery: MAC, IS_ACTIVATE, TIME, MODELID
        // and ABILITY map to placeholders 1 to 5, and reordering one side without the other writes
        // values into the wrong columns.
        this.__insertionAdapterOfDbOfflineInfo = new EntityInsertionAdapter<DbOfflineInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_OFFLINE_INFO` (`MAC`,`IS_ACTIVATE`,`TIME`,`MODELID`,`ABILITY`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbOfflineInfo dbOfflineInfo) {
                // MAC, TIME and MODELID are bound as SQL NULL when absent, because the typed bind
                // calls need a value; IS_ACTIVATE and ABILITY go straight from their getters with
                // no null check.
                if (dbOfflineInfo.getMac() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbOfflineInfo.getMac());
                }
                supportSQLiteStatement.bindLong(2, dbOfflineInfo.getIsActivate());
                if (dbOfflineInfo.getTime() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dbOfflineInfo.getTime());
                }
                if (dbOfflineInfo.getModelId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dbOfflineInfo.getModelId());
                }
                supportSQLiteStatement.bindLong(5, dbOfflineInfo.getAbility());
            }
        };
        // Shared statements are compiled once and reused across calls; the acquire and release
        // calls in each update method control that reuse.
        this.__preparedStmtOfUpDateTime = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE DB_OFFLINE_INFO SET TIME = ? WHERE MAC = ?";
            }
        };
        this.__preparedStmtOfUpDateActivateStatus = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE DB_OFFLINE_INFO SET IS_ACTIVATE = ? WHERE MAC = ?";
            }
        };
        this.__preparedStmtOfUpDateAbility = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE DB_OFFLINE_INFO SET ABILITY = ? WHERE MAC = ?";
            }
        };
    }

    /**
     * No type converters are needed, since every column maps to a string or an integer type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao
    public void insert(DbOfflineInfo dbOfflineInfo) {
        // Insert runs in its own transaction: if the adapter throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDbOfflineInfo.insert(dbOfflineInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao
    public List<DbOfflineInfo> queryAllInfoByModelId(String modelId) {
        // The query object comes from a shared pool, sized here for one argument, and must be
        // released in the finally block after the cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DB_OFFLINE_INFO WHERE MODELID = ?", 1);
        // A null modelId is bound as NULL, and since MODELID = NULL is never true in SQL, the
        // result is an empty list rather than null.
        if (modelId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, modelId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are located by name, so a schema missing any of these five throws instead of
            // reading from a wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "MAC");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "IS_ACTIVATE");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "TIME");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "MODELID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ABILITY");
            // The count only presizes the list; zero rows give an empty list.
            ArrayList<DbOfflineInfo> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String rowModelId = null;
                String mac = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                int isActivate = query.getInt(columnIndexOrThrow2);
                Long time = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                if (!query.isNull(columnIndexOrThrow4)) {
                    rowModelId = query.getString(columnIndexOrThrow4);
                }
                // ABILITY is applied after construction because the constructor takes only the
                // other four columns.
                DbOfflineInfo dbOfflineInfo = new DbOfflineInfo(mac, isActivate, time, rowModelId);
                dbOfflineInfo.setAbility(query.getInt(columnIndexOrThrow5));
                arrayList.add(dbOfflineInfo);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao
    public void upDateTime(long time, String mac) {
        // For example, upDateTime(1000L, mac) binds 1000 to placeholder 1 and the MAC to
        // placeholder 2; a null mac matches no row, so the call changes nothing. The statement is
        // released in finally, so it stays reusable even when the update throws.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpDateTime.acquire();
        acquire.bindLong(1, time);
        if (mac == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, mac);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpDateTime.release(acquire);
        }
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao
    public void upDateActivateStatus(String mac, boolean isActivate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpDateActivateStatus.acquire();
        // The boolean is stored as 1 or 0, the same integer form that insert writes through
        // getIsActivate and that the query reads back with getInt.
        acquire.bindLong(1, isActivate ? 1 : 0);
        if (mac == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, mac);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpDateActivateStatus.release(acquire);
        }
    }

    @Override // com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao
    public void upDateAbility(String mac, int ability) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpDateAbility.acquire();
        // Ability is widened to long for binding; every row whose MAC equals the argument is
        // updated, and the returned row count is discarded.
        acquire.bindLong(1, ability);
        if (mac == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, mac);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpDateAbility.release(acquire);
        }
    }
}
