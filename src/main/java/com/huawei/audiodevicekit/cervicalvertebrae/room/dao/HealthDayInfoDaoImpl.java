/*
 * Implements HealthDayDao over a RoomDatabase for the DB_HEALTH_DAY_INFO table. Writes use one
 * reusable insert adapter and one shared delete statement. Each write runs in its own transaction
 * that commits only if the statement returns without throwing, so a failed call leaves the table
 * as it was. Each read binds any arguments into a pooled query, runs it, maps all twelve columns
 * by name into new HealthDayInfo objects, and then closes the cursor and returns the query to the
 * pool in a finally block. The reads differ only in their WHERE and ORDER BY clauses.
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

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state beyond the three final fields, so one instance can serve every caller of
 * the database it was built with.
 */
public final class HealthDayInfoDaoImpl extends HealthDayDao {

    /**
     * Every method uses this database for transactions and queries, and both prepared statements
     * below are tied to it.
     */
    private final RoomDatabase database;

    /**
     * Reused for every insert; it compiles the INSERT OR REPLACE text from createQuery once and
     * calls bind for each entity it writes.
     */
    private final EntityInsertionAdapter<HealthDayInfo> insertionAdapter;

    /**
     * Shared DELETE statement, acquired and released around each deleteAll call rather than
     * compiled anew each time.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Both statement wrappers are only created here; their SQL is not compiled until first use, so
     * constructing the DAO does not touch the table.
     */
    public HealthDayInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<HealthDayInfo>(database) {
            // Placeholder positions 1 to 12 must follow the column list in createQuery exactly.
            // Reordering one side without the other would silently store values in the wrong
            // columns, because several neighbouring columns all take longs.
            @Override
            public void bind(SupportSQLiteStatement statement, HealthDayInfo value) {
                // Boxed Long and String fields are checked for null and bound as SQL NULL. Passing
                // null to bindLong or bindString would throw instead.
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                // The int fields are widened to long because the statement has no int binder;
                // values keep their sign, so -1 is stored as -1.
                statement.bindLong(2, (long) value.getDeviceType());
                statement.bindLong(3, (long) value.getDataType());
                if (value.getSubHealthInfo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSubHealthInfo());
                }
                if (value.getTotalHealthInfo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTotalHealthInfo());
                }
                // rowId is bound with no null check, so the entity always supplies a value for
                // _id; the read side maps it back with getLong as well.
                statement.bindLong(6, value.getRowId());
                statement.bindLong(7, (long) value.getIsMergedForWeek());
                statement.bindLong(8, (long) value.getIsMergedForMonth());
                statement.bindLong(9, (long) value.getIsMergeForCloud());
                if (value.getAccountId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getAccountId());
                }
                if (value.getDeviceMessageId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getDeviceMessageId());
                }
                // Bound as the twelfth and last value, matching IS_MERGE_HOUR_FOR_CLOUD at the end
                // of the column list.
                statement.bindLong(12, value.getIsMergeHourForCloud());
            }

            // OR REPLACE means an insert that hits a uniqueness or primary-key conflict removes
            // the existing row and writes the new one instead of failing. Re-inserting an entity
            // therefore acts as an overwrite of the conflicting row.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_HEALTH_DAY_INFO`"
                        + " (`ID`,`DEVICE_TYPE`,`DATA_TYPE`,`SUB_HEALTH_INFO`,`TOTAL_HEALTH_INFO`,"
                        + "`_id`,`IS_MERGED_FOR_WEEK`,`IS_MERGED_FOR_MONTH`,`IS_MERGE_FOR_CLOUD`,`ACCOUNT_ID`,"
                        + "`DEVICE_MESSAGE_ID`,`IS_MERGE_HOUR_FOR_CLOUD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            // Has no WHERE clause and takes no arguments, so it empties the whole table for every
            // account.
            @Override
            public String createQuery() {
                return "DELETE FROM DB_HEALTH_DAY_INFO";
            }
        };
    }

    /**
     * Returns an empty list because every mapped column is a primitive, a boxed number or a
     * String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Wipes every row in one transaction. If executeUpdateDelete throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the delete back.
     */
    @Override
    public void deleteAll() {
        // Throws if called from inside a coroutine-based Room transaction, where a blocking call
        // could deadlock. Every method here makes this check before touching the database.
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction opens. The finally block ends the transaction first and
        // only then releases the statement, so the statement is not handed back while it is still
        // in use.
        SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Writes one entity through the shared adapter in its own transaction; on a key conflict it
     * replaces the existing row, as set up in createQuery.
     */
    @Override
    public void insert(HealthDayInfo healthDayInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A throwing insert skips setTransactionSuccessful, so endTransaction rolls back and
            // the exception reaches the caller.
            insertionAdapter.insert(healthDayInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in a single transaction: if the fifth of ten rows fails, the four
     * before it are rolled back too. An empty list commits an empty transaction and changes
     * nothing.
     */
    @Override
    public void insertAll(List<HealthDayInfo> healthDayInfoList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and executes its one compiled statement once per element, so a
            // large list costs one compile, not one per row.
            insertionAdapter.insert(healthDayInfoList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns rows whose ACCOUNT_ID and _id both equal the arguments exactly. There is no ORDER
     * BY, so any order among several matches is whatever SQLite yields. No match gives an empty
     * list, never null.
     */
    @Override
    public List<HealthDayInfo> getByAccountAndTime(long accountId, long rowId) {
        // The 2 is the number of placeholders; it must match the count of ? in the SQL, or binding
        // position 2 would fail.
        RoomSQLiteQuery _statement = RoomSQLiteQuery
                .acquire("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = ? AND _id = ?", 2);
        _statement.bindLong(1, accountId);
        _statement.bindLong(2, rowId);
        // The assertion runs after binding but before the query executes. The finally block below
        // covers only the cursor, so a throw here leaves the acquired query unreleased.
        database.assertNotSuspendingTransaction();
        // The false flag means the cursor is not copied into memory first, and the null signal
        // means the query cannot be cancelled once started.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the row loop, so SELECT * does
            // not depend on physical column order. A missing column throws
            // IllegalArgumentException before any row is read.
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIsMergedForWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_WEEK");
            int _cursorIndexOfIsMergedForMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_MONTH");
            int _cursorIndexOfIsMergeForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_FOR_CLOUD");
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            int _cursorIndexOfDeviceMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MESSAGE_ID");
            int _cursorIndexOfIsMergeHourForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_HOUR_FOR_CLOUD");
            // getCount only sizes the list up front; the loop below still decides how many items
            // are added.
            List<HealthDayInfo> _result = new ArrayList<HealthDayInfo>(_cursor.getCount());
            // moveToNext starts before the first row and returns false once past the last, so an
            // empty result skips the loop and returns an empty list.
            while (_cursor.moveToNext()) {
                HealthDayInfo _item;
                _item = new HealthDayInfo();
                Long _tmpRecordId;
                // A NULL ID comes back as a null Long, not 0, which keeps absent IDs apart from a
                // stored zero.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                // The int and long columns read here have no NULL check; they map onto the
                // entity's primitive fields.
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
                _item.setSubHealthInfo(_cursor.isNull(_cursorIndexOfSubHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfSubHealthInfo));
                _item.setTotalHealthInfo(_cursor.isNull(_cursorIndexOfTotalHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfTotalHealthInfo));
                // rowId is read the same way _id was written in bind, as a plain long.
                _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
                _item.setIsMergedForWeek(_cursor.getInt(_cursorIndexOfIsMergedForWeek));
                _item.setIsMergedForMonth(_cursor.getInt(_cursorIndexOfIsMergedForMonth));
                _item.setIsMergeForCloud(_cursor.getInt(_cursorIndexOfIsMergeForCloud));
                // ACCOUNT_ID and DEVICE_MESSAGE_ID are nullable on both sides: NULL becomes null
                // here, mirroring the bindNull calls in bind.
                _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId)
                        ? null : _cursor.getLong(_cursorIndexOfAccountId));
                _item.setDeviceMessageId(_cursor.isNull(_cursorIndexOfDeviceMessageId)
                        ? null : _cursor.getLong(_cursorIndexOfDeviceMessageId));
                _item.setIsMergeHourForCloud(_cursor.getInt(_cursorIndexOfIsMergeHourForCloud));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when a
            // column lookup or row read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Both bounds are inclusive. For example, accountId 7, start 100, end 200 returns rows of
     * account 7 with _id 100, 150 or 200, but not 201. If start is greater than end, no row can
     * match and the list is empty. There is no ORDER BY, so results are not sorted by _id.
     */
    @Override
    public List<HealthDayInfo> getByAccountAndTimeRange(long accountId, long startRowId, long endRowId) {
        // Three placeholders, bound in order as account, lower bound, upper bound; swapping the
        // two bound calls would invert the range.
        RoomSQLiteQuery _statement = RoomSQLiteQuery
                .acquire("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = ? AND _id >= ? AND _id <= ?", 3);
        _statement.bindLong(1, accountId);
        _statement.bindLong(2, startRowId);
        _statement.bindLong(3, endRowId);
        // As in getByAccountAndTime, this check sits between acquire and the try, so a throw here
        // skips release.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The mapping from here on is the same as in getByAccountAndTime; a new column has to
            // be added to every read method and to bind.
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIsMergedForWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_WEEK");
            int _cursorIndexOfIsMergedForMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_MONTH");
            int _cursorIndexOfIsMergeForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_FOR_CLOUD");
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            int _cursorIndexOfDeviceMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MESSAGE_ID");
            int _cursorIndexOfIsMergeHourForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_HOUR_FOR_CLOUD");
            // Pre-sized from the cursor count; an empty range yields an empty list.
            List<HealthDayInfo> _result = new ArrayList<HealthDayInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HealthDayInfo _item;
                _item = new HealthDayInfo();
                Long _tmpRecordId;
                // A NULL ID stays null, as in the other reads.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
                _item.setSubHealthInfo(_cursor.isNull(_cursorIndexOfSubHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfSubHealthInfo));
                _item.setTotalHealthInfo(_cursor.isNull(_cursorIndexOfTotalHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfTotalHealthInfo));
                // rowId is the column the range filters on, read back as a plain long.
                _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
                _item.setIsMergedForWeek(_cursor.getInt(_cursorIndexOfIsMergedForWeek));
                _item.setIsMergedForMonth(_cursor.getInt(_cursorIndexOfIsMergedForMonth));
                _item.setIsMergeForCloud(_cursor.getInt(_cursorIndexOfIsMergeForCloud));
                // Nullable account and message IDs are kept as null instead of 0.
                _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId)
                        ? null : _cursor.getLong(_cursorIndexOfAccountId));
                _item.setDeviceMessageId(_cursor.isNull(_cursorIndexOfDeviceMessageId)
                        ? null : _cursor.getLong(_cursorIndexOfDeviceMessageId));
                _item.setIsMergeHourForCloud(_cursor.getInt(_cursorIndexOfIsMergeHourForCloud));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as the other reads: close the cursor, then return the query to
            // the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a single account's rows whose IS_MERGE_FOR_CLOUD is exactly 0, sorted by ascending
     * _id. Any non-zero value, such as 1 or 2, excludes the row. Rows with a NULL ACCOUNT_ID never
     * match, because NULL = ? is not true in SQL.
     */
    @Override
    public List<HealthDayInfo> getUnmergedForCloud(long accountId) {
        // The SQL is split over two string literals; the space after the equals sign keeps the
        // placeholder from running into the next word.
        RoomSQLiteQuery _statement = RoomSQLiteQuery
                .acquire("SELECT * FROM DB_HEALTH_DAY_INFO WHERE ACCOUNT_ID = "
                        + "? AND IS_MERGE_FOR_CLOUD = 0 ORDER BY _id ASC", 1);
        // One placeholder, so argument count 1 and a single bind at position 1.
        _statement.bindLong(1, accountId);
        database.assertNotSuspendingTransaction();
        // Same non-copying, non-cancellable query call as the other reads.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIsMergedForWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_WEEK");
            int _cursorIndexOfIsMergedForMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_MONTH");
            int _cursorIndexOfIsMergeForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_FOR_CLOUD");
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            int _cursorIndexOfDeviceMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MESSAGE_ID");
            int _cursorIndexOfIsMergeHourForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_HOUR_FOR_CLOUD");
            // Rows arrive already in ascending _id order, and the list keeps that order because
            // items are appended as they are read.
            List<HealthDayInfo> _result = new ArrayList<HealthDayInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HealthDayInfo _item;
                _item = new HealthDayInfo();
                Long _tmpRecordId;
                // A NULL ID is kept as null.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
                _item.setSubHealthInfo(_cursor.isNull(_cursorIndexOfSubHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfSubHealthInfo));
                _item.setTotalHealthInfo(_cursor.isNull(_cursorIndexOfTotalHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfTotalHealthInfo));
                _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
                _item.setIsMergedForWeek(_cursor.getInt(_cursorIndexOfIsMergedForWeek));
                _item.setIsMergedForMonth(_cursor.getInt(_cursorIndexOfIsMergedForMonth));
                // This flag is read back even though every returned row has it at 0 by the WHERE
                // clause.
                _item.setIsMergeForCloud(_cursor.getInt(_cursorIndexOfIsMergeForCloud));
                _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId)
                        ? null : _cursor.getLong(_cursorIndexOfAccountId));
                _item.setDeviceMessageId(_cursor.isNull(_cursorIndexOfDeviceMessageId)
                        ? null : _cursor.getLong(_cursorIndexOfDeviceMessageId));
                _item.setIsMergeHourForCloud(_cursor.getInt(_cursorIndexOfIsMergeHourForCloud));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are released even if mapping throws partway through.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same as getUnmergedForCloud, but filters on IS_MERGED_FOR_MONTH = 0; rows come back in
     * ascending _id order for the given account only.
     */
    @Override
    public List<HealthDayInfo> getUnmergedForMonth(long accountId) {
        // The trailing space in the first literal keeps FROM's table name apart from WHERE when
        // the parts are joined.
        RoomSQLiteQuery _statement = RoomSQLiteQuery
                .acquire("SELECT * FROM DB_HEALTH_DAY_INFO "
                        + "WHERE ACCOUNT_ID = ? AND IS_MERGED_FOR_MONTH = 0 ORDER BY _id ASC", 1);
        // The single placeholder takes the account ID.
        _statement.bindLong(1, accountId);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIsMergedForWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_WEEK");
            int _cursorIndexOfIsMergedForMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_MONTH");
            int _cursorIndexOfIsMergeForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_FOR_CLOUD");
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            int _cursorIndexOfDeviceMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MESSAGE_ID");
            int _cursorIndexOfIsMergeHourForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_HOUR_FOR_CLOUD");
            // The list keeps the ascending _id order of the cursor.
            List<HealthDayInfo> _result = new ArrayList<HealthDayInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HealthDayInfo _item;
                _item = new HealthDayInfo();
                Long _tmpRecordId;
                // A NULL ID maps to null.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
                _item.setSubHealthInfo(_cursor.isNull(_cursorIndexOfSubHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfSubHealthInfo));
                _item.setTotalHealthInfo(_cursor.isNull(_cursorIndexOfTotalHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfTotalHealthInfo));
                _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
                _item.setIsMergedForWeek(_cursor.getInt(_cursorIndexOfIsMergedForWeek));
                // Every returned row has 0 here, guaranteed by the WHERE clause.
                _item.setIsMergedForMonth(_cursor.getInt(_cursorIndexOfIsMergedForMonth));
                _item.setIsMergeForCloud(_cursor.getInt(_cursorIndexOfIsMergeForCloud));
                _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId)
                        ? null : _cursor.getLong(_cursorIndexOfAccountId));
                _item.setDeviceMessageId(_cursor.isNull(_cursorIndexOfDeviceMessageId)
                        ? null : _cursor.getLong(_cursorIndexOfDeviceMessageId));
                _item.setIsMergeHourForCloud(_cursor.getInt(_cursorIndexOfIsMergeHourForCloud));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor first, then releases the pooled query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape as the monthly read, filtering on IS_MERGED_FOR_WEEK = 0 for one account,
     * ascending by _id.
     */
    @Override
    public List<HealthDayInfo> getUnmergedForWeek(long accountId) {
        // The trailing space after WHERE in the first literal is needed before ACCOUNT_ID in the
        // second.
        RoomSQLiteQuery _statement = RoomSQLiteQuery
                .acquire("SELECT * FROM DB_HEALTH_DAY_INFO WHERE "
                        + "ACCOUNT_ID = ? AND IS_MERGED_FOR_WEEK = 0 ORDER BY _id ASC", 1);
        // Binds the account ID into the only placeholder.
        _statement.bindLong(1, accountId);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIsMergedForWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_WEEK");
            int _cursorIndexOfIsMergedForMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_MONTH");
            int _cursorIndexOfIsMergeForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_FOR_CLOUD");
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            int _cursorIndexOfDeviceMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MESSAGE_ID");
            int _cursorIndexOfIsMergeHourForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_HOUR_FOR_CLOUD");
            // The list follows the cursor's ascending _id order.
            List<HealthDayInfo> _result = new ArrayList<HealthDayInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HealthDayInfo _item;
                _item = new HealthDayInfo();
                Long _tmpRecordId;
                // A NULL ID maps to null.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
                _item.setSubHealthInfo(_cursor.isNull(_cursorIndexOfSubHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfSubHealthInfo));
                _item.setTotalHealthInfo(_cursor.isNull(_cursorIndexOfTotalHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfTotalHealthInfo));
                _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
                // Always 0 for returned rows, by the WHERE clause.
                _item.setIsMergedForWeek(_cursor.getInt(_cursorIndexOfIsMergedForWeek));
                _item.setIsMergedForMonth(_cursor.getInt(_cursorIndexOfIsMergedForMonth));
                _item.setIsMergeForCloud(_cursor.getInt(_cursorIndexOfIsMergeForCloud));
                _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId)
                        ? null : _cursor.getLong(_cursorIndexOfAccountId));
                _item.setDeviceMessageId(_cursor.isNull(_cursorIndexOfDeviceMessageId)
                        ? null : _cursor.getLong(_cursorIndexOfDeviceMessageId));
                _item.setIsMergeHourForCloud(_cursor.getInt(_cursorIndexOfIsMergeHourForCloud));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are released in the same order as the other reads.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike the other reads, this one has no account filter: it returns rows from every account
     * whose IS_MERGE_HOUR_FOR_CLOUD is 0. There is no ORDER BY, so the list order is not defined
     * by the SQL.
     */
    @Override
    public List<HealthDayInfo> getUnmergedHourForCloud() {
        // The argument count is 0 because the SQL has no placeholders, so nothing is bound before
        // the query runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery
                .acquire("SELECT * FROM DB_HEALTH_DAY_INFO WHERE IS_MERGE_HOUR_FOR_CLOUD = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIsMergedForWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_WEEK");
            int _cursorIndexOfIsMergedForMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGED_FOR_MONTH");
            int _cursorIndexOfIsMergeForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_FOR_CLOUD");
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            int _cursorIndexOfDeviceMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_MESSAGE_ID");
            int _cursorIndexOfIsMergeHourForCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MERGE_HOUR_FOR_CLOUD");
            // Pre-sized from the row count; an empty table or no matching rows gives an empty
            // list.
            List<HealthDayInfo> _result = new ArrayList<HealthDayInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HealthDayInfo _item;
                _item = new HealthDayInfo();
                Long _tmpRecordId;
                // A NULL ID maps to null.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
                _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
                _item.setSubHealthInfo(_cursor.isNull(_cursorIndexOfSubHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfSubHealthInfo));
                _item.setTotalHealthInfo(_cursor.isNull(_cursorIndexOfTotalHealthInfo)
                        ? null : _cursor.getString(_cursorIndexOfTotalHealthInfo));
                _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
                _item.setIsMergedForWeek(_cursor.getInt(_cursorIndexOfIsMergedForWeek));
                _item.setIsMergedForMonth(_cursor.getInt(_cursorIndexOfIsMergedForMonth));
                _item.setIsMergeForCloud(_cursor.getInt(_cursorIndexOfIsMergeForCloud));
                // Because rows from all accounts are returned, ACCOUNT_ID may differ from item to
                // item and may be null.
                _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId)
                        ? null : _cursor.getLong(_cursorIndexOfAccountId));
                _item.setDeviceMessageId(_cursor.isNull(_cursorIndexOfDeviceMessageId)
                        ? null : _cursor.getLong(_cursorIndexOfDeviceMessageId));
                // Every returned row has 0 here, by the WHERE clause.
                _item.setIsMergeHourForCloud(_cursor.getInt(_cursorIndexOfIsMergeHourForCloud));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup as every other read: close the cursor, then release the pooled query.
            _cursor.close();
            _statement.release();
        }
    }
}
