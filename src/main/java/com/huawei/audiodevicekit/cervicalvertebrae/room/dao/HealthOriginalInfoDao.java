/*
 * Stores and reads rows of the DB_HEALTH_ORIGINAL_INFO table through a Room database, filling in
 * the data-access methods declared by HealthDataDao2. Writes go through one insertion adapter and
 * three reusable shared statements, and each write runs in its own transaction on the shared
 * RoomDatabase. Reads bind an account id, an _id value or an _id range to a pooled
 * RoomSQLiteQuery, walk the resulting cursor and copy the same ten columns into a new
 * HealthOriginalInfo per row. Each database method first asserts it is not inside a suspending
 * transaction, and cursors, pooled queries and shared statements are handed back in finally
 * blocks, so they are returned even when a call throws.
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

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every statement and query in this class is bound to the one database given to the constructor.
 * The class keeps no other mutable state, so calls to it never depend on each other's order.
 */
public final class HealthOriginalInfoDao extends HealthDataDao2 {

    /**
     * All transactions are begun and ended on this database. Every shared statement below is also
     * tied to it.
     */
    private final RoomDatabase database;

    /**
     * Writes whole HealthOriginalInfo objects with INSERT OR REPLACE. A new row that collides with
     * an existing row on a unique or primary key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<HealthOriginalInfo> insertionAdapter;

    /**
     * Unfiltered delete used by deleteAll. It has no bind parameters, so it can be reused as it
     * stands.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Delete with one bound _id limit, used by deleteMergedBefore. The limit must be bound again
     * on each acquire.
     */
    private final SharedSQLiteStatement deleteMergedStatement;

    /**
     * Delete with one bound _id limit, used by deleteAfter. It removes everything above the bound
     * value.
     */
    private final SharedSQLiteStatement deleteAfterIdStatement;

