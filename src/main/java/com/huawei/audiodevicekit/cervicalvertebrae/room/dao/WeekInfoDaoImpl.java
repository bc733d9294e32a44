/*
 * Implements WeekInfoDao on Room for the DB_HEALTH_WEEK_INFO table. It writes HealthWeekInfo rows
 * with INSERT OR REPLACE, wipes the table, and reads rows either by account and _id or by account
 * among those whose IS_MERGED_FOR_CLOUD is 0. Every write runs in its own transaction on the
 * shared RoomDatabase. The two reads bind their arguments into a pooled RoomSQLiteQuery and map
 * each cursor row onto a new HealthWeekInfo with the same column-by-column logic. Nullable Long
 * and String fields round-trip as SQL NULL, while int and long fields are always written as
 * numbers.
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

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeekInfoDaoImpl extends WeekInfoDao {
    private final RoomDatabase database;

    // Shared by insert and insertAll; the eight placeholders are filled by bind in the order the
    // columns are listed in createQuery.
    private final EntityInsertionAdapter<HealthWeekInfo> insertionAdapter;

    // Reusable DELETE statement; acquire hands out the shared compiled statement and release
    // returns it, so later deleteAll calls do not recompile it.
    private final SharedSQLiteStatement deleteStatement;

    // Builds the insert adapter and the delete statement against the given database; neither
    // compiles its SQL until it is first acquired.
    public WeekInfoDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<HealthWeekInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // On a key or unique-constraint conflict the existing row is deleted and replaced
                // by the new one, so re-inserting a record with the same key updates it.
                return "INSERT OR REPLACE INTO `DB_HEALTH_WEEK_INFO` (`ID`,`DEVICE_TYPE`,"
                    + "`TOTAL_HEALTH_INFO`,`DATA_TYPE`,`_id`,`IS_MERGED_FOR_CLOUD`,`ACCOUNT_ID`,`DEVICE_MESSAGE_ID`)"
                    + " VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HealthWeekInfo healthWeekInfo) {
                // Index 1 is ID; a null record id is bound as NULL rather than unboxed, which
                // would throw a NullPointerException.
                if (healthWeekInfo.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, healthWeekInfo.getRecordId());
                }

                statement.bindLong(2, healthWeekInfo.getDeviceType());

                if (healthWeekInfo.getTotalHealthInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, healthWeekInfo.getTotalHealthInfo());
                }

                statement.bindLong(4, healthWeekInfo.getDataType());

                // Index 5 is the _id column, which getByAccountAndCollectTime matches against its
                // collectTime argument and getNotMergedForCloud sorts by.
                statement.bindLong(5, healthWeekInfo.getRowId());

                // Stored as a plain int; getNotMergedForCloud selects only rows where this value
                // is 0.
                statement.bindLong(6, healthWeekInfo.getIsMergedForCloud());

                // ACCOUNT_ID may be written as NULL; such rows never match either read, since both
                // compare ACCOUNT_ID to a bound long.
                if (healthWeekInfo.getAccountId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, healthWeekInfo.getAccountId());
                }

                if (healthWeekInfo.getDeviceMessageId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, healthWeekInfo.getDeviceMessageId());
                }
            }
        };
        deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM DB_HEALTH_WEEK_INFO";
            }
        };
    }

    // Empty because every column is an int, long, Long or String that Room maps without a
    // converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Fails fast if called while a suspending Room transaction is active, where this blocking
        // work is not allowed.
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in the finally block
        // after endTransaction, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every row of the table; the returned count of deleted rows is not used.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void insert(HealthWeekInfo value) {
        database.assertNotSuspendingTransaction();
        // A failed insert skips setTransactionSuccessful, and endTransaction then rolls it back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<HealthWeekInfo> value) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter inserts each list element with the same compiled statement inside this
            // one transaction, so either every row is committed or, if one fails, none are; an
            // empty list writes nothing.
            insertionAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<HealthWeekInfo> getByAccountAndCollectTime(long accountId, long collectTime) {
        final String sql = "SELECT * FROM DB_HEALTH_WEEK_INFO WHERE ACCOUNT_ID = ? AND _id = ?";
        // Pooled query object with two argument slots, bound at index 1 to accountId and at index
        // 2 to collectTime, matching the order of the placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int bindIndex = 1;

        statement.bindLong(bindIndex, accountId);
        bindIndex++;
        statement.bindLong(bindIndex, collectTime);
        database.assertNotSuspendingTransaction();
        // Runs the query on the database without copying the cursor and without a cancellation
        // signal; the cursor must be closed, which the finally block does.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each column index is looked up by name once before iterating; a missing column
            // throws rather than silently reading a wrong column.
            final int recordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            final int deviceTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            final int totalHealthInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            final int dataTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            final int rowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int isMergedForCloudColumn = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_CLOUD");
            final int accountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            final int deviceMessageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");
            // Pre-sized to the row count; with no matching row the loop never runs and an empty
            // list, not null, is returned.
            final List<HealthWeekInfo> result = new ArrayList<HealthWeekInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HealthWeekInfo item = new HealthWeekInfo();
                final Long tmpRecordId;
                // Nullable columns are checked with isNull first, so a NULL becomes a null Long or
                // String; the int and long columns are read directly.
                if (cursor.isNull(recordIdColumn)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = cursor.getLong(recordIdColumn);
                }
                item.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = cursor.getInt(deviceTypeColumn);
                item.setDeviceType(tmpDeviceType);
                final String tmpTotalHealthInfo;
                if (cursor.isNull(totalHealthInfoColumn)) {
                    tmpTotalHealthInfo = null;
                } else {
                    tmpTotalHealthInfo = cursor.getString(totalHealthInfoColumn);
                }
                item.setTotalHealthInfo(tmpTotalHealthInfo);
                final int tmpDataType;
                tmpDataType = cursor.getInt(dataTypeColumn);
                item.setDataType(tmpDataType);
                final long tmpRowId;
                tmpRowId = cursor.getLong(rowIdColumn);
                item.setRowId(tmpRowId);
                final int tmpIsMergedForCloud;
                tmpIsMergedForCloud = cursor.getInt(isMergedForCloudColumn);
                item.setIsMergedForCloud(tmpIsMergedForCloud);
                final Long tmpAccountId;
                if (cursor.isNull(accountIdColumn)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = cursor.getLong(accountIdColumn);
                }
                item.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (cursor.isNull(deviceMessageIdColumn)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = cursor.getLong(deviceMessageIdColumn);
                }
                item.setDeviceMessageId(tmpDeviceMessageId);
                result.add(item);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query run even if mapping throws, returning the
            // query object to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    // Returns the account's rows still marked 0 in IS_MERGED_FOR_CLOUD, mapped the same way as in
    // getByAccountAndCollectTime.
    @Override
    public List<HealthWeekInfo> getNotMergedForCloud(long accountId) {
        final String sql =
            "SELECT * FROM DB_HEALTH_WEEK_INFO WHERE ACCOUNT_ID = ? AND IS_MERGED_FOR_CLOUD = 0 ORDER BY _id ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int bindIndex = 1;
        // Only one argument is bound; the 0 filter and the ordering are literal in the SQL.
        statement.bindLong(bindIndex, accountId);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int recordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            final int deviceTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            final int totalHealthInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            final int dataTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            final int rowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int isMergedForCloudColumn = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_CLOUD");
            final int accountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            final int deviceMessageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");
            final List<HealthWeekInfo> result = new ArrayList<HealthWeekInfo>(cursor.getCount());
            // Rows arrive sorted by _id ascending, so the list keeps that order; for example,
            // stored _id values 5, 2, 9 come back as 2, 5, 9.
            while (cursor.moveToNext()) {
                final HealthWeekInfo item = new HealthWeekInfo();
                final Long tmpRecordId;
                if (cursor.isNull(recordIdColumn)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = cursor.getLong(recordIdColumn);
                }
                item.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = cursor.getInt(deviceTypeColumn);
                item.setDeviceType(tmpDeviceType);
                final String tmpTotalHealthInfo;
                if (cursor.isNull(totalHealthInfoColumn)) {
                    tmpTotalHealthInfo = null;
                } else {
                    tmpTotalHealthInfo = cursor.getString(totalHealthInfoColumn);
                }
                item.setTotalHealthInfo(tmpTotalHealthInfo);
                final int tmpDataType;
                tmpDataType = cursor.getInt(dataTypeColumn);
                item.setDataType(tmpDataType);
                final long tmpRowId;
                tmpRowId = cursor.getLong(rowIdColumn);
                item.setRowId(tmpRowId);
                final int tmpIsMergedForCloud;
                tmpIsMergedForCloud = cursor.getInt(isMergedForCloudColumn);
                item.setIsMergedForCloud(tmpIsMergedForCloud);
                final Long tmpAccountId;
                if (cursor.isNull(accountIdColumn)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = cursor.getLong(accountIdColumn);
                }
                item.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (cursor.isNull(deviceMessageIdColumn)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = cursor.getLong(deviceMessageIdColumn);
                }
                item.setDeviceMessageId(tmpDeviceMessageId);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            // Released only after the cursor is closed, so the pooled query is not handed out
            // again while its results are still being read.
            statement.release();
        }
    }
}
