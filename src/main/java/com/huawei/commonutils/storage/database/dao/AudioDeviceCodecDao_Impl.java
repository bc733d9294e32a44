/*
 * Persists per-device codec settings in the audio_device_codec table, one row per mac with two
 * integer columns, through a RoomDatabase given to the constructor. Writes use three statement
 * holders built once in the constructor: insert-or-replace, update matched on mac, and delete by
 * mac. Each runs inside its own begin/commit/end transaction. Reads bind the mac into a pooled
 * RoomSQLiteQuery, walk the cursor and build each AudioDeviceCodec through its three-argument
 * constructor. They close the cursor and release the query in finally.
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

import com.huawei.commonutils.storage.database.table.AudioDeviceCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AudioDeviceCodecDao_Impl extends AudioDeviceCodecDao {
    /**
     * Shared by every adapter and query below; each public method first checks it is not inside a
     * suspending transaction.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AudioDeviceCodec> __insertionAdapterOfAudioDeviceCodec;

    private final EntityDeletionOrUpdateAdapter<AudioDeviceCodec> __updateAdapterOfAudioDeviceCodec;

    /**
     * Reused DELETE statement: each acquire must be paired with a release, which deleteCodec does
     * in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCodec;

    public AudioDeviceCodecDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioDeviceCodec = new EntityInsertionAdapter<AudioDeviceCodec>(__db) {
            @Override
            public String createQuery() {
                // Column order fixes the bind indices: 1 is mac, 2 the smart-HD flag, 3 the codec
                // type.
                return "INSERT OR REPLACE INTO `audio_device_codec` (`mac`,`is_smart_hd_open`,`codec_type`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioDeviceCodec value) {
                if (value.getMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMac());
                }
                // The two int fields are widened to long and have no null branch, so they are
                // always written; a flag of 1 and a codec type of 3 are stored as 1 and 3.
                stmt.bindLong(2, value.getIsSmartHdSwitchOpen());
                stmt.bindLong(3, value.getCodecType());
            }
        };
        this.__updateAdapterOfAudioDeviceCodec = new EntityDeletionOrUpdateAdapter<AudioDeviceCodec>(__db) {
            @Override
            public String createQuery() {
                // Index 4 repeats the mac from index 1, so the row matched is the one already
                // holding this mac and its mac column is rewritten with the same value.
                return "UPDATE OR ABORT `audio_device_codec` SET `mac` = ?,`is_smart_hd_open` = ?,`codec_type` = ? WHERE `mac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioDeviceCodec value) {
                if (value.getMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMac());
                }
                stmt.bindLong(2, value.getIsSmartHdSwitchOpen());
                stmt.bindLong(3, value.getCodecType());
                if (value.getMac() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMac());
                }
            }
        };
        this.__preparedStmtOfDeleteCodec = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM audio_device_codec WHERE mac = ?";
                return _query;
            }
        };
    }

    /**
     * Empty because every column maps directly to a String or int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertCodec(final AudioDeviceCodec item) {
        // Checked before the transaction opens, so misuse throws without leaving a transaction
        // behind.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudioDeviceCodec.insert(item);
            // Marked successful only after insert returns; if it throws, endTransaction rolls the
            // write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCodec(final AudioDeviceCodec item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The updated-row count is discarded, so an item whose mac has no stored row changes
            // nothing and reports nothing.
            __updateAdapterOfAudioDeviceCodec.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCodec(final String mac) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCodec.acquire();
        int _argIndex = 1;
        // A null mac binds NULL; mac = NULL is never true in SQL, so nothing is deleted.
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The transaction is ended first, then the statement is handed back for the next call;
            // both happen even on failure.
            __db.endTransaction();
            __preparedStmtOfDeleteCodec.release(_stmt);
        }
    }

    @Override
    public List<AudioDeviceCodec> queryAllCodecs() {
        final String _sql = "SELECT * FROM audio_device_codec";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is neither copied nor cancellable here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws at once.
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfIsSmartHdSwitchOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smart_hd_open");
            final int _cursorIndexOfCodecType = CursorUtil.getColumnIndexOrThrow(_cursor, "codec_type");
            // Sized to the row count, so an empty table gives an empty list.
            final List<AudioDeviceCodec> _result = new ArrayList<AudioDeviceCodec>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AudioDeviceCodec _item;
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                final int _tmpIsSmartHdSwitchOpen;
                // The integer columns are read with getInt and, unlike mac, have no null check.
                _tmpIsSmartHdSwitchOpen = _cursor.getInt(_cursorIndexOfIsSmartHdSwitchOpen);
                final int _tmpCodecType;
                _tmpCodecType = _cursor.getInt(_cursorIndexOfCodecType);
                // Built through the constructor once all three values have been read.
                _item = new AudioDeviceCodec(_tmpMac,_tmpIsSmartHdSwitchOpen,_tmpCodecType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AudioDeviceCodec queryCodec(final String mac) {
        final String _sql = "SELECT * FROM audio_device_codec WHERE mac = ?";
        // One bind slot for the mac.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mac);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfIsSmartHdSwitchOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smart_hd_open");
            final int _cursorIndexOfCodecType = CursorUtil.getColumnIndexOrThrow(_cursor, "codec_type");
            final AudioDeviceCodec _result;
            // Only the first row is mapped; with no match the method returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                final int _tmpIsSmartHdSwitchOpen;
                _tmpIsSmartHdSwitchOpen = _cursor.getInt(_cursorIndexOfIsSmartHdSwitchOpen);
                final int _tmpCodecType;
                _tmpCodecType = _cursor.getInt(_cursorIndexOfCodecType);
                _result = new AudioDeviceCodec(_tmpMac,_tmpIsSmartHdSwitchOpen,_tmpCodecType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether or not mapping throws, so the pooled query is always released.
            _cursor.close();
            _statement.release();
        }
    }
}
