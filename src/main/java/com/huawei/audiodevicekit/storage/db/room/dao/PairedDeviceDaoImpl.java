/*
 * Implements the paired-device queries over DB_PAIRED_DEVICE_INFO on a RoomDatabase. Writes go
 * through a prepared insertion adapter or shared delete statements. Each write runs in its own
 * transaction, which commits only once setTransactionSuccessful is reached. getAll runs a plain
 * SELECT and maps each cursor row into a PairedDeviceInfo2. Each public method first checks that
 * it is not inside a suspending transaction, and each borrowed statement or cursor is released in
 * a finally block.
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

import com.huawei.audiodevicekit.storage.db.room.entity.PairedDeviceInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PairedDeviceDaoImpl extends PairedDeviceDao {

    private final RoomDatabase database;

    /**
     * Binds a PairedDeviceInfo2 to INSERT OR REPLACE, so inserting a row whose key already exists
     * overwrites the stored row instead of failing.
     */
    private final EntityInsertionAdapter<PairedDeviceInfo2> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByMacStatement;

    public PairedDeviceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PairedDeviceInfo2>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PairedDeviceInfo2 entity) {
                if (entity.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getRowId());
                }
                if (entity.getHeadsetMac() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHeadsetMac());
                }
                // Device type and the three state columns are primitive ints, so they are always
                // bound as numbers and never as NULL.
                statement.bindLong(3, entity.getPdlDeviceType());
                if (entity.getPdlDeviceName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPdlDeviceName());
                }
                if (entity.getAudioDeviceMac() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAudioDeviceMac());
                }
                statement.bindLong(6, entity.getConnectState());
                statement.bindLong(7, entity.getPrimaryState());
                statement.bindLong(8, entity.getBackConnPermit());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DB_PAIRED_DEVICE_INFO` (`_id`,`HEADSET_MAC`,`PDL_DEVICE_TYPE`,`PDL_DEVICE_NAME`,`AUDIO_DEVICE_MAC`,`CONNECT_STATE`,`PRIMARY_STATE`,`BACK_CONN_PERMIT`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_PAIRED_DEVICE_INFO";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_PAIRED_DEVICE_INFO WHERE _id = ?";
                return query;
            }
        };
        this.deleteByMacStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM DB_PAIRED_DEVICE_INFO WHERE HEADSET_MAC = ?";
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Throws when the caller is inside a suspending transaction, where this blocking call must
        // not run.
        database.assertNotSuspendingTransaction();
        // A single compiled statement is reused across calls, and the finally block returns it so
        // the next caller can acquire it.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Without this call endTransaction rolls back, and every row stays in place.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteByMac(String mac) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteByMacStatement.acquire();
        // A null MAC is bound as SQL NULL. Because HEADSET_MAC = NULL is never true, that call
        // deletes nothing rather than throwing.
        if (mac == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mac);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByMacStatement.release(stmt);
        }
    }

    @Override
    public void insertAll(List<PairedDeviceInfo2> dbPairedDeviceInfos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and none of the list is kept. An empty list
            // commits with no change.
            insertionAdapter.insert(dbPairedDeviceInfos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<PairedDeviceInfo2> getAll() {
        final String _sql = "SELECT * FROM DB_PAIRED_DEVICE_INFO";
        // The query takes zero bind arguments. The RoomSQLiteQuery comes from a pool and goes back
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws when a named column is missing from the result.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfHeadsetMac = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADSET_MAC");
            final int _cursorIndexOfPdlDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "PDL_DEVICE_TYPE");
            final int _cursorIndexOfPdlDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PDL_DEVICE_NAME");
            final int _cursorIndexOfAudioDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIO_DEVICE_MAC");
            final int _cursorIndexOfConnectState = CursorUtil.getColumnIndexOrThrow(_cursor, "CONNECT_STATE");
            final int _cursorIndexOfPrimaryState = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_STATE");
            final int _cursorIndexOfBackConnPermit = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_CONN_PERMIT");
            // The list is sized to the row count up front, so an empty table yields an empty list,
            // never null.
            final List<PairedDeviceInfo2> _result = new ArrayList<PairedDeviceInfo2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PairedDeviceInfo2 _item;
                _item = new PairedDeviceInfo2();
                final Long _tmpRowId;
                // Nullable columns are checked with isNull, so a stored NULL becomes a Java null
                // rather than a default number or string.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                _item.setRowId(_tmpRowId);
                final String _tmpHeadsetMac;
                if (_cursor.isNull(_cursorIndexOfHeadsetMac)) {
                    _tmpHeadsetMac = null;
                } else {
                    _tmpHeadsetMac = _cursor.getString(_cursorIndexOfHeadsetMac);
                }
                _item.setHeadsetMac(_tmpHeadsetMac);
                final int _tmpPdlDeviceType;
                _tmpPdlDeviceType = _cursor.getInt(_cursorIndexOfPdlDeviceType);
                _item.setPdlDeviceType(_tmpPdlDeviceType);
                final String _tmpPdlDeviceName;
                if (_cursor.isNull(_cursorIndexOfPdlDeviceName)) {
                    _tmpPdlDeviceName = null;
                } else {
                    _tmpPdlDeviceName = _cursor.getString(_cursorIndexOfPdlDeviceName);
                }
                _item.setPdlDeviceName(_tmpPdlDeviceName);
                final String _tmpAudioDeviceMac;
                if (_cursor.isNull(_cursorIndexOfAudioDeviceMac)) {
                    _tmpAudioDeviceMac = null;
                } else {
                    _tmpAudioDeviceMac = _cursor.getString(_cursorIndexOfAudioDeviceMac);
                }
                _item.setAudioDeviceMac(_tmpAudioDeviceMac);
                final int _tmpConnectState;
                _tmpConnectState = _cursor.getInt(_cursorIndexOfConnectState);
                _item.setConnectState(_tmpConnectState);
                final int _tmpPrimaryState;
                _tmpPrimaryState = _cursor.getInt(_cursorIndexOfPrimaryState);
                _item.setPrimaryState(_tmpPrimaryState);
                final int _tmpBackConnPermit;
                _tmpBackConnPermit = _cursor.getInt(_cursorIndexOfBackConnPermit);
                _item.setBackConnPermit(_tmpBackConnPermit);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
