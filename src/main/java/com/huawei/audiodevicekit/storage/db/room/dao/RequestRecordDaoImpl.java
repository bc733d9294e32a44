/*
 * Implements the request-record queries over DB_REQUEST_RECORD for a RoomDatabase. Inserts bind a
 * RequestRecord2 through a prepared INSERT OR REPLACE adapter, and deletes bind their arguments to
 * shared statements. Both run in a transaction that commits only once setTransactionSuccessful is
 * reached. The two range reads take a pooled query, bind the inclusive time bounds and map each
 * cursor row into a new RequestRecord2. Each method checks it is not inside a suspending
 * transaction and returns its statement or cursor in a finally block.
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

import com.huawei.audiodevicekit.storage.db.room.entity.RequestRecord2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestRecordDaoImpl extends RequestRecordDao2 {
    private final RoomDatabase database;

    /**
     * A record whose _id already exists replaces the stored row rather than failing the insert.
     */
    private final EntityInsertionAdapter<RequestRecord2> insertionAdapter;

    private final SharedSQLiteStatement deleteOlderThanStatement;

    private final SharedSQLiteStatement deleteByApiStatement;

    public RequestRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<RequestRecord2>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, RequestRecord2 entity) {
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                if (entity.getApiId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getApiId());
                }
                // Access time is a primitive long, so it is always bound as a number, while row id
                // and API id may be NULL.
                statement.bindLong(3, entity.getAccessTime());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_REQUEST_RECORD` (`_id`,`API_ID`,`ACCESS_TIME`) VALUES (?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_REQUEST_RECORD";
                return query;
            }
        };
        deleteOlderThanStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_REQUEST_RECORD WHERE ACCESS_TIME <= ?";
                return query;
            }
        };
        deleteByApiStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the API id and parameter 2 is the inclusive cutoff, matching the
                // bind order in deleteByApiIdBefore.
                final String query = "DELETE FROM DB_REQUEST_RECORD WHERE API_ID = ? AND ACCESS_TIME <= ?";
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteByApiIdBefore(String apiId, long endTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteByApiStatement.acquire();
        // A null API id binds NULL. Because API_ID = NULL matches nothing, the call then deletes
        // no rows.
        if (apiId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, apiId);
        }
        // Rows whose ACCESS_TIME equals endTime are deleted too. With endTime 1000, a record at
        // 1000 is removed and one at 1001 stays.
        stmt.bindLong(2, endTime);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByApiStatement.release(stmt);
        }
    }

    @Override
    public void deleteOlderThan(long endTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteOlderThanStatement.acquire();
        // The cutoff applies to every API, so all records with ACCESS_TIME at or below endTime are
        // removed by one statement.
        stmt.bindLong(1, endTime);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOlderThanStatement.release(stmt);
        }
    }

    @Override
    public void insert(RequestRecord2 record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The single record is inserted in its own transaction. If the insert throws,
            // endTransaction rolls it back.
            insertionAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<RequestRecord2> getByApiIdInRange(String apiId, long fromTime, long endTime) {
        // Placeholder order is fromTime, endTime, apiId, and the bind calls below follow that
        // order by index. If fromTime is greater than endTime, no row can meet both bounds and the
        // list comes back empty.
        final String _sql = "SELECT * FROM DB_REQUEST_RECORD WHERE ACCESS_TIME >= ? AND ACCESS_TIME <= ? AND API_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, fromTime);
        _statement.bindLong(2, endTime);
        // A null apiId binds NULL and yields an empty list, because API_ID = NULL is never true.
        if (apiId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, apiId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "API_ID");
            final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TIME");
            // Capacity is the row count, so with no matches the result is an empty list, not null.
            final List<RequestRecord2> _result = new ArrayList<RequestRecord2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RequestRecord2 _item;
                _item = new RequestRecord2();
                final Long _tmpRowId;
                // The row id is boxed, so a NULL column maps to a null Long instead of 0.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                _item.setRowId(_tmpRowId);
                final String _tmpApiId;
                if (_cursor.isNull(_cursorIndexOfApiId)) {
                    _tmpApiId = null;
                } else {
                    _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
                }
                _item.setApiId(_tmpApiId);
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                _item.setAccessTime(_tmpAccessTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RequestRecord2> getByAccessTimeRange(long fromTime, long endTime) {
        // Uses the same inclusive window as getByApiIdInRange but across every API id. For
        // example, fromTime 100 and endTime 200 return records stamped 100 through 200.
        final String _sql = "SELECT * FROM DB_REQUEST_RECORD WHERE ACCESS_TIME >= ? AND ACCESS_TIME <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, fromTime);
        _statement.bindLong(2, endTime);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "API_ID");
            final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TIME");
            final List<RequestRecord2> _result = new ArrayList<RequestRecord2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RequestRecord2 _item;
                _item = new RequestRecord2();
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                _item.setRowId(_tmpRowId);
                final String _tmpApiId;
                if (_cursor.isNull(_cursorIndexOfApiId)) {
                    _tmpApiId = null;
                } else {
                    _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
                }
                _item.setApiId(_tmpApiId);
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                _item.setAccessTime(_tmpAccessTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
