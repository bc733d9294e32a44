/*
 * Backs the wear-index DAO with explicit SQLite statements over table
 * DB_HEALTH_DAY_WEAR_INDEX_INFO. The constructor builds an insert-or-replace adapter and two
 * reusable delete statements; every later call on this instance shares them, acquiring and
 * releasing each one around its use. Writes run in a transaction that commits only when
 * setTransactionSuccessful is reached, so a thrown error rolls them back. Reads borrow a pooled
 * query, bind the account and the _id bounds, map each cursor row column by column onto a fresh
 * HealthDayWearIndexInfo, and release the cursor and the query in finally blocks.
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

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HealthDayWearIndexDaoImpl extends HealthDayWearIndexDao {
    private final RoomDatabase database;

    /**
     * Reused by every insert. Because the statement is INSERT OR REPLACE, a clash on a key or
     * unique column overwrites the stored row instead of failing.
     */
    private final EntityInsertionAdapter<com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Shared parameterised delete. Each call rebinds both placeholders before running it, so
     * values from an earlier call do not carry over.
     */
    private final SharedSQLiteStatement deleteByAccountStatement;

    public HealthDayWearIndexDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo>(database) {
            @Override
            public String createQuery() {
                // Placeholder slots follow this column list: ID 1, DEVICE_TYPE 2, DATA_TYPE 3,
                // SUB_HEALTH_INFO 4, TOTAL_HEALTH_INFO 5, _id 6, ACCOUNT_ID 7. The bind method
                // below must use the same order.
                return "INSERT OR REPLACE INTO `DB_HEALTH_DAY_WEAR_INDEX_INFO` (`ID`,`DEVICE_TYPE`,`DATA_TYPE`,`SUB_HEALTH_INFO`,`TOTAL_HEALTH_INFO`,`_id`,`ACCOUNT_ID`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo value) {
                // recordId is a boxed Long and may be null, in which case ID is bound as SQL NULL.
                if (value.getRecordId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRecordId());
                }
                // deviceType and dataType are primitives, so they are always bound as numbers.
                stmt.bindLong(2, value.getDeviceType());
                stmt.bindLong(3, value.getDataType());
                if (value.getSubHealthInfo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSubHealthInfo());
                }
                if (value.getTotalHealthInfo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTotalHealthInfo());
                }
                // _id comes from a primitive and is always bound, unlike the nullable ID in slot
                // 1.
                stmt.bindLong(6, value.getRowId());
                // A missing account id is stored as NULL. Such a row never matches the ACCOUNT_ID
                // = ? filters used by the queries and the delete in this class.
                if (value.getAccountId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAccountId());
                }
            }
        };
        // Deletes every row and takes no arguments; deleteAll is its only user.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "delete from DB_HEALTH_DAY_WEAR_INDEX_INFO";
                return _query;
            }
        };
        this.deleteByAccountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "delete from DB_HEALTH_DAY_WEAR_INDEX_INFO  WHERE ACCOUNT_ID = ? AND _id <= ?";
                return _query;
            }
        };
    }


    @Override
    public void deleteAll() {
        // Room's guard that throws if this thread is inside a suspending transaction it does not
        // own.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark endTransaction rolls back, so a failed delete removes nothing.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Handed back to the shared statement after the transaction ends, whether it succeeded
            // or failed.
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteByAccountUpTo(long accountId, int end) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByAccountStatement.acquire();
        // Slot 1 is ACCOUNT_ID and slot 2 is the _id cap, matching the order in the DELETE text.
        // The int end widens to long when it is bound.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        database.beginTransaction();
        try {
            // Example: accountId 3 with end 100 removes account 3's rows with _id 100 and below,
            // leaving _id 101 and every other account untouched.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByAccountStatement.release(_stmt);
        }
    }

    @Override
    public void insert(HealthDayWearIndexInfo hzrHealthDayInfo) {
        database.assertNotSuspendingTransaction();
        // The single row is written in its own transaction, so a failure rolls it back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(hzrHealthDayInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads an account's rows within an inclusive _id window. The SQL has no ORDER BY, so the rows
     * come back in whatever order SQLite returns them.
     */
    @Override
    public List<HealthDayWearIndexInfo> getByAccountAndTimeRange(long accountId, long startTime,
        long endTime) {
        final String _sql = "SELECT * FROM DB_HEALTH_DAY_WEAR_INDEX_INFO WHERE ACCOUNT_ID = ? AND _id >= ? AND _id <= ?";
        // Borrows a pooled query with three argument slots; the finally block below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Bound in SQL order: account, lower bound, upper bound. Example: startTime 10 and endTime
        // 20 match _id 10 through 20, while a startTime above endTime yields an empty list.
        _statement.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved once by name and throw if a column is missing, so a
            // schema rename fails loudly instead of reading the wrong field.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            final int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            final int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            // Pre-sized from the row count; when nothing matches, the list is empty rather than
            // null.
            final List<com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo> _result = new ArrayList<com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo _item;
                _item = new com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo();
                final Long _tmpRecordId;
                // The nullable columns ID, SUB_HEALTH_INFO, TOTAL_HEALTH_INFO and ACCOUNT_ID are
                // checked with isNull, so a stored NULL stays null on the entity.
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                final int _tmpDeviceType;
                // Primitive fields are read directly, with no null check.
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpSubHealthInfo;
                if (_cursor.isNull(_cursorIndexOfSubHealthInfo)) {
                    _tmpSubHealthInfo = null;
                } else {
                    _tmpSubHealthInfo = _cursor.getString(_cursorIndexOfSubHealthInfo);
                }
                _item.setSubHealthInfo(_tmpSubHealthInfo);
                final String _tmpTotalHealthInfo;
                if (_cursor.isNull(_cursorIndexOfTotalHealthInfo)) {
                    _tmpTotalHealthInfo = null;
                } else {
                    _tmpTotalHealthInfo = _cursor.getString(_cursorIndexOfTotalHealthInfo);
                }
                _item.setTotalHealthInfo(_tmpTotalHealthInfo);
                final int _tmpRowId;
                // _id is read with getInt to match the entity's int setter.
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _item.setRowId(_tmpRowId);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HealthDayWearIndexInfo getByAccountAndTime(long accountId, long time) {
        final String _sql = "SELECT * FROM DB_HEALTH_DAY_WEAR_INDEX_INFO WHERE ACCOUNT_ID = ? AND _id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, time);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            final int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            final int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            final com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo _result;
            // Only the first row is mapped, so any further rows with the same account and _id are
            // ignored. When no row matches, the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo();
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _result.setRecordId(_tmpRecordId);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _result.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _result.setDataType(_tmpDataType);
                final String _tmpSubHealthInfo;
                if (_cursor.isNull(_cursorIndexOfSubHealthInfo)) {
                    _tmpSubHealthInfo = null;
                } else {
                    _tmpSubHealthInfo = _cursor.getString(_cursorIndexOfSubHealthInfo);
                }
                _result.setSubHealthInfo(_tmpSubHealthInfo);
                final String _tmpTotalHealthInfo;
                if (_cursor.isNull(_cursorIndexOfTotalHealthInfo)) {
                    _tmpTotalHealthInfo = null;
                } else {
                    _tmpTotalHealthInfo = _cursor.getString(_cursorIndexOfTotalHealthInfo);
                }
                _result.setTotalHealthInfo(_tmpTotalHealthInfo);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _result.setRowId(_tmpRowId);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _result.setAccountId(_tmpAccountId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HealthDayWearIndexInfo> getByAccountAndTimeRangeDesc(long accountId, int start,
        int end) {
        // The upper bound comes first in this SQL, so end is bound to slot 2 and start to slot 3
        // below. Swapping them would invert the filter.
        final String _sql = "SELECT * FROM DB_HEALTH_DAY_WEAR_INDEX_INFO WHERE ACCOUNT_ID = ? AND _id <= ? AND _id >= ? order by _id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        _argIndex = 2;
        // Example: start 10 and end 20 bind as _id <= 20 AND _id >= 10 and return rows from _id 20
        // down to 10. Start 30 with end 20 returns nothing.
        _statement.bindLong(_argIndex, end);
        _argIndex = 3;
        _statement.bindLong(_argIndex, start);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
            final int _cursorIndexOfSubHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_HEALTH_INFO");
            final int _cursorIndexOfTotalHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_HEALTH_INFO");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_ID");
            // Rows are added in cursor order, so the list keeps the descending _id order set by
            // the query.
            final List<com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo> _result = new ArrayList<com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo _item;
                _item = new com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo();
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpSubHealthInfo;
                if (_cursor.isNull(_cursorIndexOfSubHealthInfo)) {
                    _tmpSubHealthInfo = null;
                } else {
                    _tmpSubHealthInfo = _cursor.getString(_cursorIndexOfSubHealthInfo);
                }
                _item.setSubHealthInfo(_tmpSubHealthInfo);
                final String _tmpTotalHealthInfo;
                if (_cursor.isNull(_cursorIndexOfTotalHealthInfo)) {
                    _tmpTotalHealthInfo = null;
                } else {
                    _tmpTotalHealthInfo = _cursor.getString(_cursorIndexOfTotalHealthInfo);
                }
                _item.setTotalHealthInfo(_tmpTotalHealthInfo);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _item.setRowId(_tmpRowId);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in finally, so the pooled query can be reused even after a failed read.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no auto-migration spec classes.
     */
    public static List<Class<?>> getRequiredAutoMigrationSpecs() {
        return Collections.emptyList();
    }
}