    /**
     * Only builds the statement objects here; no SQL runs until a write method acquires a
     * statement or inserts. The database must already be open and usable when those methods are
     * called.
     */
    public HealthOriginalInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HealthOriginalInfo>(database) {
            @Override
            public String createQuery() {
                // The ten column names fix the order of the ten placeholders. Each bind index
                // below must match its position in this list, or values would land in the wrong
                // column.
                return
                    "INSERT OR REPLACE INTO `DB_HEALTH_ORIGINAL_INFO` (`ID`,`DEVICE_TYPE`,`DATA_TYPE`,`HEALTH_INFO`,`_id`"
                        + ",`IS_MERGED_FOR_DAY`,`ZONE_ID`,`IS_MERGE_FOR_CLOUD`,`ACCOUNT_ID`,`DEVICE_MESSAGE_ID`"
                        + ") VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HealthOriginalInfo value) {
                // A null boxed record id is written as SQL NULL rather than unboxed, since
                // unboxing would throw a NullPointerException.
                if (value.getRecordId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRecordId());
                }
                // Device type and data type are primitive ints, so they are always bound and can
                // never be NULL in an inserted row.
                stmt.bindLong(2, value.getDeviceType());
                stmt.bindLong(3, value.getDataType());
                if (value.getHealthInfo() == null) {
                    stmt.bindNull(4);
                } else {
                    // HEALTH_INFO is bound as text exactly as the getter returns it; this class
                    // does no parsing or encoding of it.
                    stmt.bindString(4, value.getHealthInfo());
                }
                // The row id is a primitive long, so every inserted row carries an explicit _id
                // and no row is stored with a NULL _id. That value is what the delete and range
                // methods filter on.
                stmt.bindLong(5, value.getRowId());
                // The day-merge flag is bound as a plain number. deleteMergedBefore only removes
                // rows where this column equals 1.
                stmt.bindLong(6, value.getIsMergedForDay());
                if (value.getZoneId() == null) {
                    stmt.bindNull(7);
                } else {
                    // Zone id is nullable text, stored as NULL when absent.
                    stmt.bindString(7, value.getZoneId());
                }
                // The cloud-merge flag is always bound. The two getNotMergedForCloud reads select
                // rows where it is 0.
                stmt.bindLong(8, value.getIsMergeForCloud());
                // Account id is nullable. A row stored with NULL here never matches the ACCOUNT_ID
                // = ? filters in the read methods.
                if (value.getAccountId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAccountId());
                }
                // Device message id is nullable and is only stored and read back; no query in this
                // class filters on it.
                if (value.getDeviceMessageId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDeviceMessageId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_HEALTH_ORIGINAL_INFO";
                return query;
            }
        };
        this.deleteMergedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both conditions must hold. For example, with a bound value of 100, a row with
                // _id 99 and flag 1 is deleted, a row with _id 99 and flag 0 is kept, and a row
                // with _id 100 is kept because the comparison is strict.
                final String query = "DELETE FROM DB_HEALTH_ORIGINAL_INFO WHERE _id < ? AND IS_MERGED_FOR_DAY = 1";
                return query;
            }
        };
        // The update statement is created but never kept or used
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query =
                    "UPDATE DB_HEALTH_ORIGINAL_INFO SET IS_MERGE_FOR_CLOUD = ? WHERE _id = ?";
                return query;
            }
        };
        this.deleteAfterIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Strictly greater than the bound value. Binding 50 deletes _id 51 and above and
                // keeps _id 50 itself.
                final String query = "DELETE FROM DB_HEALTH_ORIGINAL_INFO WHERE _id > ? ";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Fails fast if this is called where a suspending transaction is open, before any
        // statement is taken from the database.
        this.database.assertNotSuspendingTransaction();
        // Acquires the shared compiled statement. It must be released in the finally block so
        // later calls can reuse it.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Marks the transaction as committed. Without this, endTransaction would roll the
            // delete back.
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction first and then returns the statement. Both run even when
            // executeUpdateDelete throws, in which case the delete is rolled back.
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteMergedBefore(final long rowId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteMergedStatement.acquire();
        int _argIndex = 1;
        // Binds the single placeholder at index 1. The statement is shared, so the value has to be
        // bound again on every call.
        stmt.bindLong(_argIndex, rowId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteMergedStatement.release(stmt);
        }
    }

    @Override
    public void deleteAfter(final long rowId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteAfterIdStatement.acquire();
        int _argIndex = 1;
        // Same single-placeholder binding as deleteMergedBefore. Only the SQL differs.
        stmt.bindLong(_argIndex, rowId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAfterIdStatement.release(stmt);
        }
    }

    @Override
    public void insert(final List<HealthOriginalInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter runs its INSERT OR REPLACE once per element, in list order. A later
            // element with a colliding key overwrites an earlier one in the same list.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<HealthOriginalInfo> getNotMergedForCloudAsc(long accountId) {
        // The lower-case is_merge_for_cloud refers to the same column as IS_MERGE_FOR_CLOUD,
        // because SQLite matches identifiers without regard to case.
        final String sql =
            "SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = ? AND is_merge_for_cloud = 0 ORDER BY _id ASC";
        // Takes a query from Room's pool sized for one argument. It is released in the finally
        // block so it can be reused.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, accountId);
        this.database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor into memory. Rows are read straight from the
        // live cursor, which is closed afterwards.
        final Cursor columns = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // here instead of returning a half-filled item.
            final int columnId1 = CursorUtil.getColumnIndexOrThrow(columns, "ID");
            final int columnId2 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_TYPE");
            final int columnId3 =
                CursorUtil.getColumnIndexOrThrow(columns, "DATA_TYPE");
            final int columnId4 =
                CursorUtil.getColumnIndexOrThrow(columns, "HEALTH_INFO");
            final int columnId5 =
                CursorUtil.getColumnIndexOrThrow(columns, "_id");
            final int columnId6 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGED_FOR_DAY");
            final int columnId7 =
                CursorUtil.getColumnIndexOrThrow(columns, "ZONE_ID");
            final int columnId8 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGE_FOR_CLOUD");
            final int columnId9 =
                CursorUtil.getColumnIndexOrThrow(columns, "ACCOUNT_ID");
            final int columnId10 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_MESSAGE_ID");
            // The list is presized to the cursor's row count, so adding items does not resize it.
            final List<HealthOriginalInfo> items = new ArrayList<HealthOriginalInfo>(columns.getCount());
            while (columns.moveToNext()) {
                final HealthOriginalInfo item = new HealthOriginalInfo();
                final Long tmpRecordId;
                // Nullable columns are checked with isNull and mapped to Java null. Primitive
                // fields such as device type are read directly, with no null check.
                if (columns.isNull(columnId1)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = columns.getLong(columnId1);
                }
                item.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = columns.getInt(columnId2);
                item.setDeviceType(tmpDeviceType);
                final int tmpDataType;
                tmpDataType = columns.getInt(columnId3);
                item.setDataType(tmpDataType);
                final String tmpHealthInfo;
                if (columns.isNull(columnId4)) {
                    tmpHealthInfo = null;
                } else {
                    tmpHealthInfo = columns.getString(columnId4);
                }
                item.setHealthInfo(tmpHealthInfo);
                final long tmpRowId;
                // _id is read into a primitive long, matching the insert side, which always binds
                // it.
                tmpRowId = columns.getLong(columnId5);
                item.setRowId(tmpRowId);
                final int tmpIsMergeForDay;
                tmpIsMergeForDay = columns.getInt(columnId6);
                item.setIsMergedForDay(tmpIsMergeForDay);
                final String tmpZoneId;
                if (columns.isNull(columnId7)) {
                    tmpZoneId = null;
                } else {
                    tmpZoneId = columns.getString(columnId7);
                }
                item.setZoneId(tmpZoneId);
                final int tmpIsMergeForCloud;
                tmpIsMergeForCloud = columns.getInt(columnId8);
                item.setIsMergeForCloud(tmpIsMergeForCloud);
                final Long tmpAccountId;
                if (columns.isNull(columnId9)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = columns.getLong(columnId9);
                }
                item.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (columns.isNull(columnId10)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = columns.getLong(columnId10);
                }
                item.setDeviceMessageId(tmpDeviceMessageId);
                // Each cursor row becomes a separate new object, so changes to one returned item
                // do not affect another.
                items.add(item);
            }
            return items;
        } finally {
            // Closes the cursor before the pooled query is released. Both happen even if a column
            // lookup or read throws.
            columns.close();
            query.release();
        }
    }

    @Override
    public HealthOriginalInfo getByCollectTime(long rowId) {
        final String sql = "SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE _id = ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, rowId);
        this.database.assertNotSuspendingTransaction();
        final Cursor columns = DBUtil.query(this.database, query, false, null);
        try {
            final int columnId1 = CursorUtil.getColumnIndexOrThrow(columns, "ID");
            final int columnId2 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_TYPE");
            final int columnId3 =
                CursorUtil.getColumnIndexOrThrow(columns, "DATA_TYPE");
            final int columnId4 =
                CursorUtil.getColumnIndexOrThrow(columns, "HEALTH_INFO");
            final int columnId5 =
                CursorUtil.getColumnIndexOrThrow(columns, "_id");
            final int columnId6 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGED_FOR_DAY");
            final int columnId7 =
                CursorUtil.getColumnIndexOrThrow(columns, "ZONE_ID");
            final int columnId8 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGE_FOR_CLOUD");
            final int columnId9 =
                CursorUtil.getColumnIndexOrThrow(columns, "ACCOUNT_ID");
            final int columnId10 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_MESSAGE_ID");
            final HealthOriginalInfo result;
            // Only the first row is read. If several rows shared the same _id, the rest would be
            // ignored.
            if (columns.moveToFirst()) {
                final HealthOriginalInfo item_1 = new HealthOriginalInfo();
                final Long tmpRecordId;
                if (columns.isNull(columnId1)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = columns.getLong(columnId1);
                }
                item_1.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = columns.getInt(columnId2);
                item_1.setDeviceType(tmpDeviceType);
                final int tmpDataType;
                tmpDataType = columns.getInt(columnId3);
                item_1.setDataType(tmpDataType);
                final String tmpHealthInfo;
                if (columns.isNull(columnId4)) {
                    tmpHealthInfo = null;
                } else {
                    tmpHealthInfo = columns.getString(columnId4);
                }
                item_1.setHealthInfo(tmpHealthInfo);
                final long tmpRowId;
                tmpRowId = columns.getLong(columnId5);
                item_1.setRowId(tmpRowId);
                final int tmpIsMergeForDay;
                tmpIsMergeForDay = columns.getInt(columnId6);
                item_1.setIsMergedForDay(tmpIsMergeForDay);
                final String tmpZoneId;
                if (columns.isNull(columnId7)) {
                    tmpZoneId = null;
                } else {
                    tmpZoneId = columns.getString(columnId7);
                }
                item_1.setZoneId(tmpZoneId);
                final int tmpIsMergeForCloud;
                tmpIsMergeForCloud = columns.getInt(columnId8);
                item_1.setIsMergeForCloud(tmpIsMergeForCloud);
                final Long tmpAccountId;
                if (columns.isNull(columnId9)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = columns.getLong(columnId9);
                }
                item_1.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (columns.isNull(columnId10)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = columns.getLong(columnId10);
                }
                item_1.setDeviceMessageId(tmpDeviceMessageId);
                result = item_1;
            } else {
                // No match gives null, not an empty object, so callers must check for null before
                // use.
                result = null;
            }
            return result;
        } finally {
            columns.close();
            query.release();
        }
    }

    @Override
    public List<HealthOriginalInfo> getByAccountAsc(long accountId) {
        final String sql = "SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = ? ORDER BY _id ASC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, accountId);
        this.database.assertNotSuspendingTransaction();
        final Cursor columns = DBUtil.query(this.database, query, false, null);
        try {
            final int columnId1 = CursorUtil.getColumnIndexOrThrow(columns, "ID");
            final int columnId2 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_TYPE");
            final int columnId3 =
                CursorUtil.getColumnIndexOrThrow(columns, "DATA_TYPE");
            final int columnId4 =
                CursorUtil.getColumnIndexOrThrow(columns, "HEALTH_INFO");
            final int columnId5 =
                CursorUtil.getColumnIndexOrThrow(columns, "_id");
            final int columnId6 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGED_FOR_DAY");
            final int columnId7 =
                CursorUtil.getColumnIndexOrThrow(columns, "ZONE_ID");
            final int columnId8 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGE_FOR_CLOUD");
            final int columnId9 =
                CursorUtil.getColumnIndexOrThrow(columns, "ACCOUNT_ID");
            final int columnId10 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_MESSAGE_ID");
            final List<HealthOriginalInfo> items = new ArrayList<HealthOriginalInfo>(columns.getCount());
            while (columns.moveToNext()) {
                final HealthOriginalInfo item = new HealthOriginalInfo();
                final Long tmpRecordId;
                if (columns.isNull(columnId1)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = columns.getLong(columnId1);
                }
                item.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = columns.getInt(columnId2);
                item.setDeviceType(tmpDeviceType);
                final int tmpDataType;
                tmpDataType = columns.getInt(columnId3);
                item.setDataType(tmpDataType);
                final String tmpHealthInfo;
                if (columns.isNull(columnId4)) {
                    tmpHealthInfo = null;
                } else {
                    tmpHealthInfo = columns.getString(columnId4);
                }
                item.setHealthInfo(tmpHealthInfo);
                final long tmpRowId;
                tmpRowId = columns.getLong(columnId5);
                item.setRowId(tmpRowId);
                final int tmpIsMergeForDay;
                tmpIsMergeForDay = columns.getInt(columnId6);
                item.setIsMergedForDay(tmpIsMergeForDay);
                final String tmpZoneId;
                if (columns.isNull(columnId7)) {
                    tmpZoneId = null;
                } else {
                    tmpZoneId = columns.getString(columnId7);
                }
                item.setZoneId(tmpZoneId);
                final int tmpIsMergeForCloud;
                tmpIsMergeForCloud = columns.getInt(columnId8);
                item.setIsMergeForCloud(tmpIsMergeForCloud);
                final Long tmpAccountId;
                if (columns.isNull(columnId9)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = columns.getLong(columnId9);
                }
                item.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (columns.isNull(columnId10)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = columns.getLong(columnId10);
                }
                item.setDeviceMessageId(tmpDeviceMessageId);
                items.add(item);
            }
            return items;
        } finally {
            columns.close();
            query.release();
        }
    }

    @Override
    public List<HealthOriginalInfo> getByAccountAndTimeRange(long accountId, long startId, long endId) {
        final String sql = "SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = ? AND _id >= ? AND _id <= ?";
        // Acquires a pooled query with three arguments, one per placeholder in the SQL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        int _argIndex = 1;
        query.bindLong(_argIndex, accountId);
        // The index variable is reused for each placeholder. Account, start and end must stay
        // bound in this order to match the three ? marks.
        _argIndex = 2;
        query.bindLong(_argIndex, startId);
        _argIndex = 3;
        query.bindLong(_argIndex, endId);
        this.database.assertNotSuspendingTransaction();
        final Cursor columns = DBUtil.query(this.database, query, false, null);
        try {
            final int columnId1 = CursorUtil.getColumnIndexOrThrow(columns, "ID");
            final int columnId2 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_TYPE");
            final int columnId3 =
                CursorUtil.getColumnIndexOrThrow(columns, "DATA_TYPE");
            final int columnId4 =
                CursorUtil.getColumnIndexOrThrow(columns, "HEALTH_INFO");
            final int columnId5 =
                CursorUtil.getColumnIndexOrThrow(columns, "_id");
            final int columnId6 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGED_FOR_DAY");
            final int columnId7 =
                CursorUtil.getColumnIndexOrThrow(columns, "ZONE_ID");
            final int columnId8 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGE_FOR_CLOUD");
            final int columnId9 =
                CursorUtil.getColumnIndexOrThrow(columns, "ACCOUNT_ID");
            final int columnId10 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_MESSAGE_ID");
            // As in the other list reads, an empty range gives an empty, presized list rather than
            // null.
            final List<HealthOriginalInfo> items = new ArrayList<HealthOriginalInfo>(columns.getCount());
            while (columns.moveToNext()) {
                final HealthOriginalInfo item = new HealthOriginalInfo();
                final Long tmpRecordId;
                if (columns.isNull(columnId1)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = columns.getLong(columnId1);
                }
                item.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = columns.getInt(columnId2);
                item.setDeviceType(tmpDeviceType);
                final int tmpDataType;
                tmpDataType = columns.getInt(columnId3);
                item.setDataType(tmpDataType);
                final String tmpHealthInfo;
                if (columns.isNull(columnId4)) {
                    tmpHealthInfo = null;
                } else {
                    tmpHealthInfo = columns.getString(columnId4);
                }
                item.setHealthInfo(tmpHealthInfo);
                final long tmpRowId;
                tmpRowId = columns.getLong(columnId5);
                item.setRowId(tmpRowId);
                final int tmpIsMergeForDay;
                tmpIsMergeForDay = columns.getInt(columnId6);
                item.setIsMergedForDay(tmpIsMergeForDay);
                final String tmpZoneId;
                if (columns.isNull(columnId7)) {
                    tmpZoneId = null;
                } else {
                    tmpZoneId = columns.getString(columnId7);
                }
                item.setZoneId(tmpZoneId);
                final int tmpIsMergeForCloud;
                tmpIsMergeForCloud = columns.getInt(columnId8);
                item.setIsMergeForCloud(tmpIsMergeForCloud);
                final Long tmpAccountId;
                if (columns.isNull(columnId9)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = columns.getLong(columnId9);
                }
                item.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (columns.isNull(columnId10)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = columns.getLong(columnId10);
                }
                item.setDeviceMessageId(tmpDeviceMessageId);
                items.add(item);
            }
            return items;
        } finally {
            columns.close();
            query.release();
        }
    }

    @Override
    public List<HealthOriginalInfo> getNotMergedForCloud(long accountId) {
        final String sql =
            "SELECT * FROM DB_HEALTH_ORIGINAL_INFO WHERE ACCOUNT_ID = ? AND is_merge_for_cloud = 0";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, accountId);
        this.database.assertNotSuspendingTransaction();
        final Cursor columns = DBUtil.query(this.database, query, false, null);
        try {
            final int columnId1 = CursorUtil.getColumnIndexOrThrow(columns, "ID");
            final int columnId2 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_TYPE");
            final int columnId3 =
                CursorUtil.getColumnIndexOrThrow(columns, "DATA_TYPE");
            final int columnId4 =
                CursorUtil.getColumnIndexOrThrow(columns, "HEALTH_INFO");
            final int columnId5 =
                CursorUtil.getColumnIndexOrThrow(columns, "_id");
            final int columnId6 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGED_FOR_DAY");
            final int columnId7 =
                CursorUtil.getColumnIndexOrThrow(columns, "ZONE_ID");
            final int columnId8 =
                CursorUtil.getColumnIndexOrThrow(columns, "IS_MERGE_FOR_CLOUD");
            final int columnId9 =
                CursorUtil.getColumnIndexOrThrow(columns, "ACCOUNT_ID");
            final int columnId10 =
                CursorUtil.getColumnIndexOrThrow(columns, "DEVICE_MESSAGE_ID");
            // Each matching row is copied field by field, exactly as in the ordered variant.
            final List<HealthOriginalInfo> items = new ArrayList<HealthOriginalInfo>(columns.getCount());
            while (columns.moveToNext()) {
                final HealthOriginalInfo item = new HealthOriginalInfo();
                final Long tmpRecordId;
                if (columns.isNull(columnId1)) {
                    tmpRecordId = null;
                } else {
                    tmpRecordId = columns.getLong(columnId1);
                }
                item.setRecordId(tmpRecordId);
                final int tmpDeviceType;
                tmpDeviceType = columns.getInt(columnId2);
                item.setDeviceType(tmpDeviceType);
                final int tmpDataType;
                tmpDataType = columns.getInt(columnId3);
                item.setDataType(tmpDataType);
                final String tmpHealthInfo;
                if (columns.isNull(columnId4)) {
                    tmpHealthInfo = null;
                } else {
                    tmpHealthInfo = columns.getString(columnId4);
                }
                item.setHealthInfo(tmpHealthInfo);
                final long tmpRowId;
                tmpRowId = columns.getLong(columnId5);
                item.setRowId(tmpRowId);
                final int tmpIsMergeForDay;
                tmpIsMergeForDay = columns.getInt(columnId6);
                item.setIsMergedForDay(tmpIsMergeForDay);
                final String tmpZoneId;
                if (columns.isNull(columnId7)) {
                    tmpZoneId = null;
                } else {
                    tmpZoneId = columns.getString(columnId7);
                }
                item.setZoneId(tmpZoneId);
                final int tmpIsMergeForCloud;
                tmpIsMergeForCloud = columns.getInt(columnId8);
                item.setIsMergeForCloud(tmpIsMergeForCloud);
                final Long tmpAccountId;
                if (columns.isNull(columnId9)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = columns.getLong(columnId9);
                }
                item.setAccountId(tmpAccountId);
                final Long tmpDeviceMessageId;
                if (columns.isNull(columnId10)) {
                    tmpDeviceMessageId = null;
                } else {
                    tmpDeviceMessageId = columns.getLong(columnId10);
                }
                item.setDeviceMessageId(tmpDeviceMessageId);
                items.add(item);
            }
            return items;
        } finally {
            columns.close();
            query.release();
        }
    }

    /**
     * Returns an immutable empty list from Collections. Callers cannot add to it.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
