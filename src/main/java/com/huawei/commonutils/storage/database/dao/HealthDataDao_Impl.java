/*
 * Implements the health data DAO for the health_data table on top of Room's RoomDatabase. Writes
 * go through an insert adapter, an update adapter and a shared delete statement, and each write
 * runs inside a database transaction. Reads bind a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and map each cursor row into a HealthData by hand. The constructor builds the three
 * reusable statement holders that the write methods share, so it must run before any write. Every
 * cursor and statement is closed or released in a finally block, so pooled resources come back
 * even when a query throws.
 */
package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.commonutils.storage.database.table.HealthData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HealthDataDao_Impl extends HealthDataDao {
    /**
     * The single database that every adapter and query in this class runs against; its begin/end
     * calls bracket each write.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insertInfo and insertDataList; because the SQL is INSERT OR REPLACE, a row whose
     * id already exists is overwritten rather than rejected.
     */
    private final EntityInsertionAdapter<HealthData> __insertionAdapterOfHealthData;

    /**
     * Used only by updateDataList; rows are matched on their id.
     */
    private final EntityDeletionOrUpdateAdapter<HealthData> __updateAdapterOfHealthData;

    /**
     * Reusable DELETE for deleteData; each call acquires it and must release it afterwards so it
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public HealthDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfHealthData = new EntityInsertionAdapter<HealthData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh row id; an
                // entity with id 0 becomes a new row, while one with id 42 replaces any existing
                // row 42.
                return "INSERT OR REPLACE INTO `health_data` (`id`,`collect_time`,`user_id`,`device_type`,`data_type`,`data_value`,`is_sync`,`zone_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthData value) {
                // Placeholders 1 to 8 follow the column order in createQuery; reordering one side
                // without the other would store values in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCollectTime());
                // The three String fields are the only ones checked for null, because bindString
                // does not accept null and NULL must be bound explicitly.
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }
                stmt.bindLong(4, value.getDeviceType());
                stmt.bindLong(5, value.getDataType());
                if (value.getDataValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDataValue());
                }
                stmt.bindLong(7, value.getIsSync());
                if (value.getZoneId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getZoneId());
                }
            }
        };
        __updateAdapterOfHealthData = new EntityDeletionOrUpdateAdapter<HealthData>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint failure throws, so updateDataList never reaches
                // setTransactionSuccessful and the whole batch rolls back.
                return "UPDATE OR ABORT `health_data` SET `id` = ?,`collect_time` = ?,`user_id` = ?,`device_type` = ?,`data_type` = ?,`data_value` = ?,`is_sync` = ?,`zone_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthData value) {
                // Placeholder 1 sets id to the entity's own id, so the row keeps its key while
                // every other column is overwritten.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCollectTime());
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }
                stmt.bindLong(4, value.getDeviceType());
                stmt.bindLong(5, value.getDataType());
                if (value.getDataValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDataValue());
                }
                stmt.bindLong(7, value.getIsSync());
                if (value.getZoneId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getZoneId());
                }
                // WHERE key; an entity whose id has no matching row changes nothing and is not
                // inserted.
                stmt.bindLong(9, value.getId());
            }
        };
        __preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM health_data WHERE user_id = ? AND device_type = ? AND data_type = ? AND collect_time >= ? AND collect_time <= ?";
            }
        };
    }

    @Override
    public void insertInfo(final HealthData healthdata) {
        // Fails fast when called inside a suspending transaction, before any database work starts.
        __db.assertNotSuspendingTransaction();
        // Even a single insert is wrapped in a transaction; without setTransactionSuccessful
        // before endTransaction the insert would be rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHealthData.insert(healthdata);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertDataList(final List<HealthData> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so if any row throws, none of them
            // are kept; an empty list inserts nothing.
            __insertionAdapterOfHealthData.insert(dataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDataList(final List<HealthData> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element and returns the affected-row count,
            // which is ignored here, so a missing row is skipped silently.
            __updateAdapterOfHealthData.handleMultiple(dataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(final String userId, final int deviceType, final int dataType,
            final long startTime, final long endTime) {
        __db.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction begins; the acquired statement is returned
        // to the shared holder in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, and since user_id = NULL is never true in SQL, nothing is
        // deleted.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, deviceType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, dataType);
        _argIndex = 4;
        // Both bounds are inclusive: startTime 100 and endTime 200 delete rows collected at 100,
        // 150 and 200, but not 201.
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, endTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the statement goes back for reuse even when the
            // delete threw.
            __preparedStmtOfDeleteData.release(_stmt);
        }
    }

    @Override
    public long queryFirstDataTime(final String userId, final int deviceType, final int dataType) {
        // Ascending sort with LIMIT 1 yields the earliest collect_time for this user, device type
        // and data type.
        final String _sql = "SELECT collect_time FROM health_data "
                + "WHERE user_id = ? AND device_type = ? AND data_type = ? "
                + "ORDER BY collect_time ASC LIMIT 1 ";
        // The count 3 matches the ? placeholders; the pooled query is released in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, dataType);
        __db.assertNotSuspendingTransaction();
        // false asks for no in-memory copy and null gives no cancellation signal, so the live
        // cursor is read here and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // No matching row yields 0, so callers cannot tell an empty result from a row actually
            // stored with collect_time 0.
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
    public long queryLastDataTime(final String userId, final int deviceType, final int dataType) {
        // Same lookup as queryFirstDataTime but sorted descending, so LIMIT 1 gives the latest
        // collect_time.
        final String _sql = "SELECT collect_time FROM health_data "
                + "WHERE user_id = ? AND device_type = ? AND data_type = ? "
                + "ORDER BY collect_time DESC LIMIT 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, dataType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // Returns the same 0 default as queryFirstDataTime when nothing matches.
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
    public List<HealthData> queryData(final String userId, final int deviceType,
            final int dataType) {
        // The query has no ORDER BY, so rows come back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM health_data WHERE user_id = ? AND device_type = ? AND data_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // As in deleteData, a null userId matches no row, so the result is an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, dataType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow
            // throws if the table lacks any of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
            // Sized from the row count; an empty result gives an empty list, never null.
            final List<HealthData> _result = new ArrayList<HealthData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HealthData _item;
                _item = new HealthData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                _item.setCollectTime(_tmpCollectTime);
                final String _tmpUserId;
                // NULL text columns map to null fields; the same pattern repeats for data_value
                // and zone_id.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpDeviceType;
                // Integer columns are read with no null check, so a NULL stored there comes back
                // as 0.
                _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item.setDataType(_tmpDataType);
                final String _tmpDataValue;
                if (_cursor.isNull(_cursorIndexOfDataValue)) {
                    _tmpDataValue = null;
                } else {
                    _tmpDataValue = _cursor.getString(_cursorIndexOfDataValue);
                }
                _item.setDataValue(_tmpDataValue);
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
    public List<HealthData> queryHealthData(final String userId, final int deviceType,
            final int isSync) {
        // Unlike queryData, this filters on is_sync instead of data_type, so it returns rows of
        // every data type for the user and device.
        final String _sql = "SELECT * FROM health_data WHERE user_id = ? AND device_type = ? AND is_sync = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, deviceType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, isSync);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The row mapping duplicates queryData's; a column change to HealthData must be
            // mirrored in both loops and in both adapters' bind methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
            final List<HealthData> _result = new ArrayList<HealthData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HealthData _item;
                _item = new HealthData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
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
                final String _tmpDataValue;
                if (_cursor.isNull(_cursorIndexOfDataValue)) {
                    _tmpDataValue = null;
                } else {
                    _tmpDataValue = _cursor.getString(_cursorIndexOfDataValue);
                }
                _item.setDataValue(_tmpDataValue);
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

    /**
     * Returns an empty list because every field maps straight to a SQLite integer or text column
     * without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
