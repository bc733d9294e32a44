/*
 * Stores and reads health_info rows through a RoomDatabase. Each write runs in its own
 * transaction, and each list read binds its filters to a pooled RoomSQLiteQuery, walks the cursor
 * and copies every column into a new HealthInfo. Inserts go through one insertion adapter whose
 * INSERT OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing.
 * The three delete statements are built once in the constructor and shared, so each delete
 * acquires its statement, runs it and releases it in a finally block. The two getQueryInfoCursor
 * methods return a live Cursor rather than a list, so closing it falls to the caller.
 */
package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.commonutils.storage.database.table.HealthInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthInfoDao_Impl extends HealthInfoDao {
    // Every transaction, statement and query in this class runs against this database, and the
    // shared statements below are bound to it.
    private final RoomDatabase __db;

    // Shared by insertInfo and insertInfoList, so both bind columns in exactly the same order.
    private final EntityInsertionAdapter<HealthInfo> __insertionAdapterOfHealthInfo;

    // Built once and reused by every deleteAllInfo call through acquire and release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllInfo;

    // Shared statement for deleteIsSyncInfo. Its query has no placeholders, so nothing is bound
    // before it runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteIsSyncInfo;

    // Shared statement for deleteInfo. Its single placeholder is rebound with the time bound on
    // each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

    public HealthInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHealthInfo = new EntityInsertionAdapter<HealthInfo>(__db) {
            @Override
            public String createQuery() {
                // Under OR REPLACE, when a new row conflicts with an existing one on a unique or
                // primary key, SQLite deletes the old row and stores the new one. Inserting the
                // same record twice therefore updates it rather than throwing.
                return "INSERT OR REPLACE INTO `health_info` (`collect_time`,`user_id`,`device_type`,`data_type`,`health_info`,`is_sync`,`zone_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthInfo value) {
                // Placeholders are 1-based and follow the column list in the query above.
                // Reordering either side would write values into the wrong columns without any
                // error.
                stmt.bindLong(1, value.getCollectTime());
                // Nullable string fields take bindNull, because the platform statement rejects a
                // null passed to bindString.
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                stmt.bindLong(3, value.getDeviceType());
                stmt.bindLong(4, value.getDataType());
                if (value.getHealthInfo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHealthInfo());
                }
                // is_sync is stored as a plain integer. deleteIsSyncInfo later removes only the
                // rows where it equals 1.
                stmt.bindLong(6, value.getIsSync());
                if (value.getZoneId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getZoneId());
                }
            }
        };
        this.__preparedStmtOfDeleteAllInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM health_info";
            }
        };
        this.__preparedStmtOfDeleteIsSyncInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only an exact value of 1 is removed. Rows with is_sync 0, 2 or any other value
                // stay.
                return "DELETE FROM health_info WHERE is_sync = 1";
            }
        };
        this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The bound is inclusive. With upperTime 1000, a row collected at 1000 is deleted
                // and one collected at 1001 is kept.
                return "DELETE FROM health_info WHERE collect_time <= ?";
            }
        };
    }

    @Override
    public void insertInfo(HealthInfo healthInfo) {
        // Room throws IllegalStateException here if this blocking call is made from inside a
        // suspending transaction context it cannot join.
        this.__db.assertNotSuspendingTransaction();
        // The insert is committed only if setTransactionSuccessful is reached. If insert throws,
        // endTransaction in the finally block rolls it back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHealthInfo.insert(healthInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertInfoList(List<HealthInfo> healthInfoList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure part-way leaves none of its
            // rows stored. An empty list simply commits nothing.
            this.__insertionAdapterOfHealthInfo.insert(healthInfoList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllInfo() {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a fresh one if another caller holds
        // it. The release in finally returns it even when the delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllInfo.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row in the table. The count of deleted rows that executeUpdateDelete
            // returns is ignored, as it is in the other two deletes.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllInfo.release(stmt);
        }
    }

    @Override
    public void deleteIsSyncInfo() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteIsSyncInfo.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteIsSyncInfo.release(stmt);
        }
    }

    @Override
    public void deleteInfo(long upperTime) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteInfo.acquire();
        int _argIndex = 1;
        // The time is bound before the transaction opens. Each call rebinds it, so a value from an
        // earlier call never carries over.
        stmt.bindLong(_argIndex, upperTime);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteInfo.release(stmt);
        }
    }

    @Override
    public List<HealthInfo> queryInfo(int deviceType, int dataType) {
        // Both device_type and data_type must match exactly. Rows with any user_id, null included,
        // are returned, and they come in no defined order.
        final String _sql = "SELECT * FROM health_info WHERE device_type = ? AND data_type = ?";
        // The query object is taken from a pool, sized for two arguments. The release in finally
        // hands it back, so it must not be kept after the method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dataType);
        this.__db.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException instead of reading the wrong column.
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "health_info");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
            // getCount presizes the list. When nothing matches, the result is an empty list, never
            // null.
            final List<HealthInfo> _result = new ArrayList<HealthInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HealthInfo _item;
                _item = new HealthInfo();
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                _item.setCollectTime(_tmpCollectTime);
                final String _tmpUserId;
                // The isNull check keeps a SQL NULL as a Java null rather than reading it as a
                // string. The same pattern is repeated for health_info and zone_id.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpHealthInfo;
                if (_cursor.isNull(_cursorIndexOfHealthInfo)) {
                    _tmpHealthInfo = null;
                } else {
                    _tmpHealthInfo = _cursor.getString(_cursorIndexOfHealthInfo);
                }
                _item.setHealthInfo(_tmpHealthInfo);
                final int _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
                _item.setIsSync(_tmpIsSync);
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                    _tmpZoneId = null;
                } else {
                    _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                _item.setZoneId(_tmpZoneId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool. This happens on
            // both the normal return and any exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HealthInfo> queryNoMasterInfo(int deviceType, int dataType) {
        // IS NULL is needed because user_id = NULL is never true in SQL. Only rows whose user_id
        // is empty in the database match.
        final String _sql = "SELECT * FROM health_info WHERE device_type = ? AND data_type = ? AND user_id IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dataType);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "health_info");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
            // The list is built row by row with the same column mapping as queryInfo. Only the
            // extra user_id filter in the SQL makes the results differ.
            final List<HealthInfo> _result = new ArrayList<HealthInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HealthInfo _item;
                _item = new HealthInfo();
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                _item.setCollectTime(_tmpCollectTime);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpHealthInfo;
                if (_cursor.isNull(_cursorIndexOfHealthInfo)) {
                    _tmpHealthInfo = null;
                } else {
                    _tmpHealthInfo = _cursor.getString(_cursorIndexOfHealthInfo);
                }
                _item.setHealthInfo(_tmpHealthInfo);
                final int _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
                _item.setIsSync(_tmpIsSync);
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                    _tmpZoneId = null;
                } else {
                    _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                _item.setZoneId(_tmpZoneId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> queryAllZoneId() {
        // DISTINCT collapses repeated zone ids and treats NULLs as equal, so any rows with no
        // zone_id show up as a single null entry. There is no ORDER BY, so the order of the list
        // is not defined.
        final String _sql = "SELECT distinct zone_id FROM health_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is used directly because zone_id is the only column selected.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Cursor getQueryInfoCursor(long lowerTime, int deviceType, int dataType) {
        // The lower time bound is inclusive and there is no upper bound. For example, lowerTime
        // 500 matches rows collected at 500 and every later time.
        final String _sql = "SELECT * FROM health_info WHERE collect_time >= ? AND device_type = ? AND data_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lowerTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, dataType);
        // The cursor is returned open. The caller must close it, and rows are read lazily as the
        // caller moves through it.
        final Cursor _tmpResult = this.__db.query(_statement);
        return _tmpResult;
    }

    @Override
    public Cursor getQueryInfoCursor(long lowerTime, long upperTime, int deviceType, int dataType) {
        // Both ends are inclusive. With lowerTime 100 and upperTime 200, rows at 100, 150 and 200
        // match, and if lowerTime is greater than upperTime nothing matches.
        final String _sql = "SELECT * FROM health_info WHERE collect_time >= ? AND collect_time <= ? AND device_type = ? AND data_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lowerTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, upperTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 4;
        _statement.bindLong(_argIndex, dataType);
        // As with the three-argument overload, the caller owns the returned cursor and must close
        // it.
        final Cursor _tmpResult = this.__db.query(_statement);
        return _tmpResult;
    }

    @Override
    public int queryCount(int deviceType, int dataType) {
        // COUNT(1) with no GROUP BY always yields exactly one row, so the zero in the else branch
        // only guards an empty cursor.
        final String _sql = "SELECT COUNT(1) FROM health_info WHERE device_type = ? AND data_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dataType);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The row with the smallest collect_time is taken. Returns 0 when nothing matches, which
    // reads the same as a stored time of 0.
    @Override
    public long queryFirstInfoTime(int deviceType, int dataType) {
        // Sorting ascending and then applying LIMIT 1 keeps only the earliest time. Ties do not
        // matter, since only the time itself is read.
        final String _sql = "SELECT collect_time FROM health_info WHERE device_type = ? AND data_type = ? ORDER BY collect_time ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dataType);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HealthInfo> queryInfo(int deviceType, int dataType, int isSync, String zoneId) {
        // zone_id = ? never matches NULL in SQL. So a null zoneId, bound as NULL below, returns no
        // rows, even rows whose zone_id is NULL.
        final String _sql = "SELECT * FROM health_info WHERE device_type = ? AND data_type = ? AND is_sync = ? AND zone_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dataType);
        _argIndex = 3;
        // isSync is matched exactly. For example, 1 selects the same rows that deleteIsSyncInfo
        // would remove.
        _statement.bindLong(_argIndex, isSync);
        _argIndex = 4;
        if (zoneId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, zoneId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "health_info");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
            final List<HealthInfo> _result = new ArrayList<HealthInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HealthInfo _item;
                _item = new HealthInfo();
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                _item.setCollectTime(_tmpCollectTime);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpHealthInfo;
                if (_cursor.isNull(_cursorIndexOfHealthInfo)) {
                    _tmpHealthInfo = null;
                } else {
                    _tmpHealthInfo = _cursor.getString(_cursorIndexOfHealthInfo);
                }
                _item.setHealthInfo(_tmpHealthInfo);
                final int _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
                _item.setIsSync(_tmpIsSync);
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                    _tmpZoneId = null;
                } else {
                    _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                _item.setZoneId(_tmpZoneId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HealthInfo> queryAllInfo() {
        // The whole table is loaded with no filter and no order, so the list grows with the table.
        final String _sql = "SELECT * FROM health_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfHealthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "health_info");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
            // The list is presized to the full row count, and each row is copied with the same
            // mapping as the filtered queries.
            final List<HealthInfo> _result = new ArrayList<HealthInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HealthInfo _item;
                _item = new HealthInfo();
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                _item.setCollectTime(_tmpCollectTime);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpDeviceType;
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpHealthInfo;
                if (_cursor.isNull(_cursorIndexOfHealthInfo)) {
                    _tmpHealthInfo = null;
                } else {
                    _tmpHealthInfo = _cursor.getString(_cursorIndexOfHealthInfo);
                }
                _item.setHealthInfo(_tmpHealthInfo);
                final int _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
                _item.setIsSync(_tmpIsSync);
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                    _tmpZoneId = null;
                } else {
                    _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                _item.setZoneId(_tmpZoneId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since every column maps directly to a long, an int or a
    // String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
