/*
 * Stores and reads hearing-cache rows in the DB_HEARING_CACHE_INFO table through Room; each row
 * holds an id, a MAC string, a WDRC blob and two long timestamps. Inserts go through an insertion
 * adapter that binds the five fields in column order. Deletes by id reuse one precompiled
 * statement, and both kinds of write run inside a database transaction. Reads acquire a pooled
 * RoomSQLiteQuery, map each cursor row field by field into HearingCacheInfo2, and close the cursor
 * and release the query in finally blocks. Every public instance method first asserts that it is
 * not running inside a suspending transaction.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HearingCacheDaoImpl extends HearingCacheDao {
    /**
     * Shared by all methods for transactions, query execution and the suspending-transaction
     * check.
     */
    private final RoomDatabase database;

    /**
     * Built once per DAO; its insert call acquires, binds and runs the INSERT OR REPLACE
     * statement.
     */
    private final EntityInsertionAdapter<HearingCacheInfo2> insertionAdapter;

    private final SharedSQLiteStatement deleteByIdStatement;

    public HearingCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HearingCacheInfo2>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a uniqueness constraint replaces the
                // conflicting row instead of failing the insert.
                return "INSERT OR REPLACE INTO `DB_HEARING_CACHE_INFO` (`_id`,`MAC`,`WDRC`,`CREATE_TIME`,`UPDATE_TIME`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HearingCacheInfo2 value) {
                // Each nullable field is bound as SQL NULL rather than skipped, so all five
                // placeholders are always filled in column order, and a null rowId reaches `_id`
                // as NULL.
                if (value.rowId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.rowId);
                }
                if (value.mac == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.mac);
                }
                if (value.wdrc == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, value.wdrc);
                }
                if (value.createTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.createTime);
                }
                if (value.updateTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.updateTime);
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM DB_HEARING_CACHE_INFO";
                return query;
            }
        };
        // Reused across deleteById calls through acquire and release, so the SQL is compiled once
        // rather than on every call.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound at index 1 by deleteById.
                String query = "DELETE FROM DB_HEARING_CACHE_INFO WHERE _id = ?";
                return query;
            }
        };
    }

    /**
     * No type converters are needed because every column maps directly to a long, a String or a
     * byte array.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes the row whose `_id` equals rowId; an id with no row deletes nothing and raises no
     * error.
     */
    @Override
    public void deleteById(long rowId) {
        this.database.assertNotSuspendingTransaction();
        // The acquired statement must be released in finally so that the next caller can reuse it.
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rowId);
        // The order is begin, execute, mark successful, end: if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Writes one entity in its own transaction; a failure inside the adapter leaves the
     * transaction unmarked, so nothing is committed.
     */
    @Override
    public void insert(HearingCacheInfo2 hearingCacheInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(hearingCacheInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every row, newest first by UPDATE_TIME. SQLite sorts NULL as the lowest value, so
     * rows with a null UPDATE_TIME come last. An empty table gives an empty list, not null.
     */
    @Override
    public List<HearingCacheInfo2> getAll() {
        final String _sql = "SELECT * FROM DB_HEARING_CACHE_INFO ORDER BY UPDATE_TIME DESC";
        // The query takes no arguments, hence a count of 0; the pooled object goes back through
        // release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is not copied into memory and no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once before iterating, so a missing column throws here
            // even when the table is empty.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfWdrc = CursorUtil.getColumnIndexOrThrow(_cursor, "WDRC");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            // Presized to the row count so that adding each mapped row does not make the list
            // grow.
            final List<HearingCacheInfo2> _result = new ArrayList<HearingCacheInfo2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HearingCacheInfo2 _item;
                _item = new HearingCacheInfo2();
                // The isNull checks turn SQL NULL into Java null for each boxed or reference
                // field.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _item.rowId = null;
                } else {
                    _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _item.mac = null;
                } else {
                    _item.mac = _cursor.getString(_cursorIndexOfMac);
                }
                if (_cursor.isNull(_cursorIndexOfWdrc)) {
                    _item.wdrc = null;
                } else {
                    _item.wdrc = _cursor.getBlob(_cursorIndexOfWdrc);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _item.createTime = null;
                } else {
                    _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _item.updateTime = null;
                } else {
                    _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit, including exceptions thrown during mapping, so the cursor is
            // closed and the pooled query is returned.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose MAC equals mac, or null when none match. With no ORDER BY, the
     * query does not fix which duplicate comes first. A null mac binds NULL, and because MAC =
     * NULL is never true in SQL, that call always returns null.
     */
    @Override
    public HearingCacheInfo2 getByMac(String mac) {
        final String _sql = "SELECT * FROM DB_HEARING_CACHE_INFO WHERE MAC = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mac);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "MAC");
            final int _cursorIndexOfWdrc = CursorUtil.getColumnIndexOrThrow(_cursor, "WDRC");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final HearingCacheInfo2 _result;
            // moveToFirst is false on an empty result, which leads to the null branch; any rows
            // after the first are ignored.
            if (_cursor.moveToFirst()) {
                _result = new HearingCacheInfo2();
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _result.rowId = null;
                } else {
                    _result.rowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _result.mac = null;
                } else {
                    _result.mac = _cursor.getString(_cursorIndexOfMac);
                }
                if (_cursor.isNull(_cursorIndexOfWdrc)) {
                    _result.wdrc = null;
                } else {
                    _result.wdrc = _cursor.getBlob(_cursorIndexOfWdrc);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _result.createTime = null;
                } else {
                    _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _result.updateTime = null;
                } else {
                    _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
