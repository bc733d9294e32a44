/*
 * Stores and reads monthly health records in the DB_HEALTH_MONTH_INFO table using Room's low-level
 * helpers. Writes go through a shared insert-or-replace adapter or a reusable delete statement.
 * Each write runs in its own transaction, which commits only when the statement finishes without
 * throwing. Reads bind an account id plus an `_id` value or bounds into a pooled query, then copy
 * every cursor row into a new HealthMonthInfo. The cursor is closed and the query returned to its
 * pool on every exit path.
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

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HealthMonthDao by hand, using the same statement and cursor pattern in every method.
 * A schema change therefore needs matching edits in the insert binder, its SQL and each of the
 * four readers.
 */
public final class HealthMonthInfoDaoImpl extends HealthMonthDao {
    /**
     * Shared by every method: all transactions and queries run on this one database.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for both single and list inserts. It compiles its
     * SQL from createQuery and fills the placeholders with bind.
     */
    private final EntityInsertionAdapter<HealthMonthInfo> insertionAdapter;

    /**
     * Reusable compiled DELETE, so each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public HealthMonthInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HealthMonthInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HealthMonthInfo value) {
                // Placeholders follow the column list in createQuery: 1 is ID and 9 is
                // DEVICE_MESSAGE_ID. Nullable object fields bind SQL NULL instead of being
                // unboxed, because unboxing a null would throw NullPointerException.
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                // Primitive fields are bound directly and have no null path.
                statement.bindLong(2, value.getDeviceType());
                statement.bindLong(3, value.getDataType());
                if (value.getTotalHealthInfo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTotalHealthInfo());
                }
                // rowId fills the `_id` column, which the readers compare against time values;
                // recordId above fills `ID`.
                statement.bindLong(5, value.getRowId());
                statement.bindLong(6, value.getIsMergedForYear());
                statement.bindLong(7, value.getIsMergeForCloud());
                if (value.getAccountId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getAccountId());
                }
                if (value.getDeviceMessageId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getDeviceMessageId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a primary key or
                // unique constraint replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `DB_HEALTH_MONTH_INFO` (`ID`,`DEVICE_TYPE`,`DATA_TYPE`,`TOTAL_HEALTH_INFO`,`_id`,`IS_MERGED_FOR_YEAR`,`IS_MERGE_FOR_CLOUD`,`ACCOUNT_ID`,`DEVICE_MESSAGE_ID`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this empties the table for every account.
                return "DELETE FROM DB_HEALTH_MONTH_INFO";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally, so it
        // is returned for reuse even if the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void insert(HealthMonthInfo healthMonthInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Commits only if the adapter returns normally. An exception skips
            // setTransactionSuccessful, so endTransaction rolls the insert back.
            this.insertionAdapter.insert(healthMonthInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<HealthMonthInfo> healthMonthInfoList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows go in one transaction, so a failure on any row rolls back the whole list;
            // an empty list commits nothing.
            this.insertionAdapter.insert(healthMonthInfoList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<HealthMonthInfo> getByAccountAndTime(long accountId, long time) {
        // Exact match on `_id`, which here holds the time argument. Returns an empty list, never
        // null, when no row matches.
        String query = "SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = ? AND _id = ?";
        // Pooled query sized for two arguments; releasing it in finally returns it to the pool.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);
        int argIndex = 1;
        // SQLite arguments are 1-based: position 1 is ACCOUNT_ID and position 2 is `_id`.
        statement.bindLong(argIndex, accountId);
        argIndex = 2;
        statement.bindLong(argIndex, time);
        this.database.assertNotSuspendingTransaction();
        // The false and null arguments ask for no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException instead of reading the wrong data.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int deviceTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            int dataTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            int totalHealthInfoColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            int recordIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int mergedForYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_YEAR");
            int mergedForCloudIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGE_FOR_CLOUD");
            int accountIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            int deviceMessageIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");
            // Sized from the row count so the list does not grow while it is being filled.
            List<HealthMonthInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HealthMonthInfo tmp = new HealthMonthInfo();
                // Nullable columns are checked with isNull so that NULL stays null instead of
                // becoming 0. DEVICE_TYPE, DATA_TYPE, `_id` and the two merge flags are read as
                // plain numbers.
                tmp.setRecordId(cursor.isNull(idColumnIndex) ? null : cursor.getLong(idColumnIndex));
                tmp.setDeviceType(cursor.getInt(deviceTypeColumnIndex));
                tmp.setDataType(cursor.getInt(dataTypeColumnIndex));
                tmp.setTotalHealthInfo(cursor.isNull(totalHealthInfoColumnIndex) ? null : cursor.getString(totalHealthInfoColumnIndex));
                // `_id` fills rowId, not recordId, matching the binder.
                tmp.setRowId(cursor.getLong(recordIdColumnIndex));
                tmp.setIsMergedForYear(cursor.getInt(mergedForYearIndex));
                tmp.setIsMergeForCloud(cursor.getInt(mergedForCloudIndex));
                tmp.setAccountId(cursor.isNull(accountIdColumnIndex) ? null : cursor.getLong(accountIdColumnIndex));
                tmp.setDeviceMessageId(cursor.isNull(deviceMessageIdColumnIndex) ? null : cursor.getLong(deviceMessageIdColumnIndex));
                result.add(tmp);
            }
            return result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<HealthMonthInfo> getByAccountAndTimeRange(long accountId, long startTime, long endTime) {
        // Both bounds are inclusive: start 100 and end 200 match `_id` 100, 150 and 200. A start
        // greater than the end matches nothing.
        final String sql = "SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = ? AND _id >= ? AND _id <= ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        int argIndex = 1;
        // Positions are 1 for the account, 2 for the start and 3 for the end.
        query.bindLong(argIndex, accountId);
        argIndex = 2;
        query.bindLong(argIndex, startTime);
        argIndex = 3;
        query.bindLong(argIndex, endTime);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            int totalHealthInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int isMergedForYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_YEAR");
            int isMergedForCloudIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGE_FOR_CLOUD");
            int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            int deviceMessageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");

            final List<HealthMonthInfo> result = new ArrayList<>(cursor.getCount());
            // Row mapping is identical to getByAccountAndTime, so keep all the readers in step
            // when columns change.
            while (cursor.moveToNext()) {
                final HealthMonthInfo item = new HealthMonthInfo();
                item.setRecordId(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex));
                item.setDeviceType(cursor.getInt(deviceTypeIndex));
                item.setDataType(cursor.getInt(dataTypeIndex));
                item.setTotalHealthInfo(cursor.isNull(totalHealthInfoIndex) ? null : cursor.getString(totalHealthInfoIndex));
                item.setRowId(cursor.getLong(rowIdIndex));
                item.setIsMergedForYear(cursor.getInt(isMergedForYearIndex));
                item.setIsMergeForCloud(cursor.getInt(isMergedForCloudIndex));
                item.setAccountId(cursor.isNull(accountIdIndex) ? null : cursor.getLong(accountIdIndex));
                item.setDeviceMessageId(cursor.isNull(deviceMessageIdIndex) ? null : cursor.getLong(deviceMessageIdIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<HealthMonthInfo> getUnmergedForCloud(long accountId) {
        // Returns rows whose cloud flag is exactly 0, lowest `_id` first. Any other flag value is
        // treated as merged and skipped.
        String query = "SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = ? AND IS_MERGE_FOR_CLOUD = 0 ORDER BY _id ASC";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, accountId);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int deviceTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            int dataTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            int totalHealthInfoColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            int recordIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int mergedForYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_YEAR");
            int mergedForCloudIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGE_FOR_CLOUD");
            int accountIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            int deviceMessageIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");

            final List<HealthMonthInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HealthMonthInfo item = new HealthMonthInfo();
                item.setRecordId(cursor.isNull(idColumnIndex) ? null : cursor.getLong(idColumnIndex));
                item.setDeviceType(cursor.getInt(deviceTypeColumnIndex));
                item.setDataType(cursor.getInt(dataTypeColumnIndex));
                item.setTotalHealthInfo(cursor.isNull(totalHealthInfoColumnIndex) ? null : cursor.getString(totalHealthInfoColumnIndex));
                item.setRowId(cursor.getLong(recordIdColumnIndex));
                item.setIsMergedForYear(cursor.getInt(mergedForYearIndex));
                item.setIsMergeForCloud(cursor.getInt(mergedForCloudIndex));
                item.setAccountId(cursor.isNull(accountIdColumnIndex) ? null : cursor.getLong(accountIdColumnIndex));
                item.setDeviceMessageId(cursor.isNull(deviceMessageIdColumnIndex) ? null : cursor.getLong(deviceMessageIdColumnIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<HealthMonthInfo> getUnmergedForYear(long accountId) {
        // Same as getUnmergedForCloud, but tests IS_MERGED_FOR_YEAR instead; rows still come back
        // in ascending `_id` order.
        String query = "SELECT * FROM DB_HEALTH_MONTH_INFO WHERE ACCOUNT_ID = ? AND IS_MERGED_FOR_YEAR = 0 ORDER BY _id ASC";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, accountId);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int deviceTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_TYPE");
            int dataTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DATA_TYPE");
            int totalHealthInfoColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_HEALTH_INFO");
            int recordIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int mergedForYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGED_FOR_YEAR");
            int mergedForCloudIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_MERGE_FOR_CLOUD");
            int accountIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCOUNT_ID");
            int deviceMessageIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_MESSAGE_ID");

            final List<HealthMonthInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HealthMonthInfo item = new HealthMonthInfo();
                item.setRecordId(cursor.isNull(idColumnIndex) ? null : cursor.getLong(idColumnIndex));
                item.setDeviceType(cursor.getInt(deviceTypeColumnIndex));
                item.setDataType(cursor.getInt(dataTypeColumnIndex));
                item.setTotalHealthInfo(cursor.isNull(totalHealthInfoColumnIndex) ? null : cursor.getString(totalHealthInfoColumnIndex));
                item.setRowId(cursor.getLong(recordIdColumnIndex));
                item.setIsMergedForYear(cursor.getInt(mergedForYearIndex));
                item.setIsMergeForCloud(cursor.getInt(mergedForCloudIndex));
                item.setAccountId(cursor.isNull(accountIdColumnIndex) ? null : cursor.getLong(accountIdColumnIndex));
                item.setDeviceMessageId(cursor.isNull(deviceMessageIdColumnIndex) ? null : cursor.getLong(deviceMessageIdColumnIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
