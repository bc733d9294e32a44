/*
 * Stores and reads HealthYearInfo rows in the DB_HEALTH_YEAR_INFO table by implementing
 * YearInfoDao with Room's runtime helpers. The constructor builds two objects against the same
 * RoomDatabase: an insertion adapter whose upsert replaces any row that clashes on a key, and a
 * shared statement that clears the table. Each write runs inside its own transaction, so a failure
 * is rolled back. The two queries bind their arguments into a pooled RoomSQLiteQuery and walk the
 * cursor, mapping every column back onto a new entity. They then close the cursor and release the
 * query in a finally block.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HealthYearInfoDaoImpl extends YearInfoDao {
    /**
     * Used by every method to open transactions and to run the compiled statements and queries.
     */
    private final RoomDatabase database;

    /**
     * Compiled once and reused by both the single insert and the list insert.
     */
    private final EntityInsertionAdapter<HealthYearInfo> insertionAdapter;

    /**
     * Reused across deleteAll calls through acquire and release, so the statement is not
     * recompiled each time.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public HealthYearInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HealthYearInfo>(database) {
            @Override
            public String createQuery() {
                // The column order fixes the bind positions 1 to 8 used in bind below. OR REPLACE
                // means a row that clashes on a unique or primary key is replaced instead of
                // raising an error.
                return "INSERT OR REPLACE INTO `DB_HEALTH_YEAR_INFO` (`ID`,`TOTAL_HEALTH_INFO`,`DEVICE_TYPE`,`DATA_TYPE`,`_id`,`ACCOUNT_ID`,`IS_MERGED_FOR_CLOUD`,`DEVICE_MESSAGE_ID`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HealthYearInfo entity) {
                // Boxed fields that may be null are bound as SQL NULL, so a null record id leaves
                // ID as NULL. The device and data types at positions 3 and 4 are always bound as
                // numbers.
                if (entity.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRecordId());
                }
                if (entity.getTotalHealthInfo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTotalHealthInfo());
                }
                statement.bindLong(3, entity.getDeviceType());
                statement.bindLong(4, entity.getDataType());
                statement.bindLong(5, entity.getRowId());
                if (entity.getAccountId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getAccountId());
                }
                statement.bindLong(7, entity.getIsMergedForCloud());
                if (entity.getDeviceMessageId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getDeviceMessageId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DB_HEALTH_YEAR_INFO";
            }
        };
    }

    /**
     * Empty because every column maps to a plain long, int or String, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(HealthYearInfo yearInfo) {
        // Rejects a call made from inside a suspending transaction before a blocking one is
        // opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(yearInfo);
            // Reached only if the insert did not throw. The endTransaction in the finally block
            // then commits; otherwise it rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<HealthYearInfo> yearInfoList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction, so if any element fails, none of them
            // are kept. An empty list commits nothing.
            this.insertionAdapter.insert(yearInfoList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquiring hands out the shared compiled statement. The release in the finally block must
        // follow so that later calls can reuse it.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // No WHERE clause, so this removes every row for every account.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public List<HealthYearInfo> getByAccountAndCollectTime(long userId, long timeId) {
        // Pooled query with two argument slots. For example, getByAccountAndCollectTime(7, 42)
        // matches rows where ACCOUNT_ID is 7 and _id is 42.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM DB_HEALTH_YEAR_INFO WHERE ACCOUNT_ID = ? AND _id = ?", 2);
        roomQuery.bindLong(1, userId);
        roomQuery.bindLong(2, timeId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // Indices are looked up by name rather than assumed, so a missing column throws
            // instead of reading the wrong one.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_CLOUD");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");
            // Sized from the row count. No matching rows gives an empty list, never null.
            List<HealthYearInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HealthYearInfo healthYearInfo = new HealthYearInfo();
                // Nullable columns are checked with isNull and become null fields. DEVICE_TYPE,
                // DATA_TYPE, _id and IS_MERGED_FOR_CLOUD are read with no such check.
                healthYearInfo.setRecordId(cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow)));
                healthYearInfo.setTotalHealthInfo(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                healthYearInfo.setDeviceType(cursor.getInt(columnIndexOrThrow3));
                healthYearInfo.setDataType(cursor.getInt(columnIndexOrThrow4));
                healthYearInfo.setRowId(cursor.getLong(columnIndexOrThrow5));
                healthYearInfo.setAccountId(cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6)));
                healthYearInfo.setIsMergedForCloud(cursor.getInt(columnIndexOrThrow7));
                healthYearInfo.setDeviceMessageId(cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8)));
                result.add(healthYearInfo);
            }
            return result;
        } finally {
            cursor.close();
            // Returns the query object to Room's pool, so it must not be used after this.
            roomQuery.release();
        }
    }

    @Override
    public List<HealthYearInfo> getNotMergedForCloud(long userId) {
        // Returns only rows with merged flag 0 for the given account, in ascending _id order. Rows
        // with _id 9, 2 and 5 come back as 2, 5, 9, and a row flagged 1 is left out.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM DB_HEALTH_YEAR_INFO WHERE ACCOUNT_ID = ? AND IS_MERGED_FOR_CLOUD = 0 ORDER BY _id ASC", 1);
        roomQuery.bindLong(1, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_CLOUD");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");
            List<HealthYearInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The mapping matches getByAccountAndCollectTime column for column.
                HealthYearInfo healthYearInfo = new HealthYearInfo();
                healthYearInfo.setRecordId(cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow)));
                healthYearInfo.setTotalHealthInfo(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                healthYearInfo.setDeviceType(cursor.getInt(columnIndexOrThrow3));
                healthYearInfo.setDataType(cursor.getInt(columnIndexOrThrow4));
                healthYearInfo.setRowId(cursor.getLong(columnIndexOrThrow5));
                healthYearInfo.setAccountId(cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6)));
                healthYearInfo.setIsMergedForCloud(cursor.getInt(columnIndexOrThrow7));
                healthYearInfo.setDeviceMessageId(cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8)));
                result.add(healthYearInfo);
            }
            return result;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
